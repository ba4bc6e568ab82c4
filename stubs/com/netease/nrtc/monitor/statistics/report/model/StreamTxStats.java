// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report.model;

/** One sent video stream's (simulcast level's) figures of one sample. */
public class StreamTxStats extends StatsRecord {
    public void setStreamLevel(int v) { put("streamLevel", v); }
    public void videoNetworkRate(long v) { put("videoNetworkRate", v); }
    public void videoRedundancyRate(int v) { put("videoRedundancyRate", v); }
    public void videoDropFrameNum(int v) { put("videoDropFrameNum", v); }
    public void videoIframeNum(int v) { put("videoIframeNum", v); }
    public void videoPFrameK(long v) { put("videoPFrameK", v); }
    public void videoPFrameN(long v) { put("videoPFrameN", v); }
    public void videoQosSetFps(int v) { put("videoQosSetFps", v); }
    public void setTxVideoPacketsPerSecond(int v) { put("txVideoPacketsPerSecond", v); }
    public void videoEncoderRate(long v) { put("videoEncoderRate", v); }
    public void videoQosSetRate(long v) { put("videoQosSetRate", v); }
    public void longJumpFrameFlag(int v) { put("longJumpFrameFlag", v); }
    public void setAvgQP(int v) { put("avgQP", v); }
    public void videoFrameKMin(int v) { put("videoFrameKMin", v); }
    public void videoSenderResolution(String v) { put("videoSenderResolution", v); }
    public void videoRemoteBandwidthLimit(int v) { put("videoRemoteBandwidthLimit", v); }
    public void avgEncodeUsage(int v) { put("avgEncodeUsage", v); }
    public void avgJumpFrameRate(int v) { put("avgJumpFrameRate", v); }
    public void avgOverFrameRate(int v) { put("avgOverFrameRate", v); }
    public void videoEncodeUsageMs(int v) { put("videoEncodeUsageMs", v); }
    public void videoCodec(String v) { put("videoCodec", v); }
    public void videoEncForceIFrame(int v) { put("videoEncForceIFrame", v); }
    public void videoEncGop(int v) { put("videoEncGop", v); }
}
