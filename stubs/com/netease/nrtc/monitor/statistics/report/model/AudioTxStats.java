// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report.model;

/** The sent-audio and device figures of one sample. */
public class AudioTxStats extends StatsRecord {
    public void otherNetLibVersion(int v) { put("otherNetLibVersion", v); }
    public void setAudioPlaybackVolume(int v) { put("audioPlaybackVolume", v); }
    public AudioTxStats setAudioCollectInterval(int v) { put("audioCollectInterval", v); return this; }
    public AudioTxStats setAudioPlaybackInterval(int v) { put("audioPlaybackInterval", v); return this; }
    public AudioTxStats setSampleInterval(int v) { put("sampleInterval", v); return this; }
    public void setSystemCPURatio(float v) { put("systemCPURatio", v); }
    public void setAppCPURatio(float v) { put("appCPURatio", v); }
}
