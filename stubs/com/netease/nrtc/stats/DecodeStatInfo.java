// Stand-in for the NetEase RTC engine's native video engine (not served): plain, see README.
package com.netease.nrtc.stats;

/** Decoder statistics of a remote video channel. */
public class DecodeStatInfo {
    public int width;
    public int height;
    public int fps;
    public int frames;
}
