// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report;

import android.util.SparseArray;
import com.netease.nrtc.monitor.statistics.report.model.StreamTxStats;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One sent video stream's (simulcast level's) figures. */
public class MultiStreamStats {
    private final StreamTxStats stats = new StreamTxStats();

    public StreamTxStats getStats() { return stats; }
    public void reset() { stats.clear(); }

    /** The streams' figures of this sample as bytes: {level: {figures}}. */
    public static byte[] encode(SparseArray<MultiStreamStats> all) {
        JSONObject out = new JSONObject();
        try {
            for (int i = 0; i < all.size(); i++) out.put(String.valueOf(all.keyAt(i)), new JSONObject(all.valueAt(i).stats.snapshot()));
        } catch (JSONException ignored) {
        }
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Adds a stored sample to pub: one object per level, each figure an array of its values. */
    public static void appendTo(JSONArray pub, PubStats pubStats, ByteBuffer data) throws JSONException {
        JSONObject sample = JsonStatsWriter.decode(data.array(), data.arrayOffset() + data.position(), data.remaining());
        for (Iterator<String> k = sample.keys(); k.hasNext(); ) {
            String level = k.next();
            JSONObject entry = null;
            for (int i = 0; i < pub.length(); i++) {
                JSONObject e = pub.getJSONObject(i);
                if (level.equals(e.optString(pubStats.levelKey()))) { entry = e; break; }
            }
            if (entry == null) {
                entry = new JSONObject().put(pubStats.levelKey(), level);
                pub.put(entry);
            }
            JsonStatsWriter.appendSample(entry, sample.getJSONObject(level), null);
        }
    }
}
