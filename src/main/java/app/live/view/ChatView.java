package app.live.view;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import app.model.ChatBackground;
import app.base.mvp.ApiPresenterContract;

/**
 * Chat screen contract. showError and showErrorRes forward to showJoinError and showJoinErrorRes,
 * so implementors handle error display only there.
 */
public interface ChatView extends ApiPresenterContract {
    void showTyping();

    void setInputEnabled(boolean enabled);

    void onMessageStatusChanged(int status, IMMessage message);

    void onChatCleared();

    void hideTyping();

    void onChatRequest(ChatRequest chatRequest);

    void onChatRefresh();

    void onSendMsg(SendMsgInfo msg);

    void onMessageReceived(IMMessage message);

    void onGiftSent(ChatBackground chatbackground);

    void onMessageSent(IMMessage message);

    /** Shows an error (joining the team, sending): the room's showJoinError. */
    default void showError(String msg) {
        showJoinError(msg);
    }

    /**
     * Resource-id counterpart of showError. Override showJoinErrorRes, not this method.
     */
    default void showErrorRes(int resId) {
        showJoinErrorRes(resId);
    }

    // what the room (NewTeamMessageFragment) implements besides
    void showJoinError(String tips);

    void showJoinErrorRes(int tips);

    /** A robot's message arrived (robots are not offered here). */
    void onRobotMessage(IMMessage message);

    void onRecognized(IMMessage trueWords);

    /** A message could not be sent (code of the IM service or the server). */
    void onMessageSendError(int code, IMMessage msg);
}
