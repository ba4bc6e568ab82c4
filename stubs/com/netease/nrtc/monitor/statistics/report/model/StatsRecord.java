// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named figures of one statistics sample. */
public class StatsRecord {
    private final Map<String, Object> values = new LinkedHashMap<>();

    protected synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    /** A copy of the figures set so far. */
    public synchronized Map<String, Object> snapshot() {
        return new LinkedHashMap<>(values);
    }

    public synchronized void clear() {
        values.clear();
    }
}
