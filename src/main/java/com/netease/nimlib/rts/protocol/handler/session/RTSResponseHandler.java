/*
 * Receives server packets for real-time sessions and routes each one by command id to a handler
 * that either completes a pending request or raises a session event. Replies to requests the
 * client sent (call, online notify, ack, agree, hang-up, control, notification) go through the
 * inherited dispatch, paired with the request that findSession returns. Those replies carry
 * session data built from the reply, or null on failure. Unsolicited notices (peer acks, hang-up,
 * control, id mapping) become events wrapped in an RTSChannelEvent keyed by channel id and passed
 * to RTSEventNotifier. An incoming online call is sent out as an app broadcast instead.
 */
package com.netease.nimlib.rts.protocol.handler.session;

import android.content.Intent;

import com.netease.nimlib.SDKContext;
import com.netease.nimlib.biz.RequestSender;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.response.Response;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.rts.RTSAckResult;
import com.netease.nimlib.rts.RTSBaseEvent;
import com.netease.nimlib.rts.RTSChannelEvent;
import com.netease.nimlib.rts.RTSSessionData;
import com.netease.nimlib.rts.observer.RTSEventNotifier;
import com.netease.nimlib.rts.protocol.packet.request.session.RTSCallPacket;
import com.netease.nimlib.rts.protocol.packet.request.session.RTSHangUpPacket;
import com.netease.nimlib.rts.protocol.packet.request.session.RTSOnlineNotifyPacket;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSAccountIdMappingResponse;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSAckResponse;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSCallResponse;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSCalleeAckNotify;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSCommonResponse;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSControlNotify;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSHangUpNotify;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSIgnoredResponse;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSIncomingCallNotify;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSNotificationResponse;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSOnlineAckNotify;
import com.netease.nimlib.rts.protocol.packet.response.session.RTSOnlineNotifyResponse;
import com.netease.nimlib.rts.util.RTSSupport;
import com.netease.nimlib.sdk.rts.constant.RTSEventType;
import com.netease.nimlib.sdk.rts.constant.RTSTunnelType;
import com.netease.nimlib.sdk.rts.model.RTSCalleeAckEvent;
import com.netease.nimlib.sdk.rts.model.RTSCommonEvent;
import com.netease.nimlib.sdk.rts.model.RTSControlEvent;
import com.netease.nimlib.sdk.rts.model.RTSOnlineAckEvent;

import java.util.Collections;

public class RTSResponseHandler extends ResponseHandler {
    @Override
    public void handle(Response abstractPacket) {
        // Each case casts to the response class for that id, so a packet whose class does not
        // match throws ClassCastException; ids with no case, such as 7, are dropped silently. Ids
        // 4, 8 and 10 equal the command types of the agree, hang-up and control requests, and all
        // three share one handler.
        switch (abstractPacket.getCommandId()) {
            case 1:
                this.handleCallInvite((RTSCallResponse) abstractPacket);
                break;
            case 2:
                this.handleCallAck((RTSAckResponse) abstractPacket);
                break;
            case 3:
                this.handleOnlineIncoming((RTSIncomingCallNotify) abstractPacket);
                break;
            case 4:
                this.handleControlPacket((RTSCommonResponse) abstractPacket);
                break;
            case 5:
                this.handleCalleeAck((RTSCalleeAckNotify) abstractPacket);
                break;
            case 6:
                this.handleOnlineAck((RTSOnlineAckNotify) abstractPacket);
                break;
            case 8:
                this.handleControlPacket((RTSCommonResponse) abstractPacket);
                break;
            case 9:
                this.handlePeerHangUp((RTSHangUpNotify) abstractPacket);
                break;
            case 10:
                this.handleControlPacket((RTSCommonResponse) abstractPacket);
                break;
            case 11:
                this.handleControlNotification((RTSControlNotify) abstractPacket);
                break;
            case 12:
                this.handleNoop((RTSIgnoredResponse) abstractPacket);
                break;
            case 13:
                this.handleSimpleResponse((RTSNotificationResponse) abstractPacket);
                break;
            case 14:
                this.handleCallRequest((RTSOnlineNotifyResponse) abstractPacket);
                break;
            case 15:
                this.handleAccountIdMapping((RTSAccountIdMappingResponse) abstractPacket);
                break;
        }

    }

    /**
     * Publishes the channel's account-to-uid map as a NOTIFY_ACCOUNT_ID_MAPPING event; it goes
     * straight to the notifier instead of through dispatch.
     */
    private void handleAccountIdMapping(RTSAccountIdMappingResponse response) {
        RTSSessionData data = new RTSSessionData();
        data.setChannelId(response.getChannelId());
        data.setUidMap(response.getUidMap());
        RTSBaseEvent event = new RTSBaseEvent(RTSEventType.NOTIFY_ACCOUNT_ID_MAPPING, data);
        RTSEventNotifier.notifyEvent(new RTSChannelEvent(response.getChannelId(), event));
    }

    /**
     * Notification replies carry no payload, so dispatch receives null data on success as on
     * failure.
     */
    private void handleSimpleResponse(RTSNotificationResponse response) {
        this.dispatch(response, null);
    }

    /**
     * Completes an online-notify request. On success, a canceled request ends here with nothing
     * dispatched, so no result is delivered for it. Otherwise the session data takes its uid from
     * the uid map entry for the signed-in account, lists only the responding account, and uses
     * just the DATA tunnel. On failure, null is dispatched.
     */
    private void handleCallRequest(RTSOnlineNotifyResponse response) {
        RTSOnlineNotifyPacket request = (RTSOnlineNotifyPacket) this.findSession(response);
        RTSSessionData data = null;
        if (response.isSuccess()) {
            if (request.isCanceled()) {
                return;
            }

            data = new RTSSessionData();
            data.setUid(((Long) response.getUidMap().get(SDKContext.getAccount())).longValue());
            data.setSessionId(response.getSessionId());
            data.setChannelId(response.getChannelId());
            data.setAccounts(Collections.singletonList(response.getAccount()));
            data.setUidMap(response.getUidMap());
            data.setTunnelTypes(Collections.singletonList(RTSTunnelType.DATA));
            data.setExtra(response.getExtra());
        }

        this.dispatch(response, data);
    }

    /**
     * Agree, hang-up and control replies are dispatched with null data whether they succeeded or
     * failed.
     */
    private void handleControlPacket(RTSCommonResponse response) {
        this.dispatch(response, null);
    }

    /**
     * Log tag used for the incoming-call message.
     */
    private static final String TAG = "RTSResponseHandler";

    /**
     * Completes an outgoing call. A successful reply copies the session id, own uid, channel,
     * accounts, tunnels, time tag, uid map and call config into the data; a failed reply
     * dispatches null.
     */
    private void handleCallInvite(RTSCallResponse response) {
        RTSCallPacket request = (RTSCallPacket) this.findSession(response);
        RTSSessionData data = null;
        if (response.isSuccess()) {
            if (request.isCanceled()) {
                // the call was canceled before the server answered, so close the new channel
                RequestSender.getInstance().send(new RTSHangUpPacket(response.getChannelId()));
                // Returning here skips dispatch, so no result is delivered for a canceled call.
                return;
            }

            data = new RTSSessionData();
            data.setSessionId(response.getSessionId());
            data.setUid(response.getUid());
            data.setChannelId(response.getChannelId());
            data.setAccounts(response.getAccounts());
            data.setTunnelTypes(response.getTunnelTypes());
            data.setTimetag(response.getTimetag());
            data.setUidMap(response.getUidMap());
            data.setCallConfig(response.getCallConfig());
        }

        this.dispatch(response, data);
    }

    /**
     * An incoming online call is hung up at once when RTSSupport.isSupported(14) is false.
     * Otherwise its details are gathered and broadcast to the app, but only if the notice is not
     * marked failed.
     */
    private void handleOnlineIncoming(RTSIncomingCallNotify notify) {
        if (!RTSSupport.isSupported(14)) {
            RequestSender.getInstance().send(new RTSHangUpPacket(notify.getChannelId()));
        } else {
            RTSSessionData data = new RTSSessionData();
            data.setSessionId(notify.getSessionId());
            data.setCaller(notify.getCaller());
            data.setChannelId(notify.getChannelId());
            data.setTunnelTypes(notify.getTunnelTypes());
            data.setCreateTime(notify.getCreateTime());
            data.setUid(notify.getUid());
            data.setAccounts(notify.getAccounts());
            data.setUidMap(notify.getUidMap());
            data.setNotifyOption(notify.getNotifyOption());
            data.setCallConfig(notify.getCallConfig());
            if (!notify.isFailed()) {
                this.broadcastIncomingSession(data);
                Logger.d(TAG, "receive an online incoming call");
            }

        }
    }

    /**
     * The ack result carries only the session id; on failure, null is dispatched.
     */
    private void handleCallAck(RTSAckResponse response) {
        RTSAckResult result = null;
        if (response.isSuccess()) {
            result = new RTSAckResult(response.getSessionId());
        }

        this.dispatch(response, result);
    }

    /**
     * isAgree picks CALLEE_ACK_AGREE or CALLEE_ACK_REJECT; the event holds only the channel id and
     * the acking account.
     */
    private void handleCalleeAck(RTSCalleeAckNotify notify) {
        RTSCalleeAckEvent event = new RTSCalleeAckEvent(notify.isAgree() ? RTSEventType.CALLEE_ACK_AGREE : RTSEventType.CALLEE_ACK_REJECT, new RTSSessionData(notify.getChannelId(), notify.getAccount()));
        RTSEventNotifier.notifyEvent(new RTSChannelEvent(notify.getChannelId(), event));
    }

    /**
     * Follows the same pattern as handleCalleeAck but uses the online-client event types, and also
     * passes the extra and the client type of the acking client.
     */
    private void handleOnlineAck(RTSOnlineAckNotify notify) {
        RTSOnlineAckEvent event = new RTSOnlineAckEvent(notify.isAgree() ? RTSEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE : RTSEventType.CALLEE_ONLINE_CLIENT_ACK_REJECT, new RTSSessionData(notify.getChannelId(), null, null, notify.getExtra()), notify.getClientType());
        RTSEventNotifier.notifyEvent(new RTSChannelEvent(notify.getChannelId(), event));
    }

    /**
     * A peer hang-up becomes a PEER_HANG_UP event holding the channel, the peer account and its
     * extra.
     */
    private void handlePeerHangUp(RTSHangUpNotify notify) {
        RTSCommonEvent event = new RTSCommonEvent(RTSEventType.PEER_HANG_UP, new RTSSessionData(notify.getChannelId(), notify.getAccount(), null, notify.getExtra()));
        RTSEventNotifier.notifyEvent(new RTSChannelEvent(notify.getChannelId(), event));
    }

    /**
     * The control command and its info string are passed through unchanged in a
     * CONTROL_NOTIFICATION event.
     */
    private void handleControlNotification(RTSControlNotify notify) {
        RTSControlEvent event = new RTSControlEvent(RTSEventType.CONTROL_NOTIFICATION, new RTSSessionData(notify.getChannelId(), notify.getAccount()), notify.getCommand(), notify.getCommandInfo());
        RTSEventNotifier.notifyEvent(new RTSChannelEvent(notify.getChannelId(), event));
    }

    /**
     * Both the action and the required permission are prefixed with the app's package name, so
     * only receivers holding that package's RECEIVE_MSG permission get the session data, under the
     * EXTRA.BROADCAST_MSG key.
     */
    private void broadcastIncomingSession(RTSSessionData data) {

        Intent intent = new Intent(SDKContext.getContext().getPackageName() + ".ACTION.RECEIVE_RTS_NOTIFICATION");
        intent.putExtra("com.netease.nim.EXTRA.BROADCAST_MSG", data);
        SDKContext.getContext().sendBroadcast(intent, SDKContext.getContext().getPackageName() + ".permission.RECEIVE_MSG");
        Logger.d("", "send broadcast to notify incoming session");
    }

    /**
     * Command id 12 is handled by doing nothing.
     */
    private void handleNoop(RTSIgnoredResponse response) {
    }
}
