// Stand-in for the NetEase RTC engine's native engine (not served): plain, see README.
package com.netease.nrtc.engine.rawapi;

/** A remote user's received-voice figures of one period (filled by the engine). */
public class VoiceRxStatistics {
    public int gapPacketCountPeriod;
    public int normalPacketCountPeriod;
    public int plcPacketCountPeriod;
    public int jbDelay;
    public int stuckTimeInterval;
    public int jbPutInPktNum;
    public int jbFramelistSize;
    public int jbFramelistEffSize;
    public int jbFramelistEffSize95;
    public int jbLoss400;
}
