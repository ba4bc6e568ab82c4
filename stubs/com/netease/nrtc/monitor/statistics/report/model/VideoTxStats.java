// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report.model;

/** The sent audio/video figures of one sample. */
public class VideoTxStats extends StatsRecord {
    public void audioNetworkRate(long v) { put("audioNetworkRate", v); }
    public void audioEncoderRate(long v) { put("audioEncoderRate", v); }
    public void paddingSendBitrate(int v) { put("paddingSendBitrate", v); }
    public void videoCaptureFps(int v) { put("videoCaptureFps", v); }
    public void otherNetLibVersion(int v) { put("otherNetLibVersion", v); }
    public void setVideoQueueTime(int v) { put("videoQueueTime", v); }
    public void setAudioQueueTime(int v) { put("audioQueueTime", v); }
    public void audioVolume(int v) { put("audioVolume", v); }
    public void audioRedRate(int v) { put("audioRedRate", v); }
    public void audioCaptureVolume(int v) { put("audioCaptureVolume", v); }
    public void setHighResVideoStop(int v) { put("highResVideoStop", v); }
    public void setEngineAVAsyncTime(int v) { put("engineAVAsyncTime", v); }
    public void setNetworkAVAsyncTime(int v) { put("networkAVAsyncTime", v); }
    public void setTxRtt(int v) { put("txRtt", v); }
    public void setTxJitter(int v) { put("txJitter", v); }
    public void setTxAudioLostRate(int v) { put("txAudioLostRate", v); }
    public void setTxVideoLostRate(int v) { put("txVideoLostRate", v); }
    public void setBwMaxKbps(int v) { put("bwMaxKbps", v); }
    public void setSendBufferTime(int v) { put("sendBufferTime", v); }
    public void setNewQosMintRtt(int v) { put("newQosMintRtt", v); }
    public void setTxAudioPacketsPerSecond(int v) { put("txAudioPacketsPerSecond", v); }
}
