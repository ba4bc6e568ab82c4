/*
 * Drives a team chat screen's messaging through the NIM SDK and the app's remote API, and reports
 * each outcome to the attached ChatView. loadChatRequest fetches a signed chat request from the
 * server. Unless that request's sendMsg entry has allowed equal to 0, it then applies to join the
 * team, which on success mutes the team's notifications and may ask the view to refresh.
 * sendTextMessage posts a room message to the server, and the reply and the message type decide
 * what happens next: the view shows a custom message the server built, or updates the caller's own
 * message. resendMessage sends an existing message again through the SDK and reports only
 * failures.
 */
package app.live.presenter;

import android.text.TextUtils;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.net.ApiError;

import app.mvp.BasePresenter;
import app.live.view.ChatView;
import app.chat.model.ImCommand;
import app.chat.model.ImMessageEnvelope;
import app.model.MsgPayload;
import app.net.response.TipErrorObserver;
import app.call.RemoteApi;

import java.util.HashMap;
import java.util.Map;

public class TeamMessagePresenter extends BasePresenter<ChatView> {
    public TeamMessagePresenter(ChatView chatView) {
        super(chatView);
    }

    /**
     * Copies msg, datas and text_ext from body.info into a CommonTextMsg attachment and wraps it
     * in a team custom message for sessionId. It returns null only when sendMsgData is null; a
     * missing body or info still yields a message, with an empty attachment. When text_ext is
     * "LIVE_DICE", a "tag_dice" entry is added to the message's local extension map.
     */
    private IMMessage buildCustomMessage(String sessionId, MsgPayload sendMsgData) {
        if (sendMsgData == null) {
            return null;
        }
        CommonTextMsg attachment = new CommonTextMsg();
        ImMessageEnvelope body = sendMsgData.body;
        if (body != null) {
            ImCommand info = body.info;
            if (info != null) {
                attachment.msg = info.msg;
                attachment.datas = info.datas;
                attachment.text_ext = info.textExt;
            }
        }
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, null, attachment);
        if (!TextUtils.isEmpty(attachment.text_ext) && "LIVE_DICE".equals(attachment.text_ext)) {
            Map<String, Object> extensions = message.getLocalExtension();
            // A new map is created when the message has no local extension yet, so that put has a
            // map to write into.
            if (extensions == null) {
                extensions = new HashMap<>();
            }
            extensions.put("tag_dice", "tag_dice");
            message.setLocalExtension(extensions);
        }
        return message;
    }

    /**
     * Handles a failed room-message request. An ApiError with code 701 marks the caller's message
     * as successful and shows it as received; if there is no message, nothing happens. Any other
     * error, including throwables that are not ApiError, ends with view.showTyping().
     */
    private void handleApiError(Throwable t, IMMessage message) {
        if (t instanceof ApiError) {
            ApiError error = (ApiError) t;
            if (error.getCode() == 701) {
                if (message == null) {
                    return;
                } else {
                    message.setStatus(MsgStatusEnum.success);
                    view.onMessageReceived(message);
                    return;
                }
            }
        }
        //发送失败
        view.showTyping();
    }

    /**
     * Sets the team's notify type to Mute. An empty team id returns without a request, and the
     * callback ignores success, failure and exception alike.
     */
    private void muteTeam2(final String teamId) {
        if (TextUtils.isEmpty(teamId))
            return;

        NIMClient.getService(TeamService.class).muteTeam(teamId, TeamMessageNotifyTypeEnum.Mute).setCallback(new RequestCallback<Void>() {

            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Asks TeamService to join teamId. Success and failure code 809 take the same path: mute the
     * team, then refresh the chat if sendMessage is true. Code 408 enables or disables input
     * according to sendMessage. Codes 808, 806 and 803 show fixed messages, and any other code is
     * shown as a number.
     */
    public void applyToJoin(final String teamId, final boolean sendMessage) {
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                // The callback runs asynchronously, so the view may already be detached when it
                // arrives.
                if (view == null) {
                    return;
                }
                muteTeam2(teamId);
                if (sendMessage) {
                    view.onChatRefresh();
                }
            }

            @Override
            public void onFailed(int code) {
                if (view == null) {
                    return;
                }
                if (code == 809) {
                    muteTeam2(teamId);
                    if (sendMessage) {
                        view.onChatRefresh();
                    }
                } else if (code == 408) {
                    view.setInputEnabled(sendMessage);
                } else if (code == 808) {
                    view.showErrorRes(R.string.team_apply_to_join_send_success);
                } else if (code == 806) {
                    view.showErrorRes(R.string.team_num_limit);
                } else if (code == 803) {
                    view.showError("加入的房间不存在！");
                } else {
                    view.showError("failed, error code =" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                view.showError(exception.getMessage());
            }
        });
    }

    /**
     * Fetches a signed ChatRequest for sessionId and registers the subscription through
     * addDisposable. The view always receives the request first. For example, sendMsg.allowed = 1
     * or a null sendMsg leads to applyToJoin, while allowed = 0 passes sendMsg to view.onSendMsg
     * and the team is not joined.
     */
    public void loadChatRequest(final String sessionId, final boolean sendMessage) {
        addDisposable(RemoteApi.fetchSignedChatRequest(sessionId).toFlowable()
                .subscribeWith(new TipErrorObserver<ChatRequest>() {
                    @Override
                    public void showTip(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    public void onNext(ChatRequest chatRequest) {
                        if (chatRequest == null) {
                            return;
                        }
                        view.onChatRequest(chatRequest);
                        if (chatRequest.sendMsg == null || chatRequest.sendMsg.allowed != 0) {
                            applyToJoin(sessionId, sendMessage);
                        } else {
                            view.onSendMsg(chatRequest.sendMsg);
                        }
                    }
                }));
    }

    /**
     * Sends the given message through MsgService; only failure codes reach the view, together with
     * the message, while success and exceptions are ignored.
     */
    public void resendMessage(final IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                if (view != null) {
                    view.onMessageStatusChanged(code, message);
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    // types 1 and 2 are shown as received, type 3 is built into a team message and passed on as sent
    public void sendTextMessage(final String sessionId, final int type, String atList, String msg, final IMMessage finalMessage) {
        // The last argument is the current time in whole seconds, made by integer division; for
        // example, 12345678 ms becomes "12345".
        addDisposable(RemoteApi.sendRoomMessage(sessionId, type, atList, msg, String.valueOf(System.currentTimeMillis() / 1000))
                .toFlowable().subscribeWith(new TipErrorObserver<MsgPayload>() {
                    @Override
                    public void showTip(String msg) {
                        view.showError(msg);
                        // For type 3 the typing indicator is also hidden when the server answers
                        // with a tip.
                        if (type == 3) {
                            view.hideTyping();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Routes failures to handleApiError, so a 701 error still shows the
                        // caller's message as successful.
                        handleApiError(t, finalMessage);
                    }

                    @Override
                    public void onNext(MsgPayload sendMsgData) {
                        if (sendMsgData == null) {
                            return;
                        }
                        // This check comes before the type checks. A sendMsg with allowed 0 goes
                        // to the view no matter the type, so none of the branches below runs in
                        // that case.
                        if (sendMsgData.sendMsg != null && sendMsgData.sendMsg.allowed == 0) {
                            view.onSendMsg(sendMsgData.sendMsg);
                        } else if (type == 1
                                || type == 2) {
                            IMMessage message = buildCustomMessage(sessionId, sendMsgData);
                            // buildCustomMessage returns null only for a null payload, which was
                            // ruled out above, so message is non-null here.
                            message.setStatus(MsgStatusEnum.success);
                            view.onMessageReceived(message);
                            view.onGiftSent(sendMsgData.messages);
                        } else if (type == 3) {
                            // Type 3 shows the server-built message as sent and then clears the
                            // chat through onChatCleared.
                            IMMessage message = buildCustomMessage(sessionId, sendMsgData);
                            view.onMessageSent(message);
                            view.onChatCleared();
                        } else if (finalMessage != null) {
                            // For any other type, the server's content replaces the caller's
                            // message text before the view shows it as sent; if finalMessage is
                            // null, nothing happens.
                            finalMessage.setContent(sendMsgData.content);
                            view.onMessageSent(finalMessage);
                        }
                    }
                })
        );
    }
}
