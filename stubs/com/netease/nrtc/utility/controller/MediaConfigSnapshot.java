// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility.controller;

/** The audio codec settings at one moment. */
public class MediaConfigSnapshot {
    public final boolean fullBand;
    public final boolean music;
    public final boolean stereo;

    public MediaConfigSnapshot(boolean fullBand, boolean music, boolean stereo) {
        this.fullBand = fullBand;
        this.music = music;
        this.stereo = stereo;
    }
}
