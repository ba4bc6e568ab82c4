// Stand-in for the NetEase IM SDK's RTS event model (not served).
package com.netease.nimlib.sdk.rts.model;

import com.netease.nimlib.rts.RTSBaseEvent;
import com.netease.nimlib.rts.RTSSessionData;
import com.netease.nimlib.sdk.rts.constant.RTSEventType;

public class RTSControlEvent extends RTSBaseEvent {
    private final byte command;
    private final String commandInfo;

    public RTSControlEvent(RTSEventType type, RTSSessionData data, byte command, String commandInfo) {
        super(type, data);
        this.command = command;
        this.commandInfo = commandInfo;
    }

    public byte getCommand() {
        return command;
    }

    public String getCommandInfo() {
        return commandInfo;
    }
}
