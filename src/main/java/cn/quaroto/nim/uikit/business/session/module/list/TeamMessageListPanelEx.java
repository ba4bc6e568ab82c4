package cn.quaroto.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import app.ids.base.BaseDialogFragment;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import cn.quaroto.nim.uikit.business.session.activity.PersonalInfoDialog;
import feature.chat.kit.ui.common.ui.dialog.MessageActionDialog;
import frame.chat.app.uikit.business.session.module.MessageAdapter;

/**
 * The message list of a team room: the one-to-one list (history, sent and received messages), whose long press
 * revokes through the team's confirm (TeamMessageRevokeConfirm). deleteMessageItem/getContainer are inherited.
 */
public class TeamMessageListPanelEx extends MessageListPanelEx {

    private final View rootView;

    public TeamMessageListPanelEx(MessageAdapter container, View rootView) {
        super(container, rootView);
        this.rootView = rootView;
        getAdapter().setEventListener(new TeamMessageMenuListener(this));
    }

    /** The room's list, from now (the anchor, recordOnly and remote of the kit are the same here: local history). */
    public TeamMessageListPanelEx(MessageAdapter container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this(container, rootView);
    }

    /** The room opened again: its history again. */
    public void reload(MessageAdapter container, IMMessage anchor) {
        loadMessages();
    }

    public void reloadMessages() {
        loadMessages();
    }

    /** The chat's background: the picture at uri, else the colour (0: none). */
    public void setChattingBackground(String uri, int color) {
        View list = rootView.findViewById(com.mo.chat.R.id.messageListView);
        if (uri != null) {
            app.image.transform.ImageLoaderUtils.setBackground(uri, list);
        } else if (color != 0) {
            list.setBackgroundColor(color);
        }
    }

    /** Messages received; those of the room are shown (needRefresh: whether any is the room's). */
    public void onIncomingMessage(List<IMMessage> messages, boolean needRefresh) {
        onIncomingMessage(messages);
    }

    public void notifyListChanged() {
        getAdapter().notifyDataSetChanged();
    }

    public void refreshMessages() {
        notifyListChanged();
    }

    /** Read receipts arrived: the rows show them again. */
    public void receiptReceived() {
        notifyListChanged();
    }

    /** Robot replies are not offered. */
    public boolean isRobotReplyEnabled() {
        return false;
    }

    /** A back press: the list does not consume it. */
    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Taps and long presses on the bubbles of a team room. */
    public static class TeamMessageMenuListener implements MsgAdapter.EventListener {
        public final TeamMessageListPanelEx panel;

        public TeamMessageMenuListener(TeamMessageListPanelEx panel) {
            this.panel = panel;
        }

        /** A tap on another member's message opens the member card, whose results go to the room. */
        @Override
        public void onMessageClick(IMMessage message) {
            if (message.getDirect() != MsgDirectionEnum.In || message.getFromAccount() == null
                    || !(getContainer(panel).context instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity activity = (FragmentActivity) getContainer(panel).context;
            PersonalInfoDialog dialog = new PersonalInfoDialog().setFriendId(message.getFromAccount()).setRoomId(getContainer(panel).account);
            if (activity instanceof BaseDialogFragment.ActivityResultCallback) {
                dialog.setResultCallback((BaseDialogFragment.ActivityResultCallback) activity);
            }
            dialog.showDialog(activity.getSupportFragmentManager(), "personal_info");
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
