// Stand-in for the NetEase IM SDK's RTS link-protocol response (not served): the link would unpack the fields from the packet.
package com.netease.nimlib.rts.protocol.packet.response.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;

public class RTSOnlineAckNotify extends Response {
    public long channelId;
    public boolean agree;
    public String extra;
    public int clientType;

    public RTSOnlineAckNotify(int commandId, short resCode, Request request) {
        super(commandId, resCode, request);
    }

    public long getChannelId() {
        return channelId;
    }

    public boolean isAgree() {
        return agree;
    }

    public String getExtra() {
        return extra;
    }

    public int getClientType() {
        return clientType;
    }
}
