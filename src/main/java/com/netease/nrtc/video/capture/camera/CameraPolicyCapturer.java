/*
 * Lazily wraps a CameraXCapturer so the choice between Camera2 with texture output and Camera1
 * with buffer output is made at the first startCapture, from the requested size and rate. Until
 * then the delegate is null: initialize only records its arguments, queries return fixed defaults,
 * and control calls do nothing. Two proxy objects are built once and registered on every delegate,
 * so callbacks set through setCallbacks reach the delegate whenever they are set and whenever the
 * delegate is created. Callers must call initialize before startCapture, because the delegate is
 * initialized with the stored context at creation.
 */
package com.netease.nrtc.video.capture.camera;

import android.content.Context;

import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.video.capture.VideoCapturerBase;
import com.netease.nrtc.video.engine.HwCodecPolicy;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

public class CameraPolicyCapturer extends VideoCapturerBase {
    private final String tag = "CameraPolicyCapturer";
    private final CapturerEventProxy eventProxy;
    private final CapturerObserverProxy observerProxy;

    /**
     * Null until the first startCapture and again after dispose; while it is null the methods
     * below return their defaults or do nothing.
     */
    private CameraXCapturer delegate;
    /**
     * Arguments of the last initialize call, kept so a delegate created later, or recreated after
     * dispose, can be initialized with them.
     */
    private Context context2;
    private SurfaceTextureHelper textureHelper2;
    private IVideoCapturer.VideoCapturerObserver capturerObserver;

    public CameraPolicyCapturer(boolean enable) {
        super(enable, false);
        this.eventProxy = new CapturerEventProxy();
        this.observerProxy = new CapturerObserverProxy();
    }

    /**
     * From initialize this usually does nothing because no delegate exists yet; the real work
     * happens when startCapture has just built the delegate.
     */
    private void initDelegate() {
        if (delegate == null) {
            return;
        }
        // Route the delegate's callbacks through the proxies
        delegate.setCallbacks(eventProxy, observerProxy);
        // Callbacks are set first because CameraXCapturer.initialize passes its callback and
        // listener on to its inner capturer, and only when one of them is set. A null stored
        // context makes this call throw, so initialize must precede startCapture.
        delegate.initialize(context2, textureHelper2, capturerObserver);
    }

    @Override
    public final void setCallbacks(CaptureCallback callback, ConfigListener listener) {
        eventProxy.setDelegate(callback);
        observerProxy.setDelegate(listener);
    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
        if (delegate == null) {
            return;
        }
        delegate.changeCaptureFormat(width, height, fps);
    }

    @Override
    public void dispose() {
        if (delegate == null) {
            return;
        }
        // Dropping the reference makes the next startCapture build a fresh delegate from the
        // stored initialize arguments.
        delegate.dispose();
        delegate = null;
    }

    @Override
    public Object getCurrentConfig() {
        if (delegate == null) {
            return null;
        }
        return delegate.getCurrentConfig();
    }

    @Override
    public int getCurrentZoom() {
        if (delegate == null) {
            return 0;
        }
        return delegate.getCurrentZoom();
    }

    @Override
    public int getMaxZoom() {
        if (delegate == null) {
            return 0;
        }
        return delegate.getMaxZoom();
    }

    @Override
    public String getName() {
        if (delegate == null) {
            return "AUTO";
        }
        return delegate.getName();
    }

    @Override
    public IVideoCapturer.Type getType() {
        if (delegate == null) {
            return IVideoCapturer.Type.CAMERA1;
        }
        return delegate.getType();
    }

    @Override
    public boolean hasMultipleCameras() {
        if (delegate == null) {
            return false;
        }
        return delegate.hasMultipleCameras();
    }

    @Override
    public void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper,
                           IVideoCapturer.VideoCapturerObserver capturerObserver) {
        this.context2 = applicationContext;
        this.textureHelper2 = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
        initDelegate();
    }

    @Override
    public int setFlash(boolean on) {
        if (delegate == null) {
            return 0;
        }
        return delegate.setFlash(on);
    }

    @Override
    public void setFocusAreas(float x, float y) {
        if (delegate == null) {
            return;
        }
        delegate.setFocusAreas(x, y);
    }

    @Override
    public void setMeteringAreas(float x, float y) {
        if (delegate == null) {
            return;
        }
        delegate.setMeteringAreas(x, y);
    }

    @Override
    public void setZoom(int zoom) {
        if (delegate == null) {
            return;
        }
        delegate.setZoom(zoom);
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        // Example: if HwCodecPolicy accepts 1280x720 at 30 fps, the delegate asks for Camera2 in
        // texture mode; otherwise it uses Camera1 in buffer mode. CameraXCapturer still uses
        // Camera1 when Camera2 is unsupported on the device.
        if (delegate == null) {
            boolean hwSupport = HwCodecPolicy.isCaptureTextureSupported(width, height, fps);
            delegate = new CameraXCapturer(this.rotationEnabled, hwSupport ? Type.CAMERA2 : Type.CAMERA1, hwSupport);
            initDelegate();
        }
        delegate.startCapture(width, height, fps);
    }

    @Override
    public void stopCapture() throws InterruptedException {
        if (delegate == null) {
            return;
        }
        delegate.stopCapture();
    }

    @Override
    public int switchCamera() {
        if (delegate == null) {
            return 0;
        }
        return delegate.switchCamera();
    }

    public static class CapturerObserverProxy implements ConfigListener {
        private ConfigListener delegate;

        private CapturerObserverProxy() {
        }

        public void setDelegate(ConfigListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onFlagChanged(boolean flag) {
            // The field is read once, so the null check and the call use the same target even if
            // setDelegate runs in between; with no target the event is dropped.
            ConfigListener target = delegate;
            if (target == null) {
                return;
            }
            target.onFlagChanged(flag);
        }

        @Override
        public void onMessage(String message) {
            ConfigListener target = delegate;
            if (target == null) {
                return;
            }
            target.onMessage(message);
        }
    }

    public static class CapturerEventProxy implements CaptureCallback {
        private CaptureCallback delegate;

        private CapturerEventProxy() {
        }

        public void setDelegate(CaptureCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onStopError(String message) {
            // The same single-read pattern as the config proxy; any event that arrives before
            // setCallbacks is lost.
            CaptureCallback target = delegate;
            if (target == null) {
                return;
            }
            target.onStopError(message);
        }

        @Override
        public void onWarning(String message) {
            CaptureCallback target = delegate;
            if (target == null) {
                return;
            }
            target.onWarning(message);
        }

        @Override
        public void onStartError(String message) {
            CaptureCallback target = delegate;
            if (target == null) {
                return;
            }
            target.onStartError(message);
        }

        @Override
        public void onStop() {
            CaptureCallback target = delegate;
            if (target == null) {
                return;
            }
            target.onStop();
        }

        @Override
        public void onStart() {
            CaptureCallback target = delegate;
            if (target == null) {
                return;
            }
            target.onStart();
        }
    }
}
