// Stand-in for the NetEase IM SDK's RTS event model (not served).
package com.netease.nimlib.sdk.rts.model;

import com.netease.nimlib.rts.RTSBaseEvent;
import com.netease.nimlib.rts.RTSSessionData;
import com.netease.nimlib.sdk.rts.constant.RTSEventType;

public class RTSCalleeAckEvent extends RTSBaseEvent {
    public RTSCalleeAckEvent(RTSEventType type, RTSSessionData data) {
        super(type, data);
    }
}
