// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes its statistics into a report. */
public interface StatsReporter {
    void toJson(JSONObject stats) throws JSONException;
}
