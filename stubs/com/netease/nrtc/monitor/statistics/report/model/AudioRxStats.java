// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report.model;

/** One remote user's received-audio figures of one sample. */
public class AudioRxStats extends StatsRecord {
    public void setUid(long v) { put("uid", v); }
    public void audioBitrate(long v) { put("audioBitrate", v); }
    public void audioLostRate(int v) { put("audioLostRate", v); }
    public void audioRemainLostRate(int v) { put("audioRemainLostRate", v); }
    public void audioDecoderBitrate(long v) { put("audioDecoderBitrate", v); }
    public void asyncMaxAudioVideoTimestampDiff(int v) { put("asyncMaxAudioVideoTimestampDiff", v); }
    public void asyncAudioJitterbufferExtraDelay(int v) { put("asyncAudioJitterbufferExtraDelay", v); }
    public void voiceGap(int v) { put("voiceGap", v); }
    public void voiceCount(int v) { put("voiceCount", v); }
    public void audiojbDelay(int v) { put("audiojbDelay", v); }
    public void audioStuck(int v) { put("audioStuck", v); }
    public void jbPutInPktNum(int v) { put("jbPutInPktNum", v); }
    public void jbFrameListSize(int v) { put("jbFrameListSize", v); }
    public void jbFrameListEffSize(int v) { put("jbFrameListEffSize", v); }
    public void jbFrameListEffSize95(int v) { put("jbFrameListEffSize95", v); }
    public void jbLoss400(int v) { put("jbLoss400", v); }
}
