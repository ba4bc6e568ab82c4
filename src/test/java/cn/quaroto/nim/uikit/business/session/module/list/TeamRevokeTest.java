package cn.quaroto.nim.uikit.business.session.module.list;

import app.BackendTest;
import app.Ui;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import frame.chat.app.uikit.business.session.module.MessageAdapter;

/** Revoking one's own message in a team room's list through the long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class TeamRevokeTest extends BackendTest {

    @Test
    public void aMessageRevokedFromTheTeamMenuLeavesTheList() {
        Ui.register(server, "13780000011");

        IMMessage sent = MessageBuilder.createTextMessage("1378", SessionTypeEnum.Team, "大家好");
        NIMClient.getService(MsgService.class).sendMessage(sent, false);

        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(room);
        RecyclerView list = new RecyclerView(room);
        list.setId(R.id.messageListView);
        root.addView(list);
        room.setContentView(root);
        TeamMessageListPanelEx panel = new TeamMessageListPanelEx(new MessageAdapter(room, "1378", SessionTypeEnum.Team, null), root);
        idleUntil(() -> panel.getItems().size() == 1);

        new TeamMessageListPanelEx.TeamMessageMenuListener(panel).onMessageLongClick(null, panel.getItems().get(0));
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // copy, revoke
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.getItems().isEmpty());
    }
}
