// Stand-in for the NetEase IM SDK's RTS link-protocol response (not served): the link would unpack the fields from the packet.
package com.netease.nimlib.rts.protocol.packet.response.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;

import java.util.Map;

public class RTSOnlineNotifyResponse extends Response {
    public long channelId;
    public String sessionId;
    public String account;
    public Map<String, Long> uidMap;
    public String extra;

    public RTSOnlineNotifyResponse(int commandId, short resCode, Request request) {
        super(commandId, resCode, request);
    }

    public long getChannelId() {
        return channelId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAccount() {
        return account;
    }

    public Map<String, Long> getUidMap() {
        return uidMap;
    }

    public String getExtra() {
        return extra;
    }
}
