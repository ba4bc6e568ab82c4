// Stand-in for the NetEase RTC engine's native video engine (not served): plain, see README.
package com.netease.nrtc.stats;

/** Encoder statistics of the local video channel. */
public class EncodeStatInfo {
    public int width;
    public int height;
    public int fps;
    public int bitrate;
}
