package cn.velnodex.touliao.dialog.gift;

import app.BackendTest;
import app.Ui;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.mo.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.lib.ui.GiftPagerAdapter;
import app.call.UserRepository;
import app.contract.ChatUserView;
import app.core.main.Navigator;
import app.model.GiftCategory;
import app.model.WalletInfo;
import app.presenter.FriendGiftPresenter;
import cn.dalretec.common.gift.anim.EffectGiftAnimView;
import cn.dalretec.common.gift.anim.GiftCommonAnimView;
import cn.velnodex.touliao.module.home.FriendDetailsActivity;
import localserver.ProfileEndpoints;

/** The gift shop's pages and the gift animations, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GiftShopTest extends BackendTest {

    static String signUp(String mobile) {
        return Ui.register(server, mobile).realmGet$userid();
    }

    /** The shop loads the catalogue with the wallet, one pager per category; picking a gift tells the shop;
     * from a profile, each gift sent leaves the shop's balance (and its check) at the gold left. */
    @Test
    public void theShopShowsTheCataloguePagedWithTheWalletAndTellsWhichGiftIsPicked() {
        String bob = signUp("13710000002");
        String alice = signUp("13710000001");
        ProfileEndpoints.of(server.state()).setGold(alice, 77);
        List<GiftCategory> shown = new ArrayList<>();
        WalletInfo[] wallet = new WalletInfo[1];
        new FriendGiftPresenter(new ChatUserView() {
            @Override
            public void showList(List<GiftCategory> categories) {
                shown.addAll(categories);
            }

            @Override
            public void showUserInfos(List<MsgUserInfo> users) {
            }

            @Override
            public void showAccount(WalletInfo account) {
                wallet[0] = account;
            }
        }).loadGiftsWithAccount("user");
        idleUntil(() -> !shown.isEmpty() && wallet[0] != null);
        assertEquals(77, wallet[0].gold);
        assertEquals("热门", shown.get(0).categoryName);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GiftPageItemView page = new GiftPageItemView(activity);
        List<Gift> picked = new ArrayList<>();
        page.setSelectListener((gift, index, pagerIndex) -> picked.add(gift));
        page.setGifts(shown.get(0).giftList, 0);
        activity.setContentView(page);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) page.pager_item.getChildAt(0);
        assertEquals(shown.get(0).giftList.size(), grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        grid.getChildAt(0).performClick();        // the first gift is selected already: nothing to tell
        assertTrue(picked.isEmpty());
        grid.getChildAt(1).performClick();
        assertEquals(shown.get(0).giftList.get(1).realmGet$id(), picked.get(0).realmGet$id());

        server.state().byMobile("13710000001").gender = 2;   // her profile is complete: the shop opens
        ProfileEndpoints.of(server.state()).setGold(alice, 60);
        Ui.onTestThread(() -> UserRepository.refreshUserInfo(alice).blockingGet());
        Navigator.openUserDetail(activity, bob, "recommend", 0, 0, "HomeListFragment");
        FriendDetailsActivity profile = Robolectric.buildActivity(FriendDetailsActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        idleUntil(() -> FriendDetailsActivity.getFriendInfo(profile) != null);
        profile.findViewById(R.id.btn_gift).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        GiftShopDialog shop = (GiftShopDialog) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftShopDialog).findFirst().get();
        idleUntil(() -> "余额：60金币".contentEquals(shop.tv_balance.getText()));
        RecyclerView hot = (RecyclerView) ((GiftPageItemView) ((GiftPagerAdapter) shop.pager.getAdapter()).getPageViews().get(0)).pager_item.getChildAt(0);
        hot.getChildAt(1).performClick();   // 棒棒糖, 20
        shop.btn_send.performClick();
        idleUntil(() -> "余额：40金币".contentEquals(shop.tv_balance.getText()));
        hot.getChildAt(0).performClick();   // 玫瑰, 10
        shop.btn_send.performClick();
        idleUntil(() -> "余额：30金币".contentEquals(shop.tv_balance.getText()));
        hot.getChildAt(2).performClick();   // 爱心, 52: more than is left
        shop.btn_send.performClick();
        assertEquals("金币余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(30, ProfileEndpoints.of(server.state()).gold(alice));
    }

    /** Received gifts play one after another (the second is not dropped), then the layer hides. */
    @Test
    public void receivedGiftsPlayInTurn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EffectGiftAnimView effects = new EffectGiftAnimView(activity);
        activity.setContentView(effects);
        effects.addGift(gift("Alice", "Bob", "玫瑰"));
        effects.addGift(gift("Alice", "Bob", "棒棒糖"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        GiftCommonAnimView anim = app.Ui.first(effects, GiftCommonAnimView.class);
        assertEquals("送给Bob 棒棒糖", ((TextView) anim.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("Alice", ((TextView) anim.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals(android.view.View.GONE, anim.getVisibility());
    }

    static GiftInfo gift(String from, String to, String name) {
        GiftInfo info = new GiftInfo();
        info.msgUserInfo = new MsgUserInfo();
        info.msgUserInfo.nickname = from;
        info.toUserInfo = new MsgUserInfo();
        info.toUserInfo.nickname = to;
        info.number = 1;
        info.gift = new GiftInMsg();
        info.gift.realmSet$name(name);
        info.to = Collections.singletonList("1");
        return info;
    }
}
