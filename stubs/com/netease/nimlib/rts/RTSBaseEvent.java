// Stand-in for the NetEase IM SDK's RTS event (not served): a type and the session data it concerns.
package com.netease.nimlib.rts;

import com.netease.nimlib.sdk.rts.constant.RTSEventType;

public class RTSBaseEvent {
    private final RTSEventType type;
    private final RTSSessionData data;

    public RTSBaseEvent(RTSEventType type, RTSSessionData data) {
        this.type = type;
        this.data = data;
    }

    public RTSEventType getEventType() {
        return type;
    }

    public RTSSessionData getSessionData() {
        return data;
    }
}
