// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility.controller;

import com.netease.yunxin.base.utils.Size;

/** One video stream's resolution, frame rate and bitrate. */
public class VideoConfig {
    private Size resolution = new Size(0, 0);
    private int frameRate;
    private int bitrate;

    public synchronized Size getResolution() { return resolution; }
    public synchronized void setResolution(int width, int height) { resolution = new Size(width, height); }
    public synchronized void setFrameRate(int frameRate) { this.frameRate = frameRate; }
    public synchronized void setBitrate(int bitrate) { this.bitrate = bitrate; }
    public synchronized int getBitrate() { return bitrate; }
}
