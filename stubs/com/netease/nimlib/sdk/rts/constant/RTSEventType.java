// Stand-in for the NetEase IM SDK's RTS event types (not served).
package com.netease.nimlib.sdk.rts.constant;

public enum RTSEventType {
    CALLEE_ACK_AGREE, CALLEE_ACK_REJECT, CALLEE_ONLINE_CLIENT_ACK_AGREE, CALLEE_ONLINE_CLIENT_ACK_REJECT,
    PEER_HANG_UP, CONTROL_NOTIFICATION, NOTIFY_ACCOUNT_ID_MAPPING
}
