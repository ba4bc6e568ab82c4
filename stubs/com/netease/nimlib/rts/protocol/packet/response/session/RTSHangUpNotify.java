// Stand-in for the NetEase IM SDK's RTS link-protocol response (not served): the link would unpack the fields from the packet.
package com.netease.nimlib.rts.protocol.packet.response.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;

public class RTSHangUpNotify extends Response {
    public long channelId;
    public String account;
    public String extra;

    public RTSHangUpNotify(int commandId, short resCode, Request request) {
        super(commandId, resCode, request);
    }

    public long getChannelId() {
        return channelId;
    }

    public String getAccount() {
        return account;
    }

    public String getExtra() {
        return extra;
    }
}
