package cn.velnodex.touliao.module.mine;

import app.BackendTest;
import app.Ui;
import static app.Ui.drain;
import static app.Ui.first;
import static app.Ui.idleUntil;
import static app.Ui.mineTab;
import static app.Ui.tap;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;

import app.call.UserRepository;
import app.core.main.Navigator;
import app.dialog.SignInDialog;
import app.dialog.SignSuccessDialog;
import cn.velnodex.touliao.dialog.ErrorCode207Dialog;
import cn.velnodex.touliao.dialog.GreetDialog;
import cn.velnodex.touliao.dialog.UpdateApkDialog;
import cn.velnodex.touliao.dialog.VideoPriceTipsDialog;
import cn.velnodex.touliao.download.DownFileService;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.other.BirthDayActivity;
import cn.velnodex.touliao.module.other.PriceItemActivity;
import cn.velnodex.touliao.module.other.PriceSettingActivity;
import localserver.MineEndpoints;
import localserver.ProfileEndpoints;

/** The settings screens and dialogs of the mine tab, reached after signing up. Mobiles 1373xxxxxxx. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest extends BackendTest {

    @Before
    public void agreed() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
    }

    /** Signs up through the registration screen (SMS code from the backend); the user stays logged in. */
    static String signUp(String mobile) {
        return Ui.signUp(server, mobile, "secret");
    }

    /** The screen the activity started last, built from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** The home screen on the mine tab; the menu entry with this title tapped. */
    static HomeActivity openFromMineMenu(String title) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_tab_mine).performClick();
        idleUntil(() -> mineTab(home) != null);
        RecyclerView menu = mineTab(home).getView().findViewById(R.id.rlView);
        idleUntil(() -> menu.getChildCount() > 0);
        drain(home);
        app.main.ui.adapter.MineMenuAdapter adapter = (app.main.ui.adapter.MineMenuAdapter) menu.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (title.equals(adapter.getData().get(i).getName())) {
                int position = i;
                menu.scrollToPosition(position);
                idleUntil(() -> menu.findViewHolderForAdapterPosition(position) != null);
                menu.findViewHolderForAdapterPosition(position).itemView.performClick();
                return home;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** The birthday editor shows the age of the picked date and the picked constellation. */
    @Test
    public void birthdayEditorShowsAgeAndConstellation() {
        signUp("13730000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drain(home);
        Navigator.openBirthday(home);
        BirthDayActivity birthday = next(home, BirthDayActivity.class);

        birthday.findViewById(R.id.ll_age).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        int age = Period.between(LocalDate.of(1990, 5, 20), LocalDate.now()).getYears();
        TextView ageView = birthday.findViewById(R.id.tv_age);
        idleUntil(() -> (age + "岁").contentEquals(ageView.getText()));

        birthday.findViewById(R.id.ll_constellation).performClick();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getListView().performItemClick(null, 2, 2);
        assertEquals(String.valueOf(list.getListView().getItemAtPosition(2)),
                ((TextView) birthday.findViewById(R.id.tv_constellation)).getText().toString());
    }

    /** The home screen prompts the daily sign-in; signing in adds the day's gold and shows it. */
    @Test
    public void dailySignInAddsGold() {
        String me = signUp("13730000002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> shown(home, SignInDialog.class) != null);
        SignInDialog signIn = shown(home, SignInDialog.class);
        assertEquals("5金币", ((TextView) signIn.getView().findViewById(R.id.tv_one)).getText().toString());

        signIn.getView().findViewById(R.id.skip_btn).performClick();
        idleUntil(() -> shown(home, SignSuccessDialog.class) != null);
        SignSuccessDialog success = shown(home, SignSuccessDialog.class);
        assertEquals("+5金币", ((TextView) success.getView().findViewById(R.id.tv_num)).getText().toString());
        assertEquals(5, ProfileEndpoints.of(server.state()).gold(me));
    }

    /** A server prompt in an HTTP answer (code 207 on the wallet the main screen loads) shows its dialog; its button opens its link. */
    @Test
    public void aServerPromptShowsItsDialog() {
        String me = signUp("13730000005");
        server.state().byMobile("13730000005").avatar = "http://127.0.0.1:1280/avatar.jpg"; // no avatar notice beside the prompt
        MineEndpoints.of(server.state()).leavePrompt(me, "余额提醒", "金币不足，快去充值吧", "去充值", "mimilive://payment");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> shown(home, ErrorCode207Dialog.class) != null);
        ErrorCode207Dialog prompt = shown(home, ErrorCode207Dialog.class);
        assertEquals("金币不足，快去充值吧", prompt.tv_content.getText().toString());
        drain(home);
        prompt.ll_option.getChildAt(0).performClick();
        assertEquals("cn.dalretec.common.module.mine.ChargeCoinActivity",
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** At start-up a user without an avatar gets the server's notice asking for one; a user with an avatar does not. */
    @Test
    public void aUserWithoutAnAvatarIsAskedForOne() {
        signUp("13730000006");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> shown(home, ErrorCode207Dialog.class) != null);
        assertEquals("上传真实头像，更容易获得关注哦", shown(home, ErrorCode207Dialog.class).tv_content.getText().toString());

        UserRepository.clearUserData();
        signUp("13730000007");
        server.state().byMobile("13730000007").avatar = "http://127.0.0.1:1280/avatar.jpg";
        HomeActivity withAvatar = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> shown(withAvatar, GreetDialog.class) != null); // the start-up data has arrived
        assertNull(shown(withAvatar, ErrorCode207Dialog.class));
    }

    /** The mine menu's price settings: the video price list; an open tier is chosen on the server, a locked one asks for verification. */
    @Test
    public void callPriceIsChosen() {
        String me = signUp("13730000003");
        HomeActivity home = openFromMineMenu("收费设置");
        PriceSettingActivity settings = next(home, PriceSettingActivity.class);
        settings.findViewById(R.id.ll_video_answer).performClick();
        PriceItemActivity prices = next(settings, PriceItemActivity.class);
        assertNotNull(shown(prices, VideoPriceTipsDialog.class)); // not verified yet
        shown(prices, VideoPriceTipsDialog.class).dismiss();

        RecyclerView list = first(prices.getWindow().getDecorView(), RecyclerView.class);
        PriceItemActivity.FeeRateAdapter adapter = (PriceItemActivity.FeeRateAdapter) list.getAdapter();
        idleUntil(() -> adapter.getData().size() == 4);
        tap(list, 1);
        idleUntil(() -> "v20".equals(MineEndpoints.of(server.state()).chosenRate(0, me)));
        idleUntil(() -> adapter.getItem(1).getStatus() == 2 && adapter.getItem(0).getStatus() == 1);
        assertEquals("20金币/分钟", UserRepository.getCachedUserInfo().realmGet$videoRateText());

        tap(list, 3); // locked until verified
        idleUntil(() -> shown(prices, VideoPriceTipsDialog.class) != null);
        assertEquals("v20", MineEndpoints.of(server.state()).chosenRate(0, me));
    }

    /** More settings opens the about screen; a published upgrade shows the upgrade dialog, whose download brings the APK through DownFileService. */
    @Test
    public void upgradeIsOfferedAndDownloaded() throws Exception {
        signUp("13730000004");
        HomeActivity home = openFromMineMenu("更多设置");
        AboutActivity about = next(home, AboutActivity.class);
        byte[] apk = "apk 2.0.0".getBytes();
        String id = server.state().storeFile("0", "app.apk", "application/vnd.android.package-archive", apk).id();
        server.state().publishUpgrade("2.0.0", "http://127.0.0.1:1280/files/" + id, 1, "新版本", "修复问题");
        about.findViewById(R.id.tv_update).performClick();
        idleUntil(() -> shown(about, UpdateApkDialog.class) != null);
        UpdateApkDialog dialog = shown(about, UpdateApkDialog.class);
        assertEquals("新版本", dialog.tvTitle.getText().toString());

        assertEquals("修复问题", dialog.tvContent.getText().toString());
        assertEquals(View.VISIBLE, dialog.tvDismiss.getVisibility()); // optional upgrade: it can be put off

        dialog.getView().findViewById(R.id.tv_option).performClick();
        Intent download = Shadows.shadowOf(about).getNextStartedService();
        assertEquals(DownFileService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(DownFileService.class, download).create().startCommand(0, 1);
        File file = new File(about.getCacheDir(), "update.apk");
        idleUntil(() -> file.length() == apk.length);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // the installer gets the APK through the app's FileProvider (a file:// address throws from Android 7 on)
        Intent[] install = {null};
        idleUntil(() -> {
            Intent i = Shadows.shadowOf(about).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            return install[0] != null;
        });
        assertEquals("content", install[0].getData().getScheme());
        server.state().upgrade = new com.google.gson.JsonObject(); // withdrawn: the other tests start without an upgrade
    }
}
