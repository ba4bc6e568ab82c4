/*
 * Revoke action for a message in a one-to-one list panel. When the dialog reports a revoke, it
 * checks the network, then asks the NIM MsgService to revoke the message. It passes itself to a
 * MessageRevokeCallback, which later uses its panel and message.
 */
package cn.quaroto.nim.uikit.business.session.module.list;

import android.widget.Toast;

import com.pingan.baselibs.utils.NetworkUtil;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import feature.chat.kit.ui.common.ui.dialog.MessageActionDialog;

public class MessageRevokeConfirm implements MessageActionDialog.RevokeListener {
    public final MessageListPanelEx.MessageMenuListener menuListener;
    public final IMMessage message;

    public MessageRevokeConfirm(final MessageListPanelEx.MessageMenuListener menuListener, final IMMessage message) {
        this.menuListener = menuListener;
        this.message = message;
    }

    @Override
    public void onRevoke() {
        // Without a network connection, only a short toast appears and no revoke request is sent.
        if (!NetworkUtil.isNetworkAvailable(MessageListPanelEx.getContainer(menuListener.panel).context)) {
            Toast.makeText(MessageListPanelEx.getContainer(menuListener.panel).context, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
            return;
        }

        // The revoke runs asynchronously, and the callback does the list removal only once the
        // server reports success.
        NIMClient.getService(MsgService.class).revokeMessage(message)
                .setCallback(new MessageRevokeCallback(this));
    }
}
