// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report;

/** How a remote user's received figures go into the report's "rx" part: under the user's id. */
public class VideoRxStatsWriter {
    public String keyFor(String uid) { return uid; }
}
