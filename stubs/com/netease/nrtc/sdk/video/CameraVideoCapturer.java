// Stand-in for the NetEase RTC engine's video capturer API (not served): a camera, plain, see README.
package com.netease.nrtc.sdk.video;

/** A camera source: switching, zoom, flash, focus and metering. */
public abstract class CameraVideoCapturer extends IVideoCapturer {
    public abstract Object getCurrentConfig();
    public abstract int getCurrentZoom();
    public abstract int getMaxZoom();
    /** The capturer's name: its type unless it says otherwise. */
    public String getName() {
        return getType().name();
    }
    public abstract boolean hasMultipleCameras();
    public abstract int setFlash(boolean on);
    public abstract void setFocusAreas(float x, float y);
    public abstract void setMeteringAreas(float x, float y);
    public abstract void setZoom(int zoom);
    public abstract int switchCamera();
}
