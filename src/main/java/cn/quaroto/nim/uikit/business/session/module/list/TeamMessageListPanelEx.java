package cn.quaroto.nim.uikit.business.session.module.list;

import android.view.View;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import feature.chat.kit.ui.common.ui.dialog.MessageActionDialog;
import frame.chat.app.uikit.business.session.module.MessageAdapter;

/**
 * The message list of a team room: the one-to-one list (history, sent and received messages), whose long press
 * revokes through the team's confirm (TeamMessageRevokeConfirm). deleteMessageItem/getContainer are inherited.
 */
public class TeamMessageListPanelEx extends MessageListPanelEx {

    public TeamMessageListPanelEx(MessageAdapter container, View rootView) {
        super(container, rootView);
        getAdapter().setEventListener(new TeamMessageMenuListener(this));
    }

    /** Taps and long presses on the bubbles of a team room. */
    public static class TeamMessageMenuListener implements MsgAdapter.EventListener {
        public final TeamMessageListPanelEx panel;

        public TeamMessageMenuListener(TeamMessageListPanelEx panel) {
            this.panel = panel;
        }

        @Override
        public void onMessageClick(IMMessage message) {
        }

        @Override
        public boolean onMessageLongClick(View view, IMMessage message) {
            boolean revocable = message.getDirect() == MsgDirectionEnum.Out && message.getStatus() == MsgStatusEnum.success;
            new MessageActionDialog(getContainer(panel).context, message,
                    revocable ? new TeamMessageRevokeConfirm(this, message) : null).show();
            return true;
        }
    }
}
