// Stand-in for the NetEase RTC engine's server configuration (not served): the values RtcConfigParser fills in.
package com.netease.nrtc.engine.rawapi;

import java.util.List;

public class RtcConfig {
    public String roomServerToken;
    public List<List<String>> turn;
    public List<String> proxy;
    public List<String> reproxy;
    public List<String> detect;
    public boolean dTunnel;
    public boolean p2p;
    public boolean gpl;
    public boolean grayReleased;
    public int limitVideoQuality;
}
