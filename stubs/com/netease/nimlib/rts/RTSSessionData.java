// Stand-in for the NetEase IM SDK's RTS session data (not served): what a call, an incoming call or an event carries.
package com.netease.nimlib.rts;

import com.netease.nimlib.sdk.rts.constant.RTSTunnelType;
import com.netease.nimlib.sdk.rts.model.RTSNotifyOption;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RTSSessionData implements Serializable {
    private long channelId;
    private String account;
    private String sessionId;
    private String caller;
    private long uid;
    private long timetag;
    private long createTime;
    private List<String> accounts;
    private List<RTSTunnelType> tunnelTypes;
    private Map<String, Long> uidMap;
    private String extra;
    private String callConfig;
    private RTSNotifyOption notifyOption;

    public RTSSessionData() {
    }

    public RTSSessionData(long channelId, String account) {
        this(channelId, account, null, null);
    }

    public RTSSessionData(long channelId, String account, List<RTSTunnelType> tunnelTypes, String extra) {
        this.channelId = channelId;
        this.account = account;
        this.tunnelTypes = tunnelTypes;
        this.extra = extra;
    }

    public void setChannelId(long channelId) { this.channelId = channelId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setCaller(String caller) { this.caller = caller; }
    public void setUid(long uid) { this.uid = uid; }
    public void setTimetag(long timetag) { this.timetag = timetag; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public void setAccounts(List<String> accounts) { this.accounts = accounts; }
    public void setTunnelTypes(List<RTSTunnelType> tunnelTypes) { this.tunnelTypes = tunnelTypes; }
    public void setUidMap(Map<String, Long> uidMap) { this.uidMap = uidMap; }
    public void setExtra(String extra) { this.extra = extra; }
    public void setCallConfig(String callConfig) { this.callConfig = callConfig; }
    public void setNotifyOption(RTSNotifyOption notifyOption) { this.notifyOption = notifyOption; }
}
