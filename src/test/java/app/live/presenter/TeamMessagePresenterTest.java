package app.live.presenter;

import app.Ui;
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
import cn.velnodex.touliao.nim.NimManager;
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
    }

    /** Joining refreshes the chat (again when already a member: code 809); a room that does not exist is an error. */
    @Test
    public void joiningTheRoomRefreshesTheChatAndAMissingRoomIsAnError() {
        Ui.register(server, "13780000021");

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
