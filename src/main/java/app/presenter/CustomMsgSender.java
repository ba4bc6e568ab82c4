/*
 * Sends a custom attachment as a one-to-one instant message through the NIM message service, with
 * no view to report back to. The public send method builds the message with the private factory,
 * passing null for the session source and the config, then hands it to MsgService. Every outcome
 * of the send is only written to the log, so the caller gets no result.
 */
package app.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import app.mvp.BasePresenter;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class CustomMsgSender extends BasePresenter<Object> {

    public CustomMsgSender() {
        super(null); // no view: it only sends
    }

    @NonNull
    private static IMMessage createCustomMessage(String account, MsgAttachment attachment, SessionTypeEnum sessionType, String sessionFrom, CustomMessageConfig config) {

        // The factory takes the attachment before the session type, but MessageBuilder wants the
        // session type and source first, so the arguments are reordered here.
        return MessageBuilder.createCustomMessage(account, sessionType, sessionFrom, attachment, config);
    }

    public void sendCustomMessage(String account, BaseCustomMsg data) {
        //SessionTypeEnum sessionType 表示单聊 群聊
        IMMessage message = createCustomMessage(account, data, SessionTypeEnum.P2P, null, null);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Log.e("RequestCallback", "onSuccess");
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("RequestCallback", "onException");
            }

            @Override
            public void onFailed(int code) {
                Log.e("RequestCallback", "onFailed");

            }
        });
    }

}
