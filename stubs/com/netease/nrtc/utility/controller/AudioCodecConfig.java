// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility.controller;

/** The audio codec settings: full band and music mode as asked; full band only off 2G (type 2). */
public class AudioCodecConfig {
    public volatile boolean fullBand;
    public volatile boolean music;
    public volatile boolean stereo;
    private boolean fullBandWanted;
    private int networkType;

    public synchronized void setNetworkType(int networkType) {
        this.networkType = networkType;
        update();
    }

    public synchronized void setAudioCodecMode(boolean fullBand, boolean music) {
        this.fullBandWanted = fullBand;
        this.music = music;
        this.stereo = music;
        update();
    }

    private void update() {
        fullBand = fullBandWanted && networkType != 2;
    }
}
