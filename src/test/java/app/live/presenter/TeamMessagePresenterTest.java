package app.live.presenter;

import app.BackendTest;
import app.Ui;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.live.view.ChatView;

/** Joining a team room: TeamMessagePresenter against the IM stand-in's teams. */
@RunWith(RobolectricTestRunner.class)
public class TeamMessagePresenterTest extends BackendTest {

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
