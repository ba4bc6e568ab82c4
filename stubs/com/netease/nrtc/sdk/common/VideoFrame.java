// Stand-in for the NetEase RTC engine (not served): a device, plain, see README.
package com.netease.nrtc.sdk.common;

/** A frame as bytes, handed to an external frame processor (which may fill dataMirror and set dualInput). */
public class VideoFrame {
    public byte[] data;
    public byte[] dataMirror;
    public boolean dualInput;
    public int width;
    public int height;
    public int dataLen;
    public int rotation;
    public int format;
}
