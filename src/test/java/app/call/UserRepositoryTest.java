package app.call;

import static org.junit.Assert.*;

import com.dalretec.modellib.net.ApiError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.BackendTest;
import app.cache.ChatRealmV2;
import app.ids.AppContext;
import app.model.AccountInfo;
import app.model.UserInfo2;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest extends BackendTest {

    /** What the Application does at start, and the main thread as an immediate scheduler. */
    @Before
    public void appStart() {
        AppContext.init(RuntimeEnvironment.getApplication());
        ChatRealmV2.init(RuntimeEnvironment.getApplication());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    @Override
    public void loggedOut() {
        super.loggedOut();
        RxAndroidPlugins.reset();
    }

    static AccountInfo signUp(String mobile, String password) {
        UserRepository.sendVerifyCode(UserRepository.SysConst.TYPE_ONE, mobile).blockingGet();
        AccountInfo account = UserRepository.registerByMobile(mobile, server.state().lastCode(mobile), password, "").blockingGet();
        UserRepository.saveLoginInfo(account);
        return account;
    }

    @Test
    public void signUpLoginAndFetchTheUserIntoTheCache() {
        AccountInfo registered = signUp("13800000001", "secret");
        assertNotNull(registered.getToken());

        AccountInfo login = UserRepository.loginByUserId(registered.realmGet$userid(), registered.getPassword()).blockingGet();
        assertEquals(registered.realmGet$userid(), login.realmGet$userid());
        assertNotEquals(registered.getToken(), login.getToken());

        UserInfo2 user = UserRepository.refreshUserInfo(login.realmGet$userid()).blockingGet();
        assertEquals(login.realmGet$userid(), user.userId);
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(login.getToken(), realm.where(AccountInfo.class).findFirst().getToken());
            assertEquals(user.userId, realm.where(UserInfo2.class).findFirst().userId);
        }
    }

    @Test
    public void expiredSessionLogsInAgainAndRepeatsTheRequest() {
        AccountInfo account = signUp("13800000002", "secret");
        server.state().expire(account.realmGet$userid());

        UserInfo2 user = UserRepository.getUserById(account.realmGet$userid()).blockingGet();
        assertEquals(account.realmGet$userid(), user.userId);
        assertNotEquals(account.getToken(), UserRepository.getLoginInfo().getToken());
    }

    @Test
    public void wrongPasswordAndUnknownUserSurfaceAsApiError() {
        AccountInfo account = signUp("13800000003", "secret");
        ApiError wrong = error(() -> UserRepository.bindMobileAccount("13800000003", "", "nope", "").blockingGet());
        assertNotEquals(0, wrong.getCode());
        assertFalse(wrong.getMsg().isEmpty());

        ApiError unknown = error(() -> UserRepository.getUserById("no-such-user").blockingGet());
        assertNotEquals(wrong.getMsg(), unknown.getMsg());
        assertEquals(account.getToken(), UserRepository.getLoginInfo().getToken());
    }

    static ApiError error(Runnable call) {
        try {
            call.run();
        } catch (ApiError e) {
            return e;
        }
        throw new AssertionError("no ApiError");
    }
}
