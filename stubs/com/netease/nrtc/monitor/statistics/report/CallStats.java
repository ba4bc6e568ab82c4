// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report;

import com.netease.nrtc.monitor.statistics.report.model.CallInfo;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** The call's own facts, put at the top of each report. */
public class CallStats {
    private final CallInfo info = new CallInfo();

    public CallInfo getCallInfo() { return info; }

    public void appendTo(JSONObject report) throws JSONException {
        for (Map.Entry<String, Object> e : info.snapshot().entrySet()) report.put(e.getKey(), e.getValue());
    }

    /** The call's facts stay for the whole call. */
    public void reset() {}
}
