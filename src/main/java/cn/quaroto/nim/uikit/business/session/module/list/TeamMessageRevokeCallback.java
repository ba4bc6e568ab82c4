/*
 * Handles the result of revoking a team message. On success it removes the message from the team
 * panel and tells MessageTextFormatter the message was revoked; on failure it shows a toast.
 */
package cn.quaroto.nim.uikit.business.session.module.list;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.RequestCallback;

import app.util3.ToastUtils;

import feature.chat.kit.ui.business.session.helper.MessageTextFormatter;

public class TeamMessageRevokeCallback implements RequestCallback<Void> {

    public final TeamMessageRevokeConfirm confirm;

    public TeamMessageRevokeCallback(final TeamMessageRevokeConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onSuccess(Void param) {
        // The team panel and the message come from the confirm object that started the request.
        TeamMessageListPanelEx.deleteMessageItem(
                confirm.menuListener.panel,
                confirm.message, false);
        MessageTextFormatter.getInstance().onRevoked(confirm.message);
    }

    @Override
    public void onFailed(int code) {
        // Code 508 shows the resource message; any other code is shown with its number.
        if (code == 508) {
            ToastUtils.showToastRes(R.string.revoke_failed);
        } else {
            ToastUtils.showToast(String.format("消息撤回失败 code:%s",code));
        }
    }

    @Override
    public void onException(Throwable exception) {

    }
}
