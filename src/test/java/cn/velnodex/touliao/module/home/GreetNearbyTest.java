package cn.velnodex.touliao.module.home;

import app.BackendTest;
import app.Ui;
import static app.Ui.firstColumn;
import static app.Ui.idleUntil;
import static app.Ui.layOut;
import static app.Ui.logIn;
import static app.Ui.onTestThread;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.call.UserRepository;
import app.dialog.GreetDialog2;
import app.model.AccountInfo;
import app.model.NoticeMessage;
import app.model.ResponseWrapper;
import app.model.UserInfo2;
import cn.quaroto.nim.uikit.business.session.activity.P2PMessageActivity;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.velnodex.touliao.dialog.GreetDialog;
import cn.velnodex.touliao.module.HomeActivity;

/** The one-click greeting after login (H5) and the nearby people (H4), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GreetNearbyTest extends BackendTest {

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

    /** Signs up through the app (which logs the IM client in), with this gender, and caches the profile. */
    static AccountInfo signUp(String mobile, String nickname, int gender) {
        AccountInfo a = Ui.register(server, mobile);
        server.state().byMobile(mobile).gender = gender;
        server.state().byMobile(mobile).nickname = nickname;
        Ui.onTestThread(() -> UserRepository.refreshUserInfo(a.realmGet$userid()).blockingGet());
        return a;
    }

    static GreetDialog greetDialog(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof GreetDialog && f.getView() != null) return (GreetDialog) f;
        }
        return null;
    }

    static int positionOf(List<NoticeMessage> items, String userId) {
        for (int i = 0; i < items.size(); i++) if (userId.equals(items.get(i).userInfo.userId)) return i;
        return -1;
    }

    @Test
    public void afterLoginTheGreetDialogListsUsersAndItsOneClickGreetingReachesTheCheckedOnes() {
        String bob = signUp("13700300001", "Bob", 2).realmGet$userid();
        String carol = signUp("13700300002", "Carol", 2).realmGet$userid();
        String alice = signUp("13700300003", "Alice", 1).realmGet$userid();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> greetDialog(home) != null);
        GreetDialog dialog = greetDialog(home);
        RecyclerView grid = dialog.getView().findViewById(R.id.rv_greet);
        @SuppressWarnings("unchecked")
        List<NoticeMessage> users = ((BaseQuickAdapter<NoticeMessage, ?>) grid.getAdapter()).getData();
        assertTrue(positionOf(users, bob) >= 0);
        assertTrue(positionOf(users, carol) >= 0);
        assertEquals(-1, positionOf(users, alice)); // not oneself, nor the same gender

        // untick Carol, then greet the ones left ticked with the first greeting text
        layOut(grid);
        grid.findViewHolderForAdapterPosition(positionOf(users, carol)).itemView.findViewById(R.id.iv_check).performClick();
        assertTrue(users.get(positionOf(users, carol)).unchecked);
        String text = ((Spinner) dialog.getView().findViewById(R.id.sp_content)).getSelectedItem().toString();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.getView().findViewById(R.id.btn_greet).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(greetDialog(home));

        logIn("13700300001"); // Bob's messages arrive
        IMMessage greeting = null;
        for (IMMessage m : received) if (alice.equals(m.getFromAccount())) greeting = m;
        assertNotNull(greeting);
        CommonTextMsg msg = (CommonTextMsg) greeting.getAttachment();
        assertEquals("say_hello", msg.text_ext);
        assertEquals(text, msg.msg);

        received.clear();
        logIn("13700300002"); // Carol was unticked
        for (IMMessage m : received) assertNotEquals(alice, m.getFromAccount());
    }

    @Test
    public void theNearbyEntryListsTheUsersWhoSignedUpAndOpensAChatWithOne() {
        String dina = signUp("13700300011", "Dina", 2).realmGet$userid();
        String emma = signUp("13700300012", "Emma", 2).realmGet$userid();
        signUp("13700300013", "Fred", 1);

        // the home tab's recommend header (HomeListTest.openHome: the home screen with its first column)
        HomeActivity home = HomeListTest.openHome();
        NewHomeListFragment column = firstColumn(home.getSupportFragmentManager());
        idleUntil(() -> NewHomeListFragment.getNearbyList() != null
                && NewHomeListFragment.getNearbyList().stream().anyMatch(u -> dina.equals(u.realmGet$userid())));
        layOut(HomeListTest.list(column));
        HomeRecommendHeadView header = app.Ui.first(column.getView(), HomeRecommendHeadView.class);
        assertEquals(View.VISIBLE, header.getVisibility());
        Shadows.shadowOf((Activity) home).clearNextStartedActivities();
        header.findViewById(R.id.btn_nearby).performClick();
        Intent open = Shadows.shadowOf((Activity) home).getNextStartedActivity();
        assertEquals(NearbyActivity.class.getName(), open.getComponent().getClassName());

        NearbyActivity nearby = Robolectric.buildActivity(NearbyActivity.class, open).setup().get();
        RecyclerView list = nearby.findViewById(R.id.pull_recycler_view);
        layOut(list);
        List<String> names = new ArrayList<>();
        int emmaAt = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            if ("Emma".equals(names.get(i))) emmaAt = i;
        }
        assertTrue(names.toString(), names.contains("Dina") && names.contains("Emma"));
        assertFalse(names.contains("Fred")); // not oneself

        // "私信" opens the one-to-one chat with that user
        list.findViewHolderForAdapterPosition(emmaAt).itemView.findViewById(R.id.send_msg).performClick();
        Intent chat = Shadows.shadowOf((Activity) nearby).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(emma, chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void greetDialog2OffersTheServersGreetingTextsAndSendsThePickedOne() {
        String gina = signUp("13700300021", "Gina", 2).realmGet$userid();
        String hank = signUp("13700300022", "Hank", 1).realmGet$userid();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // (no first-commit screen opens GreetDialog2: shown here the way its showStranger entry is meant to be used)
        UserInfo2 profile = onTestThread(() -> UserRepository.getUserById(gina).blockingGet());
        ResponseWrapper texts = onTestThread(() -> UserRepository.getUserStats(gina).blockingGet());
        GreetDialog2.showStranger(home, profile, gina, texts);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        GreetDialog2 dialog = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof GreetDialog2) dialog = (GreetDialog2) f;
        assertNotNull(dialog);
        assertEquals("Gina", ((TextView) dialog.getView().findViewById(R.id.tv_guard_name)).getText().toString());
        RecyclerView list = dialog.getView().findViewById(R.id.greetsb_rl);
        layOut(list);
        assertEquals(texts.data.sendMessage.size(), list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        logIn("13700300021"); // Gina's messages arrive
        IMMessage greeting = null;
        for (IMMessage m : received) if (hank.equals(m.getFromAccount())) greeting = m;
        assertNotNull(greeting);
        assertEquals(texts.data.sendMessage.get(1), ((CommonTextMsg) greeting.getAttachment()).msg);
        assertEquals("say_hello", ((CommonTextMsg) greeting.getAttachment()).text_ext);
    }
}
