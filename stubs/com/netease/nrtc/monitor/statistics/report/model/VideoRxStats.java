// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report.model;

/** One remote user's received-video figures of one sample. */
public class VideoRxStats extends StatsRecord {
    public void setUid(long v) { put("uid", v); }
    public void videoBitrate(long v) { put("videoBitrate", v); }
    public void videoDecodeStuckTime(int v) { put("videoDecodeStuckTime", v); }
    public void video_stuck(int v) { put("video_stuck", v); }
    public void videoLostRate(int v) { put("videoLostRate", v); }
    public void videoJBBufferDelayMax(int v) { put("videoJBBufferDelayMax", v); }
    public void videoJBBufferDelayMin(int v) { put("videoJBBufferDelayMin", v); }
    public void videoFrameRecoverRatio(int v) { put("videoFrameRecoverRatio", v); }
    public void videoRedundancyRate(int v) { put("videoRedundancyRate", v); }
    public void videoFrameInterval(int v) { put("videoFrameInterval", v); }
    public void videoDecodeUsageMs(int v) { put("videoDecodeUsageMs", v); }
    public void videoCodec(String v) { put("videoCodec", v); }
    public void videoResolution(String v) { put("videoResolution", v); }
    public void videoFps(int v) { put("videoFps", v); }
    public void videoRenderDiftimeOverHighlevelRatio(int v) { put("videoRenderDiftimeOverHighlevelRatio", v); }
    public void videoRenderDiftimeOverLowlevelRatio(int v) { put("videoRenderDiftimeOverLowlevelRatio", v); }
    public void videoRemainLostRate(int v) { put("videoRemainLostRate", v); }
    public void videoJitterBufferWaitTime(int v) { put("videoJitterBufferWaitTime", v); }
    public void videoBuildFreamTime(int v) { put("videoBuildFreamTime", v); }
    public void videoDecoderBitrate(long v) { put("videoDecoderBitrate", v); }
    public void vsyncMaxVideoAudioTimestampDiff(int v) { put("vsyncMaxVideoAudioTimestampDiff", v); }
    public void vsyncDecodeOnlyFrame(int v) { put("vsyncDecodeOnlyFrame", v); }
}
