// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.capture.camera;

/** The size and frame-rate range (fps x 1000) a camera captures with. */
public class CameraCaptureFormat {
    public final int width;
    public final int height;
    public final CameraConfig.FpsRange fpsRange;

    public CameraCaptureFormat(int width, int height, CameraConfig.FpsRange fpsRange) {
        this.width = width;
        this.height = height;
        this.fpsRange = fpsRange;
    }
}
