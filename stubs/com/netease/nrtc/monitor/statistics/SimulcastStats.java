// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics;

import android.util.SparseArray;

/** A BitrateCounter per simulcast stream level. */
public class SimulcastStats {
    private final SparseArray<BitrateCounter> counters = new SparseArray<>(3);

    public synchronized void recordBitrate(int level, long bytes) {
        BitrateCounter c = counters.get(level);
        if (c == null) {
            c = new BitrateCounter();
            counters.put(level, c);
        }
        c.add(bytes);
    }

    public synchronized void flush() {
        for (int i = 0; i < counters.size(); i++) counters.valueAt(i).flush();
    }

    public synchronized void reset() { counters.clear(); }

    public synchronized long getEncoderRate(int level) {
        BitrateCounter c = counters.get(level);
        return c == null ? 0 : c.getBitrate();
    }

    public synchronized int getPacketsPerSecond(int level) {
        BitrateCounter c = counters.get(level);
        return c == null ? 0 : c.getPacketsPerSecond();
    }
}
