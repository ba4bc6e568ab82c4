/*
 * Runs one Camera2 or Camera1 capturer at a time and replaces it when it reports failure.
 * startCapture posts a timeout to the main-looper handler. The error listener registered on the
 * inner capturer cancels that timeout and, based on the error kind, picks a target type and posts
 * restartTask. restartTask calls switchCapturer, which stops the old capturer, builds and
 * initializes the new one, then posts retryStartTask to call startCapture again with the saved
 * size and rate. The atomic initialized and started flags gate initialize and startCapture. Each
 * switch clears them, so the same initialize-then-start order is replayed for the replacement.
 */
package com.netease.nrtc.video.capture.camera;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.netease.nrtc.compat.CapabilityChecker;
import com.netease.nrtc.compat.CompatKeys;
import com.netease.nrtc.sdk.video.CameraVideoCapturer;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.video.capture.VideoCapturerBase;
import com.netease.nrtc.video.engine.HwCodecPolicy;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.yunxin.base.trace.Trace;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraXCapturer extends VideoCapturerBase {
    /**
     * In milliseconds: 4000 before the open timeout reports failure, 500 before a restart after an
     * error, 1000 after a switch before starting again.
     */
    private final int openTimeoutMs = 4 * 1000;
    private final int restartDelayMs = 500;
    private final int switchDelayMs = 1000;
    /**
     * Restarts with the same camera type allowed before falling back; it is reset whenever Camera2
     * falls back to Camera1.
     */
    private final int initialRetryCount = 1;
    public CaptureErrorListener cameraCallback = new CaptureErrorListener() {

        @Override
        public void onError() {
            // Marks capture as started and cancels the pending timeout and start retry; it
            // triggers no restart.
            Trace.i("CameraXCapture", "createCapture:  " + activeType + " Done ! isTexture: " + textureMode);
            started.set(true);
            mainHandler.removeCallbacks(openTimeoutTask);
            mainHandler.removeCallbacks(retryStartTask);
        }


        @Override
        public void onErrorDetail(CaptureError error, String message) {
            // Both flags are cleared so that the initialize and startCapture calls made by the
            // later switch pass their guards.
            Trace.i("CameraXCapture", "onFailure type: " + error + " , " + message);
            initialized.set(false);
            started.set(false);
            mainHandler.removeCallbacks(openTimeoutTask);
            mainHandler.removeCallbacks(retryStartTask);
            switch (error) {
                // The move to Camera1 does not use up a retry.
                case NO_CAMERA2:
                    fallbackType = Type.CAMERA1;
                    mainHandler.postDelayed(restartTask, restartDelayMs);
                    break;
                case ERROR:
                case FREEZE:
                    // Trace with retryCount starting at 1: the first Camera2 error restarts
                    // Camera2 (count 0). The second switches to Camera1 and resets the count to 1.
                    // The third restarts Camera1 (count 0). The fourth reports onStartError, so
                    // each type is tried twice.
                    if (retryCount > 0) {
                        retryCount--;
                        fallbackType = activeType;
                        mainHandler.postDelayed(restartTask, restartDelayMs);
                    } else {
                        if (activeType == Type.CAMERA2) {
                            fallbackType = Type.CAMERA1;
                            mainHandler.postDelayed(restartTask, restartDelayMs);
                            retryCount = initialRetryCount;
                        } else {
                            // Nothing is posted here, so capture stays stopped until the caller
                            // starts it again.
                            initialized.set(false);
                            started.set(false);
                            if (callback != null) {
                                callback.onStartError(message);
                            }
                            Trace.e("CameraXCapture", "very bad luck, both Camera1 and Camera2 are failed!!!");
                        }
                    }
                    break;
                case LOW_PERFORMANCE:
                    // Restarts the same type in texture mode only once; when texture mode is
                    // already on, the error is ignored.
                    if (!textureMode) {
                        textureMode = true;
                        fallbackType = activeType;
                        mainHandler.postDelayed(restartTask, restartDelayMs);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Only reports the failure; it neither stops nor restarts the capturer, and started stays
     * true.
     */
    private final Runnable openTimeoutTask = new Runnable() {
        @Override
        public void run() {
            Trace.e("CameraXCapture", "Notice this device!!! It takes " + openTimeoutMs + " to open " + activeType);
            if (callback != null) {
                callback.onStartError("Camera failed to start within timeout !!!");
            }
        }
    };
    private final Runnable restartTask = new Runnable() {
        @Override
        public void run() {
            // textureMode is read when the task runs, so a switch to texture mode made by the
            // LOW_PERFORMANCE branch is applied.
            switchCapturer(activeType, fallbackType, textureMode);
        }
    };
    private final Runnable retryStartTask = new Runnable() {
        @Override
        public void run() {
            // Uses the stored width, height and fps, which switchCapturer refreshes from the last
            // capture format.
            startCapture(width, height, fps);
        }
    };
    /**
     * initialized blocks a second initialize and gates startCapture; started blocks a second
     * start. Both are cleared on stop, on error and on each switch.
     */
    private final AtomicBoolean initialized = new AtomicBoolean();
    private final AtomicBoolean started = new AtomicBoolean();
    private Context context;
    private SurfaceTextureHelper textureHelper;
    private IVideoCapturer.VideoCapturerObserver observer;
    private CameraVideoCapturer activeCapturer;
    private Type activeType;
    /**
     * Type that the next restartTask switches to, set by the error listener before it posts the
     * task.
     */
    private Type fallbackType;
    private boolean textureMode;
    /**
     * The last requested format, reused by retryStartTask after a switch.
     */
    private int width;
    private int height;
    private int fps;
    private int retryCount;
    /**
     * Cached so getCurrentConfig still returns the last format when no capturer is active.
     */
    private CameraCaptureFormat currentConfig;

    /**
     * All three tasks are posted here, so timeouts, restarts and retries run on the main thread.
     */
    private Handler mainHandler;

    public CameraXCapturer(boolean enable, boolean textureMode) {
        //Use camera2 by default
        super(enable, textureMode);
        if (isCamera2Supported()) {
            this.activeCapturer = new Camera2Capturer(enable, textureMode);
            this.textureMode = textureMode;
            this.activeType = this.activeCapturer.getType();
        } else {
            this.activeCapturer = new Camera1Capturer(enable, textureMode);
            this.textureMode = textureMode;
            this.activeType = this.activeCapturer.getType();
        }
        this.retryCount = initialRetryCount;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The requested type is only a preference: Camera1 is used whenever Camera2 is unsupported or
     * CAMERA1 is asked for.
     */
    public CameraXCapturer(boolean enable, Type type, boolean textureMode) {
        super(enable, textureMode);
        if (isCamera2Supported() && type == Type.CAMERA2) {
            this.activeCapturer = new Camera2Capturer(enable, textureMode);
            this.textureMode = textureMode;
            this.activeType = this.activeCapturer.getType();
        } else {
            this.activeCapturer = new Camera1Capturer(enable, textureMode);
            this.textureMode = textureMode;
            this.activeType = this.activeCapturer.getType();
        }
        this.retryCount = initialRetryCount;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    private boolean isCamera2Supported() {
        // A configured compat flag set to true rules out Camera2
        if (CapabilityChecker.isCapable(CompatKeys.DISABLE_CAMERA2)) {
            return !CapabilityChecker.isCapable(CompatKeys.DISABLE_CAMERA2, false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        }
        // With no compat flag configured, only the API level decides; Lollipop is API 21.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        // A positive configured level replaces the requested rate; for example, a request for 30
        // fps with level 15 stores and applies 15.
        int level = HwCodecPolicy.getConfiguredLevel(width, height);
        Trace.i("CameraXCapture", "Compat fps: " + level);
        if (level > 0) {
            framerate = level;
        }
        this.width = width;
        this.height = height;
        this.fps = framerate;
        if (activeCapturer != null) {
            activeCapturer.changeCaptureFormat(width, height, framerate);
        }
    }

    @Override
    public void dispose() {
        if (activeCapturer != null) {
            activeCapturer.dispose();
        }
    }

    @Override
    public Object getCurrentConfig() {
        if (activeCapturer != null) {
            // Refreshes the cache from the active capturer; the cast assumes it reports a
            // CameraCaptureFormat.
            currentConfig = (CameraCaptureFormat) activeCapturer.getCurrentConfig();
        }
        return currentConfig;
    }

    @Override
    public int getCurrentZoom() {
        if (activeCapturer != null) {
            return activeCapturer.getCurrentZoom();
        }
        return -1;
    }

    @Override
    public int getMaxZoom() {
        if (activeCapturer != null) {
            return activeCapturer.getMaxZoom();
        }
        return -1;
    }

    @Override
    public String getName() {
        if (activeCapturer != null) {
            // For example, an inner name of "Camera2" gives "Camera2_TEX" in texture mode and
            // "Camera2_BUF" otherwise.
            return activeCapturer.getName() + (textureMode ? "_TEX" : "_BUF");
        } else {
            return null;
        }
    }

    @Override
    public Type getType() {
        if (activeCapturer != null) {
            return activeCapturer.getType();
        }
        return null;
    }

    @Override
    public boolean hasMultipleCameras() {
        if (activeCapturer != null) {
            return activeCapturer.hasMultipleCameras();
        }
        return false;
    }

    @Override
    public void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper,
                           IVideoCapturer.VideoCapturerObserver capturerObserver) {
        Trace.i("CameraXCapture", "initialize  start");
        if (applicationContext == null) {
            throw new RuntimeException("applicationContext is null.");
        }
        // getAndSet makes the guard atomic: only the first call after construction, stop or a
        // switch proceeds.
        if (initialized.getAndSet(true)) {
            Trace.w("CameraXCapture", "duplicate initialize");
            return;
        }

        // Stored so switchCapturer can initialize a replacement capturer with the same arguments.
        this.context = applicationContext;
        this.textureHelper = surfaceTextureHelper;
        this.observer = capturerObserver;
        if (activeCapturer != null) {
            activeCapturer.initialize(applicationContext, surfaceTextureHelper, capturerObserver);
            // The inner capturer reports success and failure through cameraCallback, which is what
            // drives the fallback logic.
            if (activeCapturer instanceof EventListener && cameraCallback != null) {
                ((EventListener) activeCapturer).onEvent(cameraCallback);
            }
            if (activeCapturer instanceof VideoCapturerBase
                    && (callback != null || listener != null)) {
                ((VideoCapturerBase) activeCapturer).setCallbacks(callback, listener);
            }
        }
        Trace.i("CameraXCapture", "initialize  end");
    }

    @Override
    public int setFlash(boolean on) {
        if (activeCapturer != null) {
            return activeCapturer.setFlash(on);
        }
        return -1;
    }

    @Override
    public void setFocusAreas(float x, float y) {
        if (activeCapturer != null) {
            activeCapturer.setFocusAreas(x, y);
        }
    }

    @Override
    public void setMeteringAreas(float x, float y) {
        if (activeCapturer != null) {
            activeCapturer.setMeteringAreas(x, y);
        }
    }

    @Override
    public void setZoom(int factor) {
        if (activeCapturer != null) {
            activeCapturer.setZoom(factor);
        }
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        Trace.i("CameraXCapture", "startCapture start");
        if (!initialized.get()) {
            Trace.w("CameraXCapture", "Camera not initialized !");
            return;
        }
        // started is set before the capturer is started, so a second call during startup is
        // rejected even if the first start later fails.
        if (started.getAndSet(true)) {
            Trace.w("CameraXCapture", "Camera has already been started,pls stop camera before start camera again");
            return;
        }
        // Posted before the start, so a success or failure callback arriving during the start can
        // still cancel it.
        mainHandler.postDelayed(openTimeoutTask, openTimeoutMs);
        this.width = width;
        this.height = height;
        this.fps = framerate;
        if (activeCapturer != null) {
            activeCapturer.startCapture(width, height, framerate);
            currentConfig = (CameraCaptureFormat) activeCapturer.getCurrentConfig();
        }
        Trace.i("CameraXCapture", "startCapture end");
    }

    @Override
    public void stopCapture() throws InterruptedException {
        // Removing every pending task keeps a delayed restart or retry from bringing the camera
        // back after stop.
        mainHandler.removeCallbacks(openTimeoutTask);
        mainHandler.removeCallbacks(restartTask);
        mainHandler.removeCallbacks(retryStartTask);
        if (activeCapturer != null) {
            activeCapturer.stopCapture();
        }
        // After a stop, initialize must be called again before startCapture will proceed.
        initialized.set(false);
        started.set(false);
    }

    @Override
    public int switchCamera() {
        if (activeCapturer != null) {
            return activeCapturer.switchCamera();
        }
        return -1;
    }

    /**
     * Runs on the main thread from restartTask. The state it sets up lets retryStartTask pass both
     * guards in startCapture.
     */
    private void switchCapturer(Type from, Type to, boolean isTexture) {
        Trace.i("CameraXCapture", "switch fromType:  " + from + " toType: " + to);
        if (activeCapturer != null) {
            try {
                currentConfig = (CameraCaptureFormat) activeCapturer.getCurrentConfig();
                activeCapturer.stopCapture();
                activeCapturer = null;
                initialized.set(false);
                started.set(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: a format of 1280x720 with fpsRange.max 30000 restores width 1280, height 720
        // and fps 30.
        if (currentConfig != null) {
            this.width = currentConfig.width;
            this.height = currentConfig.height;
            this.fps = currentConfig.fpsRange.max / 1000;
        }
        switch (to) {
            case CAMERA2:
                // The new capturer uses the current textureMode, which the error listener may
                // already have switched to true.
                this.activeCapturer = new Camera2Capturer(this.rotationEnabled, this.textureMode);
                break;
            case CAMERA1:
                this.activeCapturer = new Camera1Capturer(this.rotationEnabled, this.textureMode);
                break;
            default:
                this.activeCapturer = new Camera1Capturer(this.rotationEnabled, this.textureMode);
                break;
        }
        // initialized has already been cleared, so this call gets past the duplicate guard and
        // registers cameraCallback on the new capturer.
        initialize(context, textureHelper, observer);
        mainHandler.removeCallbacks(retryStartTask);
        // Removing before posting keeps only one delayed start pending if switches follow each
        // other quickly.
        mainHandler.postDelayed(retryStartTask, switchDelayMs);
        this.activeType = to;
        this.textureMode = isTexture;
    }
}
