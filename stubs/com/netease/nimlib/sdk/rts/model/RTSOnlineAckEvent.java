// Stand-in for the NetEase IM SDK's RTS event model (not served).
package com.netease.nimlib.sdk.rts.model;

import com.netease.nimlib.rts.RTSBaseEvent;
import com.netease.nimlib.rts.RTSSessionData;
import com.netease.nimlib.sdk.rts.constant.RTSEventType;

public class RTSOnlineAckEvent extends RTSBaseEvent {
    private final int clientType;

    public RTSOnlineAckEvent(RTSEventType type, RTSSessionData data, int clientType) {
        super(type, data);
        this.clientType = clientType;
    }

    public int getClientType() {
        return clientType;
    }
}
