// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report;

import com.netease.nrtc.monitor.statistics.report.model.AudioTxStats;
import java.util.Map;

/** The sent-audio figures of the current sample. */
public class AudioTxStatsHolder {
    private final AudioTxStats stats = new AudioTxStats();

    public AudioTxStats getStats() { return stats; }
    public Map<String, Object> snapshot() { return stats.snapshot(); }
    public void reset() { stats.clear(); }
}
