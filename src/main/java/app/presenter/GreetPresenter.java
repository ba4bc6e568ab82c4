/*
 * Backs a screen that shows greeting data and sends custom one-to-one messages. loadGreetInfo
 * turns a single remote config request into a Flowable and hands the subscription to
 * addDisposable. A non-null result goes to ResultView.onResult, and an error tip goes to
 * showErrorTip. The two send methods share the private message factory and differ only in how
 * success is reported: one logs it, the other shows a toast.
 */
package app.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import app.call.RemoteApi;
import app.contract.ResultView;
import app.mvp.BasePresenter;
import app.model.MessageListResponse;
import app.net.response.TipErrorObserver;
import app.util3.ToastUtils;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class GreetPresenter extends BasePresenter<ResultView> {
    public GreetPresenter(ResultView mView) {
        super(mView);
    }

    /**
     * 加载打招呼信息
     */
    public void loadGreetInfo() {
        addDisposable(
                RemoteApi.fetchConfig()
                        .toFlowable()
                        .subscribeWith(new TipErrorObserver<MessageListResponse>() {
                            @Override
                            public void showTip(String errorTips) {
                                // The base observer's tip handling runs first, then the view gets
                                // the same text.
                                super.showTip(errorTips);
                                view.showErrorTip(errorTips);
                            }

                            @Override
                            public void onNext(MessageListResponse greetResult) {
                                // A null response is dropped silently, so the view gets neither a
                                // result nor an error in that case.
                                if (greetResult != null) {
                                    view.onResult(greetResult);
                                }
                            }
                        })
        );
    }

    @NonNull
    private static IMMessage createCustomMessage(String account, MsgAttachment attachment, SessionTypeEnum sessionType, String sessionFrom, CustomMessageConfig config) {

        // Reorders the arguments into MessageBuilder's order: receiver, session type, source,
        // attachment, config.
        return MessageBuilder.createCustomMessage(account, sessionType, sessionFrom, attachment, config);
    }

    /**
     * Sends data to account as a P2P message with no session source or config. Success, exceptions
     * and failure codes are only logged and never passed to the view.
     */
    public void sendCustomMsg(String account, BaseCustomMsg data) {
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

    /**
     * Uses the same build and send path as sendCustomMsg, but a successful send shows a toast to
     * the user. Exceptions and failure codes still only reach the log.
     */
    public void sendCustomMsgWithToast(String account, BaseCustomMsg data) {
        //SessionTypeEnum sessionType 表示单聊 群聊
        IMMessage message = createCustomMessage(account, data, SessionTypeEnum.P2P, null, null);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ToastUtils.showToast("发送成功");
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
