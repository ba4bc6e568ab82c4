/*
 * Abstract base for camera capturers holding state shared by subclasses: the mirror and rotation
 * flags fixed at construction, the texture helper and context, and the capture callback and config
 * listener installed together through setCallbacks. It also declares the listener interfaces and
 * the CaptureError codes that onErrorDetail carries.
 */
package com.netease.nrtc.video.capture;

import android.content.Context;
import android.graphics.Rect;

import com.netease.nrtc.sdk.video.CameraVideoCapturer;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

public abstract class VideoCapturerBase extends CameraVideoCapturer {
    public SurfaceTextureHelper textureHelper;
    public final boolean mirrorEnabled;
    public final boolean rotationEnabled;
    public Context context;
    public CaptureCallback callback;
    public ConfigListener listener;

    public VideoCapturerBase(boolean rotationEnabled, boolean mirrorEnabled) {
        this.mirrorEnabled = mirrorEnabled;
        this.rotationEnabled = rotationEnabled;
    }

    /**
     * Replaces both at once; passing null for either clears it.
     */
    public void setCallbacks(CaptureCallback captureCallback, ConfigListener listener) {
        this.callback = captureCallback;
        this.listener = listener;
    }

    public interface CaptureCallback {
        void onStart();

        void onStartError(String error);

        void onStopError(String error);

        void onStop();

        void onWarning(String warning);
    }

    public interface ConfigListener {
        void onFlagChanged(boolean mirrorEnabled);

        void onMessage(String error);
    }

    public interface FocusAreaListener {
        void onFocusArea(Rect rect);
    }

    public interface EventListener {
        void onEvent(CaptureErrorListener listener);
    }

    public enum CaptureError {
        ERROR,
        FREEZE,
        NO_CAMERA2,
        LOW_PERFORMANCE,
        DISCONNECTED
    }

    public interface CaptureErrorListener {
        void onError();

        void onErrorDetail(CaptureError code, String message);
    }

    /**
     * Nothing to release at this level; subclasses that own resources override it.
     */
    @Override
    public void dispose() {
    }
}
