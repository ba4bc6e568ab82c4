// Stand-in for the NetEase vcloud capture SDK's CaptureConfig (not served): only the capture size CameraUtils builds.
package com.netease.vcloud.video.capture;

public class CaptureConfig {
    /** A capture (preview) size in pixels. */
    public static class CaptureSize {
        public final int width;
        public final int height;

        public CaptureSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
