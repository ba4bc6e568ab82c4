package cn.velnodex.touliao.module.login;

import app.BackendTest;
import app.Ui;
import static app.Ui.idleUntil;
import static app.Ui.type;
import static app.Ui.drain;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.call.UserRepository;
import app.login.LoginHelper;
import app.model.AccountInfo;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.StartActivity;
import cn.velnodex.touliao.thirdparty.wx.WXActionActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends BackendTest {

    @Before
    public void agreed() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
    }

    static Class<?> next(Activity activity) {
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : (next.getComponent() == null ? null : classOf(next));
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return Void.class;
        }
    }

    static String signUp(String mobile, String password) {
        return Ui.signUp(server, mobile, password);
    }

    /** The phone login as a user reaches it: the landing's 手机号登录/注册, then the register screen's 已有账号，去登录. */
    private static LoginPhoneActivity openPhoneLogin() {
        TPLoginActivity landing = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        landing.findViewById(R.id.tv_login_or_regist).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, Shadows.shadowOf(landing).getNextStartedActivity()).setup().get();
        withText(register, "已有账号，去登录").performClick();
        assertEquals(LoginPhoneActivity.class, next(register));
        return Robolectric.buildActivity(LoginPhoneActivity.class, Shadows.shadowOf(register).getNextStartedActivity()).setup().get();
    }

    /** The first view showing this text (the login screens' links have no ids). */
    private static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void splashOpensTheLandingWithoutAUserAndTheMainScreenWithOne() {
        Activity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(TPLoginActivity.class, next(splash));
        drain(splash);

        signUp("13900000001", "secret1");
        // the sign-up sent the token the splash kept (as "registerId") as its device token
        assertEquals(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, ""),
                server.state().byMobile("13900000001").deviceToken);
        Activity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomeActivity.class, next(again));
        // the push service's token, kept under DEVICE_TOKEN, is uploaded for the logged-in user
        String token = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        assertFalse(token.isEmpty());
        idleUntil(() -> token.equals(server.state().byMobile("13900000001").deviceToken));
    }

    @Test
    public void landingAsksForTheAgreementBeforeAnyLogin() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, false);
        TPLoginActivity landing = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        landing.findViewById(R.id.fr_wenxin).performClick();
        assertEquals("请认真阅读条款并勾选同意", ShadowToast.getTextOfLatestToast());
        assertNull(next(landing));

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        landing.findViewById(R.id.ll_agreement).performClick();
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        landing.findViewById(R.id.fr_wenxin).performClick();
        assertEquals(WXActionActivity.class, next(landing));

        drain(landing);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        landing.findViewById(R.id.tv_login_or_regist).performClick();
        assertEquals(RegisterActivity.class, next(landing));
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again only once its task has run
    }

    @Test
    public void registrationNeedsAPhoneNumberThenSignsUpWithTheSmsCode() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_send_code).performClick();
        assertEquals(register.getString(R.string.input_correct_phone_please), ShadowToast.getTextOfLatestToast());

        String userId = signUp("13900000002", "secret2");
        assertEquals(userId, server.state().byMobile("13900000002").userId);
        assertEquals(userId, UserRepository.getCachedUserInfo().userId);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
    }

    @Test
    public void phoneLoginRefusesAWrongPasswordAndLogsInWithTheRightOne() {
        signUp("13900000003", "secret3");
        UserRepository.clearUserData();
        server.state().byMobile("13900000003").gender = 1;

        LoginPhoneActivity login = openPhoneLogin();
        type(login, R.id.et_phone, "13900000003");
        type(login, R.id.et_password, "wrongpw");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(UserRepository.getLoginInfo());

        type(login, R.id.et_password, "secret3");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> next(login) == HomeActivity.class);
        assertNotNull(UserRepository.getLoginInfo().getToken());
    }

    @Test
    public void resetPasswordNeedsTheSentCodeThenTheNewPasswordLogsIn() {
        signUp("13900000004", "secret4");
        UserRepository.clearUserData();
        LoginPhoneActivity login = openPhoneLogin();
        withText(login, "忘记密码").performClick();
        assertEquals(ResetPwdActivity.class, next(login));
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        type(reset, R.id.et_phone, "13900000004");
        reset.findViewById(R.id.tv_send_code).performClick();
        idleUntil(() -> server.state().lastCode("13900000004") != null);
        type(reset, R.id.et_code, "000000".equals(server.state().lastCode("13900000004")) ? "111111" : "000000");
        type(reset, R.id.et_pwd_new, "newpass4");
        type(reset, R.id.et_pwd_sure, "newpass4");
        reset.findViewById(R.id.btn_commit).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && !reset.isFinishing()
                && !"发送成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(reset.isFinishing());

        type(reset, R.id.et_code, server.state().lastCode("13900000004"));
        reset.findViewById(R.id.btn_commit).performClick();
        idleUntil(reset::isFinishing);

        AccountInfo[] account = new AccountInfo[1];
        LoginHelper.loginByMobilePassword("13900000004", "newpass4", "").subscribe(a -> account[0] = a);
        idleUntil(() -> account[0] != null);
        assertEquals(server.state().byMobile("13900000004").userId, account[0].realmGet$userid());
    }

    @Test
    public void logoutReturnsToTheLandingAndClearsTheSession() {
        signUp("13900000005", "secret5");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginHelper.logout(0, home);
        assertEquals(TPLoginActivity.class, next(home));
        assertNull(UserRepository.getLoginInfo());
        assertNull(UserRepository.getCachedUserInfo());
        assertNotEquals(StatusCode.LOGINED, NIMClient.getStatus());
    }

    @Test
    public void aProfileWithoutGenderIsCompletedBeforeTheMainScreen() {
        signUp("13900000006", "secret6");
        UserRepository.clearUserData();
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        type(login, R.id.et_phone, "13900000006");
        type(login, R.id.et_password, "secret6");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> next(login) == CompleteInfoActivity.class);

        CompleteInfoActivity complete = Robolectric.buildActivity(CompleteInfoActivity.class).setup().get();
        idleUntil(() -> complete.et_nickname.getText().length() > 0);
        ((android.widget.RadioButton) complete.findViewById(R.id.rb_female)).setChecked(true);
        complete.findViewById(R.id.btn_start).performClick();
        assertEquals(complete.getString(R.string.complete_nick_hint), ShadowToast.getTextOfLatestToast());

        type(complete, R.id.et_nickname, "Lily");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        complete.findViewById(R.id.btn_start).performClick();
        idleUntil(() -> next(complete) == HomeActivity.class);
        assertEquals(2, server.state().byMobile("13900000006").gender);
        assertEquals("Lily", server.state().byMobile("13900000006").nickname);
    }
}
