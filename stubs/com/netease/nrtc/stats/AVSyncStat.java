// Stand-in for the NetEase RTC engine's native engine (not served): plain, see README.
package com.netease.nrtc.stats;

/** Audio/video sync figures of a remote user (the engine's short names): a max video-audio diff, b max audio-video diff,
 *  c audio jitter-buffer extra delay, d decode-only frames. */
public class AVSyncStat {
    private final long a, b, c, d;

    public AVSyncStat(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public long a() { return a; }
    public long b() { return b; }
    public long c() { return c; }
    public long d() { return d; }
}
