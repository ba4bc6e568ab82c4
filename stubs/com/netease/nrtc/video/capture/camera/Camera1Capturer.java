// Stand-in for the NetEase RTC engine's Camera1 capturer (not served): a camera, plain, see README.
package com.netease.nrtc.video.capture.camera;

import android.content.Context;
import com.netease.nrtc.video.capture.VideoCapturerBase;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

/** The old-API camera capturer: here there is no camera, so starting reports an error and no frames come. */
public class Camera1Capturer extends VideoCapturerBase {
    private VideoCapturerObserver observer;
    private CameraCaptureFormat format;

    public Camera1Capturer(boolean rotationEnabled, boolean textureMode) {
        super(rotationEnabled, textureMode);
    }

    @Override public Type getType() { return Type.CAMERA1; }

    @Override
    public void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper, VideoCapturerObserver observer) {
        this.context = applicationContext;
        this.textureHelper = surfaceTextureHelper;
        this.observer = observer;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        format = new CameraCaptureFormat(width, height, new CameraConfig.FpsRange(framerate * 1000, framerate * 1000));
        if (callback != null) callback.onStartError("no camera");
        if (observer != null) observer.onCapturerStarted(false);
    }

    @Override
    public void stopCapture() {
        if (observer != null) observer.onCapturerStopped();
    }

    @Override public void changeCaptureFormat(int width, int height, int framerate) {
        format = new CameraCaptureFormat(width, height, new CameraConfig.FpsRange(framerate * 1000, framerate * 1000));
    }
    @Override public Object getCurrentConfig() { return format; }
    @Override public int getCurrentZoom() { return 0; }
    @Override public int getMaxZoom() { return 0; }
    @Override public boolean hasMultipleCameras() { return false; }
    @Override public int setFlash(boolean on) { return -1; }
    @Override public void setFocusAreas(float x, float y) {}
    @Override public void setMeteringAreas(float x, float y) {}
    @Override public void setZoom(int zoom) {}
    @Override public int switchCamera() { return -1; }
}
