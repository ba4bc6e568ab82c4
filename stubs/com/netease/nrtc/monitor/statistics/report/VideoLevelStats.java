// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report;

import com.netease.nrtc.monitor.statistics.report.model.VideoTxStats;
import java.util.Map;

/** The sent audio/video figures of the current sample. */
public class VideoLevelStats {
    private final VideoTxStats stats = new VideoTxStats();

    public VideoTxStats getStats() { return stats; }
    public Map<String, Object> snapshot() { return stats.snapshot(); }
    public void reset() { stats.clear(); }
}
