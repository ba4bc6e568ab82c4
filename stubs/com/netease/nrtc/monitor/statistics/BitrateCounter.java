// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor.statistics;

import android.os.SystemClock;

/** Bytes and packets added since the last flush, as a bit rate (bits/s) and packets per second. */
public class BitrateCounter {
    private long bytes, packets, lastFlushMs = SystemClock.elapsedRealtime();
    private long bitrate;
    private int packetsPerSecond;

    public synchronized void add(long n) {
        bytes += n;
        packets++;
    }

    public synchronized void flush() {
        long now = SystemClock.elapsedRealtime();
        long ms = Math.max(1, now - lastFlushMs);
        bitrate = bytes * 8 * 1000 / ms;
        packetsPerSecond = (int) (packets * 1000 / ms);
        bytes = 0;
        packets = 0;
        lastFlushMs = now;
    }

    public synchronized long getBitrate() { return bitrate; }
    public synchronized int getPacketsPerSecond() { return packetsPerSecond; }

    public synchronized void reset() {
        bytes = packets = bitrate = 0;
        packetsPerSecond = 0;
        lastFlushMs = SystemClock.elapsedRealtime();
    }
}
