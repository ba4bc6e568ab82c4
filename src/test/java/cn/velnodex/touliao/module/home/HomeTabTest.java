package cn.velnodex.touliao.module.home;

import app.BackendTest;
import app.Ui;
import static app.Ui.drain;
import static app.Ui.idleUntil;
import static app.Ui.type;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.model.UserDetail;
import app.planet.data.UserAdapter;
import cn.quaroto.nim.uikit.business.session.activity.P2PMessageActivity;
import cn.velnodex.touliao.dialog.NotifyPermissionDialog;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.start.StartFragment;

/** The main screen's home tab (H1) and speed-match tab (S3), reached after signing up through the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends BackendTest {

    @Before
    public void agreed() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
        // a fresh install has not asked for the notification permission yet (PropertiesUtil outlives a test)
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.FIRST_NOTIFY);
    }

    static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Signs up through the registration screen (SMS code from the backend); the user stays logged in. */
    static String signUp(String mobile) {
        return Ui.signUp(server, mobile, "secret");
    }

    static HomeActivity openMain() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_home_content && !f.isHidden()) return f;
        }
        return null;
    }

    static NotifyPermissionDialog prompt(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotifyPermissionDialog) return (NotifyPermissionDialog) f;
        }
        return null;
    }

    static void notificationsEnabled(boolean enabled) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Shadows.shadowOf(nm).setNotificationsEnabled(enabled);
    }

    @Test
    public void theHomeTabShowsTheConfigColumnsAndItsButtons() {
        signUp("13700100001");
        String me = signUp("13700100002");
        notificationsEnabled(true);
        HomeActivity home = openMain();

        // the home tab is the default tab; its column tabs are the init config's "hometab" titles
        idleUntil(() -> shown(home) instanceof HomeFragment && ((HomeFragment) shown(home)).tabLayout != null
                && ((HomeFragment) shown(home)).tabLayout.getTabCount() > 0);
        HomeFragment tab = (HomeFragment) shown(home);
        assertEquals(HomeActivity.TAB_HOME, home.getCurrentTab());
        JsonArray columns = server.state().appConfig.getAsJsonArray("hometab");
        assertEquals(columns.size(), tab.tabLayout.getTabCount());
        for (int i = 0; i < columns.size(); i++) {
            assertEquals(columns.get(i).getAsJsonObject().get("title").getAsString(),
                    tab.tabLayout.getTitleView(i).getText().toString());
        }
        assertEquals(View.GONE, tab.tv_fail_tips.getVisibility());
        assertNull(prompt(home)); // notifications are on: no prompt

        // the search button opens the user search, which finds a user by ID and opens the profile
        drain(home);
        tab.btnSearch.performClick();
        Intent search = next(home);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity searchScreen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        String other = server.state().byMobile("13700100001").username;
        type(searchScreen, R.id.et_search, other);
        searchScreen.findViewById(R.id.btn_do_search).performClick();
        idleUntil(() -> searchScreen.findViewById(R.id.ll_search_result).getVisibility() == View.VISIBLE);
        assertEquals(server.state().byMobile("13700100001").nickname,
                ((TextView) searchScreen.findViewById(R.id.tv_search_nick)).getText().toString());
        searchScreen.findViewById(R.id.ll_search_result).performClick();
        Intent profile = next(searchScreen);
        assertEquals(server.state().byMobile("13700100001").userId, profile.getStringExtra("friendid"));

        // the video-verify tip opens the video verification
        idle(1000); // the click debouncer
        tab.layoutVideoVerifyTip.performClick();
        idle(100); // lets ButterKnife's click debouncer (app-wide) take clicks again
        assertEquals("cn.velnodex.touliao.module.NameAuthActivity", next(home).getComponent().getClassName());
        assertNotEquals(me, other);
    }

    @Test
    public void theNotificationPromptShowsOnceWhenNotificationsAreOff() {
        signUp("13700100011");
        notificationsEnabled(false);
        HomeActivity home = openMain();
        idleUntil(() -> prompt(home) != null && prompt(home).getDialog() != null && prompt(home).getDialog().isShowing());
        NotifyPermissionDialog dialog = prompt(home);
        drain(home);
        dialog.btn_open.performClick();
        Intent settings = next(home);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(home.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        idleUntil(() -> prompt(home) == null);

        // asked once: the next start of the main screen does not ask again
        HomeActivity again = openMain();
        idleUntil(() -> shown(again) instanceof HomeFragment);
        idle(2000);
        assertNull(prompt(again));
    }

    @Test
    public void theSpeedMatchGridShowsSignedUpUsersAndATapOpensTheChat() {
        String anna = signUp("13700100021");
        String bess = signUp("13700100022");
        String me = signUp("13700100023");
        notificationsEnabled(true);
        HomeActivity home = openMain();
        idleUntil(() -> shown(home) instanceof HomeFragment);

        // the speed-match tab of the tab bar
        home.findViewById(R.id.rb_tab_start).performClick();
        assertEquals(HomeActivity.TAB_START, home.getCurrentTab());
        idleUntil(() -> shown(home) instanceof StartFragment);
        StartFragment start = (StartFragment) shown(home);
        RecyclerView grid = start.recycler;
        idleUntil(() -> ids((UserAdapter) grid.getAdapter()).contains(anna)
                && ids((UserAdapter) grid.getAdapter()).contains(bess) && grid.getChildCount() > 0);
        List<String> shown = ids((UserAdapter) grid.getAdapter());
        assertFalse(shown.contains(me)); // not oneself

        // a tap on a user opens the chat with that user
        drain(home);
        View cell = grid.getChildAt(0);
        String tapped = ((UserAdapter) grid.getAdapter()).getItem(grid.getChildAdapterPosition(cell)).realmGet$userid();
        cell.performClick();
        Intent chat = next(home);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(tapped, chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));

        // the random match opens the chat with one of the grid's users
        start.btn_speed.performClick();
        Intent random = next(home);
        assertEquals(P2PMessageActivity.class.getName(), random.getComponent().getClassName());
        assertTrue(shown.contains(random.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT)));

        // back to the home tab
        home.findViewById(R.id.rb_tab_home).performClick();
        assertTrue(shown(home) instanceof HomeFragment);
    }

    static List<String> ids(UserAdapter adapter) {
        List<String> ids = new ArrayList<>();
        if (adapter == null) return ids;
        for (UserDetail u : adapter.getData()) ids.add(u.realmGet$userid());
        return ids;
    }
}
