// Stand-in for the NetEase IM SDK's RTS link-protocol response (not served): the link would unpack the fields from the packet.
package com.netease.nimlib.rts.protocol.packet.response.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;

public class RTSControlNotify extends Response {
    public long channelId;
    public String account;
    public byte command;
    public String commandInfo;

    public RTSControlNotify(int commandId, short resCode, Request request) {
        super(commandId, resCode, request);
    }

    public long getChannelId() {
        return channelId;
    }

    public String getAccount() {
        return account;
    }

    public byte getCommand() {
        return command;
    }

    public String getCommandInfo() {
        return commandInfo;
    }
}
