package cn.velnodex.touliao.module.mine;

import app.BackendTest;
import app.Ui;
import static app.Ui.drain;
import static app.Ui.idleUntil;
import static app.Ui.mineTab;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.call.UserRepository;
import app.core.main.Navigator;
import app.model.UserInfo2;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.home.FriendDetailsActivity;
import cn.velnodex.touliao.module.other.EditMainActivity;
import cn.velnodex.touliao.module.other.NickNameActivity;
import cn.velnodex.touliao.module.other.SignatureActivity;
import localserver.MineEndpoints;
import localserver.ProfileEndpoints;

/** The mine tab and the profile editors, reached after signing up through the app. Mobiles 137010xxxxx. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends BackendTest {

    @Before
    public void agreed() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
    }

    static String nextClass(Activity activity) {
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Signs up through the registration screen (SMS code from the backend); the user stays logged in. */
    static String signUp(String mobile) {
        return Ui.signUp(server, mobile, "secret");
    }

    /** The main screen, switched to the mine tab by its tab button. */
    static MineFragment openMineTab(HomeActivity home) {
        home.findViewById(R.id.rb_tab_mine).performClick();
        idleUntil(() -> mineTab(home) != null);
        return mineTab(home);
    }

    /** The mine tab shows the logged-in user (nickname, id, signature), the wallet's gold and the counts. */
    @Test
    public void mineTabShowsTheUserAndWallet() {
        String me = signUp("13701000001");
        ProfileEndpoints.of(server.state()).setGold(me, 88);
        Ui.onTestThread(() -> app.call.RemoteApi.publishVideo("M1 blog", "", "", 0).blockingGet());
        UserInfo2 cached = UserRepository.getCachedUserInfo();
        assertNotNull(cached);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MineFragment mine = openMineTab(home);
        View root = mine.getView();
        TextView gold = root.findViewById(R.id.tv_gold);
        idleUntil(() -> "88".equals(gold.getText().toString()));

        assertEquals(cached.realmGet$nickname(), ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("ID:" + cached.realmGet$username(), ((TextView) root.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("你还没有个性签名", ((TextView) root.findViewById(R.id.tv_signature)).getText().toString());
        TextView fans = root.findViewById(R.id.fans_num);
        idleUntil(() -> "0".equals(fans.getText().toString()));
        assertEquals("1", Ui.onTestThread(() -> UserRepository.getSystemConfig().blockingGet()).blog.number); // the tab's counts call
        RecyclerView menu = root.findViewById(R.id.rlView);
        assertTrue(menu.getAdapter().getItemCount() > 0);
    }

    /** The do-not-disturb toggle saves the reminder settings on the server (msgaccept/callaccept 2) and back. */
    @Test
    public void doNotDisturbToggleSavesTheSettings() {
        String me = signUp("13701000002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MineFragment mine = openMineTab(home);
        CheckBox dnd = mine.getView().findViewById(R.id.dnd_mode);
        idleUntil(() -> !dnd.isChecked() && home.getOnlineStatus() == 1);

        dnd.performClick();
        idleUntil(() -> MineEndpoints.settings(server.state(), me)[1] == 2);
        assertEquals(2, MineEndpoints.settings(server.state(), me)[0]);
        idleUntil(() -> home.getOnlineStatus() == 2 && dnd.isChecked());

        dnd.performClick();
        idleUntil(() -> MineEndpoints.settings(server.state(), me)[1] == 1 && !dnd.isChecked());
    }

    /** The nickname and signature editors save through /user/update.php (the server's profile) and close; the open profile shows the new nickname. */
    @Test
    public void singleFieldEditorsSaveTheProfile() {
        String me = signUp("13701000003");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openUserHome(from, me);
        ActivityController<FriendDetailsActivity> profile =
                Robolectric.buildActivity(FriendDetailsActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup();
        TextView shown = profile.get().findViewById(R.id.tv_name);
        idleUntil(() -> shown.getText().length() > 0);

        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        EditText name = nick.findViewById(R.id.et_nickname);
        assertEquals(UserRepository.getCachedUserInfo().realmGet$nickname(), name.getText().toString());
        name.setText("小满");
        nick.findViewById(R.id.tv_title_right).performClick();
        idleUntil(nick::isFinishing);
        assertEquals("小满", server.state().byUserId(me).nickname);
        profile.pause().resume();
        idleUntil(() -> "小满".contentEquals(shown.getText()));

        SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        EditText text = sign.findViewById(R.id.et_signature);
        text.setText("今天也要开心");
        assertEquals("24", ((TextView) sign.findViewById(R.id.tv_num)).getText().toString());
        sign.findViewById(R.id.tv_title_right).performClick();
        idleUntil(sign::isFinishing);
        assertEquals("今天也要开心", server.state().byUserId(me).signtext);
    }

    /** The mine tab's edit button opens the profile editor, which shows the user; a picked birthday is saved. */
    @Test
    public void profileEditorSavesTheBirthday() {
        String me = signUp("13701000004");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MineFragment mine = openMineTab(home);
        drain(home);
        mine.getView().findViewById(R.id.edit_data).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(EditMainActivity.class.getName(), next.getComponent().getClassName());

        EditMainActivity edit = Robolectric.buildActivity(EditMainActivity.class, next).setup().get();
        assertEquals(UserRepository.getCachedUserInfo().realmGet$nickname(),
                ((TextView) edit.findViewById(R.id.tv_nickname)).getText().toString());
        edit.findViewById(R.id.ll_nickname).performClick();
        assertEquals(NickNameActivity.class.getName(), nextClass(edit));
        drain(edit);
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // butterknife's clicks are debounced until the looper runs

        edit.findViewById(R.id.ll_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView birthday = edit.findViewById(R.id.tv_birthday);
        idleUntil(() -> "1990-05-20".equals(birthday.getText().toString()));
        assertEquals("1990-05-20", server.state().byUserId(me).birthday);
        assertEquals("1990-05-20", UserRepository.getCachedUserInfo().realmGet$birthday());
    }

    /** The follow list loader hands the view the users the caller follows (/user/followlist/json.php). */
    @Test
    public void followListLoaderShowsTheFollowedUsers() {
        String other = signUp("13701000006");
        UserRepository.clearUserData();
        signUp("13701000007");
        // follow through the app's own call (UserRepository.getUserProfile posts /user/addfollow.php)
        final boolean[] followed = {false};
        UserRepository.getUserProfile(other).subscribe((r, e) -> followed[0] = e == null);
        idleUntil(() -> followed[0]);

        final java.util.List<com.dalretec.modellib.data.model.MsgUserInfo> shown = new java.util.ArrayList<>();
        app.presenter.FriendListPresenter presenter = new app.presenter.FriendListPresenter(new app.contract.FollowView() {
            @Override
            public void showUserInfos(java.util.List<com.dalretec.modellib.data.model.MsgUserInfo> users) {
                shown.addAll(users);
            }

            @Override
            public void showMessage(String message) {
                fail(message);
            }
        });
        presenter.loadFriendList(0, 20);
        idleUntil(() -> !shown.isEmpty());
        assertEquals(other, shown.get(0).userid);
    }
}
