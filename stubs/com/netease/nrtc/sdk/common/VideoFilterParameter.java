// Stand-in for the NetEase RTC engine (not served): a device, plain, see README.
package com.netease.nrtc.sdk.common;

public class VideoFilterParameter {
    public int displayRotation;
    public int frameRotation;
    public boolean isExternalMirror;
    public boolean isInternalMirrored;
}
