package app.live.presenter;

import static org.junit.Assert.*;


import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.call.UserRepository;
import app.live.view.ChatView;
import app.login.LoginHelper;
import cn.velnodex.touliao.nim.NimManager;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.BackendServer;

/** T1, joining a team room (area 13): TeamMessagePresenter against the IM stand-in's teams. */
@RunWith(RobolectricTestRunner.class)
public class TeamMessagePresenterTest {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void loggedOut() {
        UserRepository.clearUserData();
        NimManager.logout();
        RxAndroidPlugins.reset();
    }

    /** Joining refreshes the chat (again when already a member: code 809); a room that does not exist is an error. */
    @Test
    public void joiningTheRoomRefreshesTheChatAndAMissingRoomIsAnError() {
        String mobile = "13780000021";
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        UserRepository.sendVerifyCode(UserRepository.SysConst.TYPE_ONE, mobile).blockingGet();
        LoginHelper.registerByMobile(mobile, server.state().lastCode(mobile), "secret", "").blockingGet();
        RxAndroidPlugins.reset();

        List<String> calls = new ArrayList<>();
        ChatView view = (ChatView) Proxy.newProxyInstance(ChatView.class.getClassLoader(), new Class<?>[]{ChatView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args[0] instanceof String ? ":" + args[0] : ""));
                    return null;
                });
        TeamMessagePresenter presenter = new TeamMessagePresenter(view);
        presenter.applyToJoin("1378", true);
        presenter.applyToJoin("1378", true);
        presenter.applyToJoin("", true);
        assertEquals(List.of("onChatRefresh", "onChatRefresh", "showError:加入的房间不存在！"), calls);
    }
}
