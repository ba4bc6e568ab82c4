// Stand-in for the NetEase RTC engine's video capturer API (not served): a device, plain, see README.
package com.netease.nrtc.sdk.video;

import android.content.Context;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

/** A video source (camera or screen) that hands frames to an observer. */
public abstract class IVideoCapturer {
    public enum Type {
        CAMERA1, CAMERA2, SCREEN_CAST
    }

    public interface VideoCapturerObserver {
        void onCapturerStarted(boolean success);
        void onCapturerStopped();
        void onFrameCaptured(VideoFrame frame, int fps, boolean frontCamera);
    }

    public abstract Type getType();

    public abstract void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper, VideoCapturerObserver observer);

    public abstract void startCapture(int width, int height, int framerate);

    public abstract void stopCapture() throws InterruptedException;

    public abstract void changeCaptureFormat(int width, int height, int framerate);

    public abstract void dispose();
}
