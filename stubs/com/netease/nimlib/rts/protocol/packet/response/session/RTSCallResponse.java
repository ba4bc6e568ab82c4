// Stand-in for the NetEase IM SDK's RTS link-protocol response (not served): the link would unpack the fields from the packet.
package com.netease.nimlib.rts.protocol.packet.response.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;
import com.netease.nimlib.sdk.rts.constant.RTSTunnelType;

import java.util.List;
import java.util.Map;

public class RTSCallResponse extends Response {
    public long channelId;
    public String sessionId;
    public long uid;
    public List<String> accounts;
    public List<RTSTunnelType> tunnelTypes;
    public long timetag;
    public Map<String, Long> uidMap;
    public String callConfig;

    public RTSCallResponse(int commandId, short resCode, Request request) {
        super(commandId, resCode, request);
    }

    public long getChannelId() {
        return channelId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getUid() {
        return uid;
    }

    public List<String> getAccounts() {
        return accounts;
    }

    public List<RTSTunnelType> getTunnelTypes() {
        return tunnelTypes;
    }

    public long getTimetag() {
        return timetag;
    }

    public Map<String, Long> getUidMap() {
        return uidMap;
    }

    public String getCallConfig() {
        return callConfig;
    }
}
