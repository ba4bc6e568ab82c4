// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report.model;

/** Facts of the call a statistics report belongs to (filled by the engine). */
public class CallInfo extends StatsRecord {
}
