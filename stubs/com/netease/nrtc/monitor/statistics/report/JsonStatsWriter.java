// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores a sample's figures as JSON bytes, and adds a stored sample to a report: each figure's values form an array. */
public final class JsonStatsWriter {
    private JsonStatsWriter() {}

    public static byte[] encode(Map<String, Object> figures) {
        return new JSONObject(figures).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Appends the stored sample's figures to target (figure -> array of samples); template names the figures to take, all when empty. */
    public static void appendTo(JSONObject target, Map<String, Object> template, byte[] data, int offset, int length) throws JSONException {
        appendSample(target, decode(data, offset, length), template);
    }

    static JSONObject decode(byte[] data, int offset, int length) throws JSONException {
        return new JSONObject(new String(data, offset, length, StandardCharsets.UTF_8));
    }

    static void appendSample(JSONObject target, JSONObject sample, Map<String, Object> template) throws JSONException {
        Iterator<String> keys = sample.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (template != null && !template.isEmpty() && !template.containsKey(key)) continue;
            JSONArray series = target.optJSONArray(key);
            if (series == null) {
                series = new JSONArray();
                target.put(key, series);
            }
            series.put(sample.get(key));
        }
    }
}
