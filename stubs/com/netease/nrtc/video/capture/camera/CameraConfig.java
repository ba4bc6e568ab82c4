// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.capture.camera;

/** A camera capture format: size and frame-rate range (fps x 1000). */
public class CameraConfig extends CameraCaptureFormat {
    public static class FpsRange {
        public final int min;
        public final int max;

        public FpsRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override public String toString() {
            return "[" + (min / 1000.0f) + ":" + (max / 1000.0f) + "]";
        }
    }

    public final String name;
    public final FpsRange framerate;

    public CameraConfig(String name, int width, int height, FpsRange framerate) {
        super(width, height, framerate);
        this.name = name;
        this.framerate = framerate;
    }

    public CameraConfig(String name, int width, int height, int minFps, int maxFps) {
        this(name, width, height, new FpsRange(minFps * 1000, maxFps * 1000));
    }
}
