// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report;

/** How the sent streams go into the report's "multi_pub_video" part: one entry per stream level. */
public class PubStats {
    public String levelKey() { return "streamLevel"; }
}
