package cn.velnodex.touliao.module.home;

import app.BackendTest;
import app.Ui;
import static app.Ui.first;
import static app.Ui.firstColumn;
import static app.Ui.idleUntil;
import static app.Ui.layOut;
import static app.Ui.sleep;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.call.UserRepository;
import app.login.LoginHelper;
import app.model.AccountInfo;
import app.model.UserDetail;
import app.model.adapter.MultiItemModel;
import app.profile.adapter.list.RecommendAdapter;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.home.adapter.HomListAdapter;
import cn.youth.banner.Banner;
import localserver.HomeEndpoints;

/** The home tab's user lists (H2) and their recommend header (H3), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest extends BackendTest {

    final List<IMMessage> received = new ArrayList<>();
    final Observer<List<IMMessage>> receiver = received::addAll;

    @Before
    public void observeMessages() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, true);
    }

    @After
    @Override
    public void loggedOut() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, false);
        super.loggedOut();
    }

    /** Signs up through the app's login code (which logs the IM client in) with this profile; the user stays logged in. */
    static String signUp(String mobile, String nickname, int gender) {
        UserRepository.clearUserData();
        AccountInfo a = Ui.register(server, mobile);
        server.state().byMobile(mobile).gender = gender;
        server.state().byMobile(mobile).nickname = nickname;
        Ui.onTestThread(() -> UserRepository.refreshUserInfo(a.realmGet$userid()).blockingGet());
        return a.realmGet$userid();
    }

    /** A 1x1 PNG. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static RecyclerView list(NewHomeListFragment column) {
        return column.getView().findViewById(R.id.ry_home_list);
    }

    static List<MultiItemModel> items(NewHomeListFragment column) {
        return ((HomListAdapter) list(column).getAdapter()).getData();
    }

    static int positionOf(List<MultiItemModel> items, String userId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == 1 && userId.equals(items.get(i).header.realmGet$userid())) return i;
        }
        return -1;
    }

    /** The row of this adapter position, scrolled to and laid out by the window. */
    static View card(RecyclerView list, int adapterPosition) {
        list.scrollToPosition(adapterPosition);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adapterPosition);
        assertNotNull(holder);
        assertTrue(holder.itemView.isAttachedToWindow());
        return holder.itemView;
    }

    static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> firstColumn(home.getSupportFragmentManager()) != null);
        return home;
    }

    @Test
    public void theColumnListsTheUsersWhoSignedUpWithABannerAndItsPokeReachesTheUser() {
        String bella = signUp("13700200001", "Bella", 2);
        Ui.onTestThread(() -> app.call.ConfigRepository.requestBinding(app.call.ConfigRepository.RateType.TYPE_ZERO, "v20").blockingGet());
        String dora = signUp("13700200002", "Dora", 2);
        String adam = signUp("13700200003", "Adam", 1);
        String image = "http://127.0.0.1:" + server.port() + "/files/"
                + server.state().storeFile(adam, "banner.png", "image/png", PNG).id();
        HomeEndpoints.home(server.state()).publishBanner(10, "image", "", image, "mimilive://webview?url=https://app.example/event");

        HomeActivity home = openHome();
        NewHomeListFragment column = firstColumn(home.getSupportFragmentManager());
        idleUntil(() -> positionOf(items(column), bella) >= 0 && positionOf(items(column), dora) >= 0);
        assertEquals(-1, positionOf(items(column), adam)); // not oneself

        // the image banner of the column's position sits in the list, shown as a carousel
        MultiItemModel banner = null;
        for (MultiItemModel m : items(column)) if (m.getItemType() == 0) banner = m;
        assertNotNull(banner);
        assertEquals("mimilive://webview?url=https://app.example/event", banner.children.get(0).gallery.get(0).linkUrl);
        RecyclerView list = list(column);
        layOut(list);
        assertNotNull(first(list, Banner.class));

        // poke Bella from her card: the server sends her a custom IM message from Adam
        int adapterPosition = positionOf(items(column), bella) + 1; // the recommend header row comes first
        View card = card(list, adapterPosition);
        assertEquals("Bella", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("20金币/分钟", ((TextView) card.findViewById(R.id.tv_prize)).getText().toString()); // her video call price
        card.findViewById(R.id.greet_sb).performClick();
        idleUntil(() -> ShadowToast.showedToast("已经拍一拍对方了"));
        assertEquals(1, HomeEndpoints.home(server.state()).pokes().stream()
                .filter(p -> p.fromUserId().equals(adam) && p.toUserId().equals(bella)).count());

        // a second poke is refused by the app itself
        sleep(1100); // past the list's double-click guard (wall clock)
        card(list, adapterPosition).findViewById(R.id.greet_sb).performClick();
        assertTrue(ShadowToast.showedToast("已经与Ta打过招呼了哦~"));
        assertEquals(1, HomeEndpoints.home(server.state()).pokes().size());

        // Bella logs in: her IM client receives the poke from Adam
        received.clear();
        Ui.onTestThread(() -> LoginHelper.loginByMobilePassword("13700200001", "secret", "").blockingGet());
        IMMessage poke = null;
        for (IMMessage m : received) if (adam.equals(m.getFromAccount())) poke = m;
        assertNotNull(poke);
        CommonTextMsg msg = (CommonTextMsg) poke.getAttachment();
        assertEquals("Adam" + HomeEndpoints.POKE_TEXT, msg.msg);
        assertEquals("say_hello", msg.text_ext);

        // Bella's list ends with the banner after the last man; "next" on his profile passes the banner to the next page
        Ui.onTestThread(() -> UserRepository.refreshUserInfo(bella).blockingGet());
        HomeActivity hers = openHome();
        NewHomeListFragment herColumn = firstColumn(hers.getSupportFragmentManager());
        idleUntil(() -> positionOf(items(herColumn), adam) >= 0);
        int last = items(herColumn).size() - 2;
        assertEquals(0, items(herColumn).get(last + 1).getItemType());
        sleep(1100); // past the list's double-click guard
        Ui.drain(hers);
        card(list(herColumn), last + 1);
        Ui.tap(list(herColumn), last + 1);
        Intent open = Shadows.shadowOf((Activity) hers).getNextStartedActivity();
        assertEquals(FriendDetailsActivity.class.getName(), open.getComponent().getClassName());
        FriendDetailsActivity profile = Robolectric.buildActivity(FriendDetailsActivity.class, open).setup().get();
        idleUntil(() -> profile.tv_next.getVisibility() == View.VISIBLE);
        sleep(1100); // past the profile's double-click guard
        profile.tv_next.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(profile.isFinishing());
    }

    @Test
    public void theRecommendHeaderShowsTopUsersAndItsNearbyEntryOpensNearbyPeople() {
        String cleo = signUp("13700200011", "Cleo", 2);
        String eric = signUp("13700200012", "Eric", 1);

        HomeActivity home = openHome();
        NewHomeListFragment column = firstColumn(home.getSupportFragmentManager());
        idleUntil(() -> {
            layOut(list(column)); // the header row is in the list
            HomeRecommendHeadView h = first(list(column), HomeRecommendHeadView.class);
            return h != null && h.getVisibility() == View.VISIBLE
                    && ((RecyclerView) h.findViewById(R.id.rl_toprecommend)).getAdapter().getItemCount() > 0;
        });
        HomeRecommendHeadView header = first(list(column), HomeRecommendHeadView.class);
        RecyclerView top = header.findViewById(R.id.rl_toprecommend);
        List<String> names = new ArrayList<>();
        for (UserDetail u : ((RecommendAdapter) top.getAdapter()).getData()) names.add(u.realmGet$nickname());
        assertFalse(names.isEmpty());
        assertFalse(names.toString(), names.contains("Eric") || names.contains("Adam")); // not oneself, nor the same gender

        // "换一批" asks the server for another batch
        ((RecommendAdapter) top.getAdapter()).setNewData(new ArrayList<>());
        header.findViewById(R.id.tv_next).performClick();
        idleUntil(() -> top.getAdapter().getItemCount() > 0);

        idleUntil(() -> NewHomeListFragment.getNearbyList() != null
                && NewHomeListFragment.getNearbyList().stream().anyMatch(u -> cleo.equals(u.realmGet$userid())));
        header.findViewById(R.id.btn_nearby).performClick();
        Intent next = Shadows.shadowOf((Activity) home).getNextStartedActivity();
        while (next != null && !NearbyActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf((Activity) home).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(NearbyActivity.class.getName(), next.getComponent().getClassName());
    }
}
