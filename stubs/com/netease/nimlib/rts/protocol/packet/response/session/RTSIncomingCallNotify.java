// Stand-in for the NetEase IM SDK's RTS link-protocol response (not served): the link would unpack the fields from the packet.
package com.netease.nimlib.rts.protocol.packet.response.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;
import com.netease.nimlib.sdk.rts.constant.RTSTunnelType;
import com.netease.nimlib.sdk.rts.model.RTSNotifyOption;

import java.util.List;
import java.util.Map;

public class RTSIncomingCallNotify extends Response {
    public long channelId;
    public String sessionId;
    public String caller;
    public List<RTSTunnelType> tunnelTypes;
    public long createTime;
    public long uid;
    public List<String> accounts;
    public Map<String, Long> uidMap;
    public RTSNotifyOption notifyOption;
    public String callConfig;

    public RTSIncomingCallNotify(int commandId, short resCode, Request request) {
        super(commandId, resCode, request);
    }

    public long getChannelId() {
        return channelId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCaller() {
        return caller;
    }

    public List<RTSTunnelType> getTunnelTypes() {
        return tunnelTypes;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUid() {
        return uid;
    }

    public List<String> getAccounts() {
        return accounts;
    }

    public Map<String, Long> getUidMap() {
        return uidMap;
    }

    public RTSNotifyOption getNotifyOption() {
        return notifyOption;
    }

    public String getCallConfig() {
        return callConfig;
    }
}
