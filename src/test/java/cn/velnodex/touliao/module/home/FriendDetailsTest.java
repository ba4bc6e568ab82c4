package cn.velnodex.touliao.module.home;

import app.BackendTest;
import app.Ui;
import static app.Ui.onTestThread;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.data.model.MyGift;
import com.mo.chat.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import app.call.GiftApi;
import app.call.UserRepository;
import app.core.main.Navigator;
import app.login.LoginHelper;
import app.model.GiftCategory;
import app.nim.uikit.chat.gift.combo.GiftMessageSender;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import localserver.ProfileEndpoints;

/** User profiles and gifts, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FriendDetailsTest extends BackendTest {

    final List<IMMessage> received = new ArrayList<>();
    final Observer<List<IMMessage>> receiver = received::addAll;

    @org.junit.Before
    public void observeMessages() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, true);
    }

    @After
    @Override
    public void loggedOut() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, false);
        super.loggedOut();
    }

    /** Signs up through the app (the last one signed up is the one logged in). */
    static String signUp(String mobile, String nickname) {
        String id = Ui.register(server, mobile).realmGet$userid();
        server.state().byMobile(mobile).nickname = nickname;
        return id;
    }

    /** Gifts sent cost the sender gold, and the receiver's gift wall, linked from the profile, lists them. */
    @Test
    public void sentGiftsCostGoldAndShowOnTheReceiversGiftWall() {
        String bob = signUp("13700700001", "Bob");
        String alice = signUp("13700700002", "Alice");
        ProfileEndpoints wallet = ProfileEndpoints.of(server.state());
        wallet.setGold(alice, 100);

        onTestThread(() -> GiftApi.sendGift(bob, "1", 3, "user").blockingGet());   // 3 roses at 10
        onTestThread(() -> GiftApi.sendGift(bob, "2", 1, "user").blockingGet());   // 1 lollipop at 20
        assertEquals(50, wallet.gold(alice));

        List<MyGift> gifts = onTestThread(() -> GiftApi.fetchUserGifts(bob).blockingGet());
        assertEquals(2, gifts.size());
        wallet.setGold(alice, 2000);
        for (String gift : new String[]{"3", "4", "5"}) onTestThread(() -> GiftApi.sendGift(bob, gift, 1, "user").blockingGet());
        onTestThread(() -> UserRepository.refreshUserInfo(alice).blockingGet());   // her own profile, cached as the app does

        // more than 4 kinds: Bob's profile shows 4 and a link to his gift wall
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openUserDetail(from, bob, "recommend", 0, 0, "HomeListFragment");
        FriendDetailsActivity profile = Robolectric.buildActivity(FriendDetailsActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView shown = profile.findViewById(R.id.pull_recycler_view);
        idleUntil(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 4);
        TextView more = profile.findViewById(R.id.gift_subtitle);
        more.measure(0, 0);
        assertTrue(more.isShown() && more.getMeasuredWidth() > 0);
        more.performClick();
        Intent opened = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(MoreGiftActivity.class.getName(), opened.getComponent().getClassName());
        MoreGiftActivity wall = Robolectric.buildActivity(MoreGiftActivity.class, opened).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = wall.findViewById(R.id.pull_recycler_view);
        assertEquals(5, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_name);
        TextView count = list.getChildAt(0).findViewById(R.id.tv_name_sum);
        assertEquals("玫瑰", first.getText().toString());
        assertEquals("X3", count.getText().toString());
    }

    /** A gift from the shop's catalogue is charged, then reaches the receiver as a GiftChatMsg; a short wallet is refused. */
    @Test
    public void aGiftFromTheShopIsChargedAndArrivesAsACustomImMessage() {
        String bob = signUp("13700700011", "Bob");
        String alice = signUp("13700700012", "Alice");
        ProfileEndpoints wallet = ProfileEndpoints.of(server.state());
        wallet.setGold(alice, 30);
        onTestThread(() -> app.login.LoginHelper.loginByMobilePassword("13700700012", "secret", "").blockingGet()); // IM logged in

        List<GiftCategory> shop = onTestThread(() -> GiftApi.getGiftShop("user").blockingFirst());
        assertEquals("热门", shop.get(0).categoryName);
        GiftChatMsg gift = new GiftChatMsg();
        gift.info = new GiftInfo();
        gift.info.forward = bob;
        gift.info.from = alice;
        gift.info.number = 2;
        gift.info.gift = GiftInMsg.from(shop.get(0).giftList.get(0)); // 玫瑰, 10
        gift.info.to = Collections.singletonList(bob);
        List<IMMessage> sent = new ArrayList<>();
        Observer<IMMessage> status = sent::add;
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(status, true);
        GiftMessageSender.send(gift, "user", SessionTypeEnum.P2P);
        idleUntil(() -> sent.stream().anyMatch(m -> m.getAttachment() instanceof GiftChatMsg));
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(status, false);
        assertEquals(10, wallet.gold(alice));
        assertEquals(2, wallet.received(bob, "1"));

        GiftMessageSender.send(gift, "user", SessionTypeEnum.P2P); // 20 more: short, refused
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(10, wallet.gold(alice));
        assertEquals(2, wallet.received(bob, "1"));

        received.clear();
        onTestThread(() -> app.login.LoginHelper.loginByMobilePassword("13700700011", "secret", "").blockingGet());
        idleUntil(() -> received.stream().anyMatch(m -> m.getAttachment() instanceof GiftChatMsg));
        long gifts = received.stream().filter(m -> m.getAttachment() instanceof GiftChatMsg).count();
        assertEquals(1, gifts);
        GiftChatMsg arrived = (GiftChatMsg) received.stream().filter(m -> m.getAttachment() instanceof GiftChatMsg)
                .findFirst().get().getAttachment();
        assertEquals(alice, arrived.info.from);
        assertEquals(2, arrived.info.number);
        assertEquals("玫瑰", arrived.info.gift.realmGet$name());
    }
}
