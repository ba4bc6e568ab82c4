// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics.report;

import android.util.LongSparseArray;
import com.netease.nrtc.monitor.statistics.report.model.AudioRxStats;
import com.netease.nrtc.monitor.statistics.report.model.VideoRxStats;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

/** One remote user's received figures, and the byte-rate counters they come from. */
public class UidStats {
    /** Packets out of order from this user. */
    public static class DisorderStats {
        long uid;
        int scale;
        int count;

        public void setUid(long uid) { this.uid = uid; }
        public void setDisOrderScale(int scale) { this.scale = scale; }
        public void setDisOrderCount(int count) { this.count = count; }
    }

    public long lastSampleTime;
    public long lastAudioTxBytes;
    public long lastVideoRxBytes;
    private final AudioRxStats audio = new AudioRxStats();
    private final VideoRxStats video = new VideoRxStats();
    private final DisorderStats disorder = new DisorderStats();
    private boolean reportDue = true;

    public AudioRxStats getAudioRxStats() { return audio; }
    public VideoRxStats getVideoRxStats() { return video; }
    public DisorderStats getDisorderStats() { return disorder; }
    public void setReportDue(boolean due) { reportDue = due; }

    public void resetCounters() { disorder.scale = 0; disorder.count = 0; }
    public void reset() { audio.clear(); }
    public void flush() { audio.clear(); video.clear(); }

    /** The users' figures of this sample as bytes: {uid: {audio figures, video figures, disorder}}. */
    public static byte[] encode(LongSparseArray<UidStats> all) {
        JSONObject out = new JSONObject();
        try {
            for (int i = 0; i < all.size(); i++) {
                UidStats s = all.valueAt(i);
                if (!s.reportDue) continue;
                JSONObject o = new JSONObject(s.audio.snapshot());
                JSONObject v = new JSONObject(s.video.snapshot());
                for (Iterator<String> k = v.keys(); k.hasNext(); ) { String key = k.next(); o.put(key, v.get(key)); }
                o.put("disorderScale", s.disorder.scale);
                o.put("disorderCount", s.disorder.count);
                out.put(String.valueOf(all.keyAt(i)), o);
            }
        } catch (JSONException ignored) {
        }
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Adds a stored sample to rx: rx[uid][figure] is the array of that figure's values. */
    public static void appendTo(JSONObject rx, VideoRxStatsWriter writer, ByteBuffer data, int sampleCount) throws JSONException {
        JSONObject sample = JsonStatsWriter.decode(data.array(), data.arrayOffset() + data.position(), data.remaining());
        for (Iterator<String> k = sample.keys(); k.hasNext(); ) {
            String uid = k.next();
            String key = writer.keyFor(uid);
            JSONObject user = rx.optJSONObject(key);
            if (user == null) {
                user = new JSONObject();
                rx.put(key, user);
            }
            JsonStatsWriter.appendSample(user, sample.getJSONObject(uid), null);
        }
    }
}
