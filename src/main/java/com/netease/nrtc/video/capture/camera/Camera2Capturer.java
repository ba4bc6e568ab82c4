/*
 * Captures camera frames through the camera2 API and hands them to a capturer observer, either as
 * I420 buffers copied out of an ImageReader or as OES texture buffers from a SurfaceTexture,
 * depending on mirrorEnabled. Public calls run on the caller's thread and post camera work to a
 * single camera handler thread. The chain is startCapture, then openCamera, then onOpened, which
 * builds the capture session, then onConfigured, which starts the repeating request and notifies
 * the observer, after which frames flow. The shared state (session, request builder, capture
 * format, switching flag) is mostly touched on the camera thread. Posting is only accepted while
 * started is true.
 */
package com.netease.nrtc.video.capture.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.AndroidException;
import android.util.Range;
import android.view.Surface;

import com.netease.nrtc.engine.impl.EngineFlags;
import com.netease.nrtc.monitor.AppStateMonitor;
import com.netease.nrtc.profile.Profiler;
import com.netease.nrtc.sdk.common.YuvHelper;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.utility.video.YuvDump;
import com.netease.nrtc.video.capture.VideoCapturerBase;
import com.netease.nrtc.video.channel.VideoChannel;
import com.netease.nrtc.video.frame.JavaI420Buffer;
import com.netease.nrtc.video.frame.TextureBufferImpl;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.nrtc.video.render.RenderCommon;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Size;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs against camera2 types without API-level checks, so callers must only use it where camera2
 * is available.
 */
@SuppressLint("NewApi")
public class Camera2Capturer extends VideoCapturerBase implements VideoCapturerBase.EventListener {

    private final static String TAG = "Camera2Capturer";
    /**
     * Used as the area size for tap-to-focus regions in setFocusAreas; it is passed to
     * MeteringAreaHelper.setAreaSize.
     */
    private static final int MAX_ZOOM_METERING_MS = 200;
    /**
     * Area size passed to MeteringAreaHelper for exposure metering regions, larger than the focus
     * area size.
     */
    private static final int MAX_METERING_MS = 300;
    /**
     * Weight given to every MeteringRectangle built for focus and exposure regions.
     */
    private static final int METERING_WEIGHT = 500;

    /**
     * Last requested format; changeCaptureFormat compares against these three values to skip
     * repeated requests, and they are stored even when no matching format is found.
     */
    private int requestedWidth = 0;
    private int requestedHeight = 0;
    private int requestedFps = 0;
    private int sensorOrientation;
    private String cameraId;
    /**
     * Ids from Camera2Helper.getCameraIds; switchToNextCamera cycles through them in list order.
     */
    private ArrayList<String> cameraIds;
    private CameraDevice cameraDevice;
    private CameraManager cameraManager;
    private CameraCaptureSession captureSession;
    private CameraCharacteristics cameraCharacteristics;
    private ImageReader imageReader;
    private Surface previewSurface;
    private Handler cameraHandler;
    private HandlerThread cameraThread;
    /**
     * True only when initCameraThread created cameraThread itself; stopCameraThread quits and
     * joins the thread only in that case.
     */
    private boolean ownsHandlerThread = false;
    private CaptureErrorListener eventListener;
    private CaptureRequest.Builder requestBuilder;
    private IVideoCapturer.VideoCapturerObserver capturerObserver;
    /**
     * Gates postToCameraThread: it is set in startCapture and cleared in stopCameraThread, so no
     * camera work is queued outside that window.
     */
    private final AtomicBoolean started = new AtomicBoolean();
    private final AtomicBoolean cameraOpened = new AtomicBoolean();
    /**
     * Cleared while the app is in the background so that device, session and capture errors are
     * not reported to eventListener then.
     */
    private final AtomicBoolean reportErrors = new AtomicBoolean(true);
    /**
     * Set after a disconnect or a policy-disabled error; on return to the foreground the capture
     * is reopened once and the flag is cleared.
     */
    private final AtomicBoolean restartPending = new AtomicBoolean();
    private final Object switchLock = new Object();
    /**
     * True from a switch request until switchCameraTask finishes the restart; both frame paths
     * drop frames while it is set. Reads and writes go through switchLock.
     */
    private volatile boolean switching = false;
    private Rect activeArraySize;
    private int currentZoom;
    /**
     * Zoom levels in percent, indexed by zoom level; null when the camera reports no usable
     * digital zoom.
     */
    private ArrayList<Float> zoomRatios;
    private int maxZoom;
    private FileChannel dumpChannel = null;
    private YuvDump yuvDump = null;
    private CameraConfig captureFormat;
    /**
     * Divisor applied to the stored frame-rate ranges to get frames per second; recomputed from
     * the camera's ranges in setCaptureFormat.
     */
    private int fpsScale = 1000;
    private boolean isFrontCamera = true;
    private boolean initialized = false;
    /**
     * Ensures callback.onStart fires only for the first frame after each startCaptureInternal,
     * which resets it.
     */
    private boolean startNotified = false;
    private MeteringAreaHelper meteringHelper = null;
    /**
     * Replaced each time a session is configured and released on stop; it receives onFrame for
     * every delivered frame.
     */
    private CaptureFrameMonitor frameHelper;

    public Camera2Capturer(boolean mirrorEnabled, boolean rotationEnabled) {
        super(mirrorEnabled, rotationEnabled);
    }

    /**
     * Needs cameraCharacteristics, so it only works after initialize. The new format is recorded
     * immediately, but a running capture is restarted on the camera thread only if a supported
     * format was found and capture is started.
     */
    @Override
    public void changeCaptureFormat(int width, int height, int frameRate) {
        Trace.i(TAG, "changeCaptureFormat width: " + width + " height: " + height + " frameRate: " + frameRate);
        if(cameraCharacteristics==null){
            Trace.e(TAG,"Characteristics is not created");
            return;
        }
        if (requestedWidth == width && requestedHeight == height && requestedFps == frameRate) {
            Trace.w(TAG, "same format already set to camera device");
            return;
        }
        if (setCaptureFormat(width, height, frameRate) &&
                started.get() && !postToCameraThread(() -> restartCaptureTask())) {
            Trace.e(TAG, "post restartCaptureInternal failed ");
        }
        Trace.i(TAG, "changeCaptureFormat end ");
    }


    @Override
    public Object getCurrentConfig() {
        return captureFormat;
    }

    @Override
    public int getCurrentZoom() {
        return currentZoom;
    }

    @Override
    public int getMaxZoom() {
        return maxZoom;
    }

    @Override
    public IVideoCapturer.Type getType() {
        return IVideoCapturer.Type.CAMERA2;
    }

    /**
     * Reports false when there is no camera manager or when the id list cannot be read.
     */
    @Override
    public boolean hasMultipleCameras() {
        try {
            return cameraManager != null && cameraManager.getCameraIdList().length > 1;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Requires a non-null context; a second call is ignored until stopCapture clears initialized.
     * The initial camera is chosen before the handler is set up, and rotationEnabled then sets
     * isFrontCamera. The app state listener added here is removed in stopCapture.
     */
    @Override
    public void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper,
                           IVideoCapturer.VideoCapturerObserver capturerObserver) {
        Trace.i(TAG, "initialize start");
        if (initialized) {
            Trace.w(TAG, "duplicate initialize");
            return;
        } else if (applicationContext == null) {
            throw new IllegalArgumentException("applicationContext not set.");
        }
        this.context = applicationContext;
        this.cameraManager = (CameraManager) applicationContext.getSystemService(Context.CAMERA_SERVICE);
        selectInitialCamera();
        this.textureHelper = surfaceTextureHelper;
        this.capturerObserver = capturerObserver;
        // Overrides the facing value recorded by selectInitialCamera with rotationEnabled.
        isFrontCamera = rotationEnabled;
        initCameraThread();
        initialized = true;
        AppStateMonitor.getInstance().addListener(monitorListener);
        Trace.i(TAG, "initialize end");
    }

    /**
     * Returns 2 when the camera has no flash or no characteristics, 1 when the request cannot be
     * posted (not started or no handler), and 0 once the change is queued; 0 does not mean the
     * torch has switched.
     */
    @Override
    public int setFlash(boolean setFlashOn) {
        boolean flashSupported = cameraCharacteristics != null &&
                cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (!flashSupported) {
            return 2;
        } else if (!postToCameraThread(() -> applyFlashMode(setFlashOn))) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * The helper is created lazily from the current characteristics. stopCaptureInternal drops it,
     * so after a restart or switch it is rebuilt for the new camera. The region is computed on the
     * caller's thread and applied on the camera thread.
     */
    @Override
    public void setFocusAreas(float normalizedCenterX, float normalizedCenterY) {
        if (meteringHelper == null) {
            meteringHelper = new MeteringAreaHelper(cameraCharacteristics, context);
        }

        meteringHelper.setAreaSize(MAX_ZOOM_METERING_MS);
        RectF normalizedRect = meteringHelper.calculateArea(normalizedCenterX, normalizedCenterY);
        Rect sensorRect = meteringHelper.toSensorRect(normalizedRect);
        postToCameraThread(() -> applyFocusRect(sensorRect));
    }

    /**
     * Builds the exposure region on the caller's thread with the larger metering size and weight,
     * then applies it on the camera thread. Like focus, it needs cameraCharacteristics from
     * initialize.
     */
    @Override
    public void setMeteringAreas(float normalizedCenterX, float normalizedCenterY) {
        if (meteringHelper == null) {
            meteringHelper = new MeteringAreaHelper(cameraCharacteristics, context);
        }

        meteringHelper.setAreaSize(MAX_METERING_MS);
        final RectF normalizedRect = meteringHelper.calculateArea(normalizedCenterX, normalizedCenterY);
        final Rect sensorRect = meteringHelper.toSensorRect(normalizedRect);
        MeteringRectangle sensorMeteringRectangle = new MeteringRectangle(sensorRect, METERING_WEIGHT);
        postToCameraThread(() -> applyMeteringRectangle(sensorMeteringRectangle));
    }

    /**
     * Only negative levels are rejected here; applyZoom indexes zoomRatios with the level, so it
     * must also not exceed maxZoom. The call is dropped when capture is not started.
     */
    @Override
    public void setZoom(int zoomLevel) {
        if (zoomLevel < 0) {
            throw new RuntimeException();
        }

        postToCameraThread(() -> applyZoom(zoomLevel));
    }


    /**
     * started is set before the hardware check, so a second call returns early even if the first
     * was refused. The camera is only refused when the hardware level is unsupported and
     * eventListener is set and errors are being reported; otherwise openCamera is attempted. The
     * format is resolved on the caller's thread and openCamera is issued from here, with callbacks
     * delivered on cameraHandler.
     */
    @Override
    public void startCapture(int width, int height, int fps) {
        Trace.i(TAG,"startCapture");
        if (!initialized) {
            throw new IllegalStateException("startCapture called in uninitialized state");
        } else if (started.getAndSet(true)) {
            Trace.e(TAG,"Camera has already been started,pls stop camera before start camera again");
            return;
        }
        if(!hasSupportedHardwareLevel(cameraId) && eventListener != null && reportErrors.get()) {
            eventListener.onErrorDetail(CaptureError.NO_CAMERA2,"Camera2 support level is not satisfied, use Camera1");
            return;
        }
        setCaptureFormat(width, height, fps);
        startCaptureInternal();
        Trace.i(TAG, "startCapture end");
    }

    /**
     * Posts the teardown to the camera thread and waits up to 3000 ms for it. When the post fails
     * (capture not started), it returns at once and none of the later cleanup runs. After the
     * wait, stopCameraThread clears started so later posts are refused. The dump files are closed,
     * the observer is told the capture stopped, and initialized is cleared so initialize can be
     * called again.
     */
    @Override
    public void stopCapture() throws InterruptedException {
        Trace.i(TAG, "stopCapture");
        CountDownLatch barrier = new CountDownLatch(1);
        if (!postToCameraThread(() -> stopAndCountDown(barrier))) {
            Trace.e(TAG, "Camera stop err , already stop" );
            return;
        } else if (!barrier.await(3000, TimeUnit.MILLISECONDS)) {
            Trace.e(TAG, "Camera stop timeout" );
            if (callback != null) {
                callback.onStartError("Camera stop timeout");
            }
        }
        stopCameraThread();
        if(EngineFlags.dumpVideoFrames)
        try {
            if(dumpChannel!=null) {
                dumpChannel.close();
            }
            if(yuvDump!=null) {
                yuvDump.release();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        notifyCapturerStopped();
        AppStateMonitor.getInstance().removeListener(monitorListener);
        initialized = false;
        Trace.i(TAG, "stopCapture end");
    }

    /**
     * Returns -1 when not started, when there is no other camera, or when the task cannot be
     * posted, and 0 when a switch is queued or one is already running. The next id and its
     * characteristics are picked before the switching check. The format is then re-resolved for
     * the new camera from the current capture size.
     */
    @Override
    public int switchCamera() {
        Trace.i(TAG, "switchCamera");
        if(!started.get()) {
            Trace.e(TAG,"camera is not started ,switch failed");
            return -1;
        }
        if (!switchToNextCamera()) {
            Trace.e(TAG,"switchCameraId failed ");
            return -1;
        } else {
            synchronized (switchLock) {
                if (switching) {
                    Trace.w(TAG, "Ignoring camera switch request.");
                    return 0;
                } else {
                    switching = true;
                }
            }
            // Re-resolves the format so that the new camera gets a size and frame rate it
            // supports, matching the current width and height as closely as possible.
            if(captureFormat != null) {
                setCaptureFormat(captureFormat.width, captureFormat.height, requestedFps);
            }
            if(!postToCameraThread(() -> switchCameraTask())){
                Trace.i(TAG, "switchCamera err , may stopped");
                if(listener != null) {
                    listener.onMessage("post Message to camera thread failed");
                }
                return -1;
            }
        }
        Trace.i(TAG, "switchCamera end");
        return 0;
    }

    @Override
    public void onEvent(CaptureErrorListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Must run on the camera thread. It tears down the device, session and surfaces and reopens
     * cameraId, so it picks up any new cameraId or captureFormat set beforehand.
     */
    private void restartCaptureInternal() {
        Trace.i(TAG, "restartCaptureInternal ");
        assertOnCameraThread();
        stopCaptureInternal();
        startCaptureInternal();
        Trace.i(TAG, "restartCaptureInternal end");
    }

    /**
     * Order matters: the repeating request is stopped before the session closes, the session
     * closes before the device, and the reader's listener is removed before the reader closes so
     * no more image callbacks arrive. A stopRepeating failure, for example from an already closed
     * session, is logged and teardown continues.
     */
    private void stopCaptureInternal() {
        Trace.i(TAG, "stopCaptureInternal ");
        assertOnCameraThread();
        try{
            if(captureSession!=null){
                captureSession.stopRepeating();
            }
        }catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }

        if(captureSession!=null){
            captureSession.close();
            captureSession = null;
        }

        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if(imageReader!=null){
            imageReader.setOnImageAvailableListener(null,null);
            imageReader.close();
            imageReader = null;
        }
        if(previewSurface != null){
            previewSurface.release();
            previewSurface = null;
        }
        // Returns any held texture frame and stops the texture listener, so a later
        // startTextureCapture can register again.
        if(textureHelper != null){
            textureHelper.returnTextureFrame();
            textureHelper.stopListening();
        }
        if(meteringHelper != null) {
            meteringHelper = null;
        }
        Trace.i(TAG, "stopCaptureInternal end");
    }

    /**
     * Moves to the id after the current one, wrapping around. With ids "0" and "1" and cameraId
     * "1", the index becomes (1 + 1) % 2 = 0, so "0" is chosen. If the current id is not in the
     * list, indexOf gives -1 and the first id is used. Orientation, active array and facing are
     * refreshed from the new characteristics.
     */
    private boolean switchToNextCamera() {
        if (cameraIds == null) {
            Trace.e(TAG, "Camera DevicesIds is NULL ");
            return false;
        }
        try {
            if (cameraIds != null && cameraIds.size() < 2) {
                Trace.e(TAG, "can not switch Camera, CameraDevices Num:" + cameraIds.size());
                if (listener != null) {
                    listener.onMessage("No camera to switch to.");
                }
                return false;
            }
            this.cameraId = cameraIds.get((cameraIds.indexOf(cameraId) + 1) % cameraIds.size());
            cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            Trace.i(TAG,"switch to Camera ID:" + cameraId + " mCameraDeviceIds size: " + cameraIds.size());
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return false;
        }
        sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        activeArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (!cameraCharacteristics.get(CameraCharacteristics.LENS_FACING).equals(CameraCharacteristics.LENS_FACING_FRONT)) {
            this.isFrontCamera = false;
        } else {
            this.isFrontCamera = true;
        }
        return true;
    }

    /**
     * Called in onConfigured before the first repeating request, so auto control mode,
     * stabilization and the zoom table apply from the first frame.
     */
    private void applyDefaultSettings() {
        requestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);//CONTROL_MODE_AUTO
        applyStabilization();
        computeZoomRatios();
    }

    /**
     * Prefers optical stabilization. When it is available, video stabilization is turned off so
     * that both are never on together; otherwise video stabilization is tried, with optical
     * stabilization turned off.
     */
    private void applyStabilization() {
        int[] stabilizationModes = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        if (stabilizationModes != null) {
            for (int mode : stabilizationModes) {
                if (mode == CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                    requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
                    requestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
                    Trace.i(TAG, "Using optical stabilization.");
                    return;
                }
            }
        }

        int[] videoStabilizationModes = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        for (int mode : videoStabilizationModes) {
            if (mode == CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                requestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
                Trace.i(TAG, "Using video stabilization.");
                return;
            }
        }
        Trace.w(TAG, "Stabilization not available.");
    }

    /**
     * Builds 100 entries: 100, then 98 stepped values, then the maximum. With a maximum digital
     * zoom of 4.0, maxZoom is 400 and the step is 3, so the list runs 100, 103 and so on up to
     * 394, then 400, and maxZoom becomes 99.
     */
    private void computeZoomRatios() {
        float maxDigitalZoom = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxDigitalZoom >= 1.0F) {
            // Zoom ratios in percent, spread evenly from 100 to the maximum digital zoom.
            float maxZoom = maxDigitalZoom * 100.0F;
            float step = (maxZoom - 100.0F) / 100.0F;
            zoomRatios = new ArrayList<>();
            zoomRatios.add(100.0F);

            for(int i = 1; i < 99; ++i) {
                zoomRatios.add((float)i * step + 100.0F);
            }

            zoomRatios.add(maxZoom);
            // The highest valid zoom level is the last index of zoomRatios.
            this.maxZoom = zoomRatios.size() - 1;
        } else {
            zoomRatios = null;
        }

    }

    /**
     * Rebuilds the request from the current builder state, so each setting change in flash, zoom,
     * focus or metering takes effect by calling this again. Capture results go to captureCallback
     * on cameraHandler.
     */
    private void startRepeatingRequest() throws CameraAccessException,IllegalStateException,IllegalArgumentException{
        captureSession.setRepeatingRequest(
                requestBuilder.build(),
                captureCallback, cameraHandler
        );
    }

    /**
     * Uses the texture helper's handler when there is one, so camera callbacks and texture frames
     * share a thread. Otherwise a dedicated background thread is started and owned here.
     */
    private void initCameraThread() {
        if(textureHelper != null && textureHelper.getHandler() != null) {
            cameraHandler = textureHelper.getHandler();
            ownsHandlerThread = false;
        } else {
            Trace.e(TAG,"failed to get handler from SurfaceTextureHelper");
            cameraThread = new HandlerThread("Camera2Background");
            cameraThread.start();
            cameraHandler = new Handler(cameraThread.getLooper());
            ownsHandlerThread = true;
        }
    }

    /**
     * Clearing started first makes postToCameraThread refuse new work before the thread goes away.
     * An owned thread is quit and joined; a shared handler is only cleared of messages carrying
     * this object as their token.
     */
    private void stopCameraThread() {
        started.set(false);
        if (ownsHandlerThread && cameraThread != null) {
            cameraThread.quitSafely();
            try {
                cameraThread.join();
                cameraThread = null;
                cameraHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }else {
            Trace.i(TAG, "remove all callbacks and messages from camera thread");
            cameraHandler.removeCallbacksAndMessages(this);
        }
    }

    /**
     * Runs from onOpened on the camera thread. With mirrorEnabled false, frames come from an
     * ImageReader surface; with it true, they come from the texture helper's SurfaceTexture. The
     * single target surface is both the request target and the only session output. The AE target
     * range is the chosen frame-rate range divided by fpsScale.
     */
    private void createCaptureSession() {
        try{
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            if(!mirrorEnabled) {
                startImageReaderCapture();
                previewSurface = imageReader.getSurface();
            } else {
                try {
                    startTextureCapture();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                previewSurface = new Surface(textureHelper.getSurfaceTexture());
            }
            requestBuilder.addTarget(previewSurface);
            // Both ends of the range are divided by fpsScale. This assumes setCaptureFormat or a
            // default config has already set captureFormat, which both capture starters guarantee.
            requestBuilder.set(
                    CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                    new Range<>(captureFormat.framerate.min / fpsScale,
                            captureFormat.framerate.max / fpsScale)
            );
            cameraDevice.createCaptureSession(
                    Arrays.asList(previewSurface),
                    sessionStateCallback,
                    cameraHandler
            );
        } catch (CameraAccessException e){
            e.printStackTrace();
        }
    }

    /**
     * Sizes the SurfaceTexture to the capture format before the session is created, so the camera
     * chooses that output size. Frames then arrive in onTextureFrame on the texture thread.
     */
    private void startTextureCapture(){
        if (textureHelper == null) {
            Trace.e(TAG, "SurfaceTextureHelper is null");
            return;
        }
        if(captureFormat==null) {
            Trace.e(TAG,"capture config not set, will use default capture config for SurfaceTexture");
            captureFormat = new CameraConfig("Camera2",640,480,0,30);
        }
        textureHelper.setTextureSize(captureFormat.width, captureFormat.height);
        textureHelper.startListening((textureId, transformMatrix, timestamp) ->
                onTextureFrame(textureId, transformMatrix, timestamp));
    }

    /**
     * maxImages of 2 lets one image be held while the next arrives. acquireLatestImage in the
     * listener drops older frames. The listener runs on cameraHandler.
     */
    private void startImageReaderCapture(){
        assertOnCameraThread();
        if(captureFormat==null) {
            Trace.e(TAG,"capture config not set, will use default capture config for ImageReader");
            captureFormat = new CameraConfig("Camera2",640,480,0,30);
        }
        imageReader = ImageReader.newInstance(captureFormat.width, captureFormat.height, ImageFormat.YUV_420_888, 2);
        if(imageReader==null){
            Trace.e(TAG, "create ImageReader Failed");
            return;
        }
        imageReader.setOnImageAvailableListener(imageListener,cameraHandler);
    }

    /**
     * Throws when called off the camera looper's thread. Every camera callback and posted task
     * that touches the session or builder checks this first.
     */
    private void assertOnCameraThread() {
        if (Thread.currentThread() != cameraHandler.getLooper().getThread()){
            throw new IllegalStateException("Wrong thread");
        }
    }

    /**
     * Throws when no camera ids exist. With rotationEnabled it stops at the first front-facing
     * camera; otherwise it stops at the first camera that is not front-facing. If none matches,
     * the last id in the list is kept. If reading characteristics fails, it returns with cameraId
     * set to the failing id and without reading its orientation or active array.
     */
    private void selectInitialCamera() {
        cameraIds = Camera2Helper.getCameraIds(cameraManager);
        if (cameraIds == null || (cameraIds != null &&  cameraIds.size() <= 0)) {
            throw new RuntimeException("No cameras available!");
        }
        Iterator<String> iterator = cameraIds.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            cameraId = id;
            try {
                cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
            }catch (CameraAccessException | IllegalArgumentException e) {
                Trace.e(TAG, "CameraManager getCameraCharacteristics exception " + e);
                return;
            }
            Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            if(rotationEnabled){
                if(facing.equals(CameraCharacteristics.LENS_FACING_FRONT)) {
                    isFrontCamera = true;
                    break;
                }
            } else if(!facing.equals(CameraCharacteristics.LENS_FACING_FRONT)) {
                isFrontCamera = false;
                break;
            }
        }
        sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        activeArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }


    private void restartCaptureTask() {
        restartCaptureInternal();
    }

    /**
     * Restarts on the new camera, reports the new facing to listener, and only then clears
     * switching, so frames from the old camera are dropped until the new session has been
     * requested.
     */
    private void switchCameraTask() {
        restartCaptureInternal();
        if(listener != null) {
            listener.onFlagChanged(isFrontCamera);
        }
        synchronized(switchLock) {
            switching = false;
        }
    }

    /**
     * Changes only FLASH_MODE in the shared builder and reissues the repeating request, so the
     * torch setting carries over into later requests built from the same builder.
     */
    private void applyFlashMode(boolean setFlashOn) {
        try {
            if(setFlashOn){
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }else {
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }
            startRepeatingRequest();
        } catch (CameraAccessException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on app foreground and background changes. In the background, error reports are muted.
     * On return, a capture that lost its camera (restartPending) is restarted once on the camera
     * thread, and only if it is still started.
     */
    private AppStateMonitor.Listener monitorListener = new AppStateMonitor.Listener() {
        @Override
         public void onStateChanged(boolean onBackground) {
            reportErrors.set(!onBackground);
            if (onBackground) {
                return;
            }
            // Reopen the camera if it was lost while capture was running.
            if (started.get() && restartPending.getAndSet(false)) {
                postToCameraThread(() -> restartCapture());
            }
        }

        private void restartCapture() {
            restartCaptureInternal();
        }
    };

    /**
     * Device callbacks arrive on cameraHandler, and each of them checks that it is on the camera
     * thread.
     */
    private final CameraDevice.StateCallback deviceStateCallback = new CameraDevice.StateCallback() {

        // Besides building the message, this sets restartPending for ERROR_CAMERA_DISABLED, so the
        // capture is reopened when the app returns to the foreground.
        private String errorMessage(int error) {
            switch (error) {
                case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                    return "Camera device is in use already.";
                case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                    return "Camera device could not be opened because there are too many other open camera devices.";
                case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                    restartPending.set(true);
                    return "Camera device could not be opened due to a device policy.";
                case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                    return "Camera device has encountered a fatal error.";
                case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                    return "Camera service has encountered a fatal error.";
                default:
                    return "Unknown camera error: " + error;
            }
        }

        @Override
        public void onOpened(CameraDevice camera) {
            assertOnCameraThread();
            Trace.i(TAG, "Camera2 onOpened");
            if(camera != null){
                cameraDevice = camera;
                createCaptureSession();
                cameraOpened.set(true);
                if(eventListener!=null){
                    eventListener.onError();
                }
                if(callback!=null){
                    callback.onWarning(cameraId);
                }
            }
        }

        @Override
        public void onClosed(CameraDevice camera) {
            assertOnCameraThread();
            Trace.i(TAG, "Camera2 onClosed");
            cameraOpened.set(false);
            if(callback != null) {
                callback.onStop();
            }
            super.onClosed(camera);
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            assertOnCameraThread();
            Trace.i(TAG, "Camera2 onDisconnected");
            if(callback != null) {
                callback.onStop();
            }
            if(camera != null) {
                camera.close();
                cameraDevice = null;
            }
            cameraOpened.set(false);
            restartPending.set(true);
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            assertOnCameraThread();
            Trace.e(TAG,errorMessage(error));
            if(camera != null){
                camera.close();
                cameraDevice = null;
                if (eventListener != null && reportErrors.get()) {
                    eventListener.onErrorDetail(CaptureError.ERROR,errorMessage(error));
                }
            }
        }
    };

    /**
     * Session callbacks run on cameraHandler. A successful configuration is what starts frame
     * delivery and tells the observer the capturer started.
     */
    private final CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
            assertOnCameraThread();
            Trace.e(TAG,"onConfigureFailed");
            if(eventListener != null && reportErrors.get()) {
                eventListener.onErrorDetail(CaptureError.ERROR,"onConfigureFailed ");
            }
        }

        @Override
        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
            assertOnCameraThread();
            // The session is stored before the defaults are applied, since startRepeatingRequest
            // and every later setting change use it.
            captureSession = cameraCaptureSession;
            try{
                applyDefaultSettings();
                startRepeatingRequest();
                notifyCapturerStarted(true);
            }catch (CameraAccessException | IllegalArgumentException | IllegalStateException  e){
                e.printStackTrace();
                if(eventListener!=null && reportErrors.get()){
                    eventListener.onErrorDetail(CaptureError.ERROR,"CaptureSession Failed");
                }
            }
        }
    };

    /**
     * Also receives failures of the one-shot focus trigger in applyFocusRect. Every failure reason
     * is forwarded to eventListener unless errors are muted, and only REASON_ERROR and
     * REASON_FLUSHED also go to callback.onStartError.
     */
    private final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request,
                                    CaptureFailure failure) {
            assertOnCameraThread();
            Trace.e(TAG,"onCaptureFailed failure :"+failure.getReason());
            switch(failure.getReason()){
                case CaptureFailure.REASON_ERROR:
                    if(callback != null) {
                        callback.onStartError("CameraCaptureSession.CaptureCallback CaptureFailed: REASON_ERROR");
                    }
                    break;
                case CaptureFailure.REASON_FLUSHED:
                    if(callback != null) {
                        callback.onStartError("CameraCaptureSession.CaptureCallback CaptureFailed: REASON_FLUSHED");
                    }
                    break;
            }
            if(eventListener != null && reportErrors.get()){
                eventListener.onErrorDetail(CaptureError.ERROR,"CameraCaptureSession.CaptureCallback");
            }
        }
    };

    /**
     * Runs on the camera thread. It converts each YUV_420_888 image to an I420 buffer and passes
     * it to the observer. The Image is closed on every path, which frees a slot for the next
     * image; the frame is released after delivery.
     */
    private final ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener(){
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            Image image;
            try {
                image = imageReader.acquireLatestImage();
            } catch (IllegalStateException e){
                Trace.i(TAG," acquireLatestImage " + e);
                return;
            }

            if (image == null) {
                Trace.e(TAG,"failed to acquire Image from ImageReader");
                return;
            }

            // Images that arrive during a switch are dropped and closed, so the observer never
            // sees frames from the outgoing camera.
            synchronized (switchLock) {
                if (switching) {
                    Trace.w(TAG,"ByterBuffer: camera is switching ");
                    image.close();
                    return;
                }
            }

            if (callback != null && !startNotified) {
                callback.onStart();
                startNotified = true;
            }

            final int frameWidth = image.getWidth();
            final int frameHeight = image.getHeight();
            image.getTimestamp();
            // The conversion needs exactly Y, U and V planes, and one pixel stride shared by U and
            // V, since only pixelStrideU is passed.
            if( (image.getPlanes() == null) || (image.getPlanes().length != 3) ) {
                image.close();
                return;
            }
            int rowStrideY = image.getPlanes()[0].getRowStride();
            int rowStrideU = image.getPlanes()[1].getRowStride();
            int rowStrideV = image.getPlanes()[2].getRowStride();
            int pixelStrideU = image.getPlanes()[1].getPixelStride();
            int pixelStrideV = image.getPlanes()[2].getPixelStride();
            if(pixelStrideU != pixelStrideV) {
                Trace.e(TAG,"two chrominance (UV) has different pixel stride U: "+pixelStrideU +" V:"+pixelStrideV);
                image.close();
                return;
            }
            // Convert the YUV_420_888 planes into a packed I420 buffer.
            JavaI420Buffer i420Buf = JavaI420Buffer.allocate(frameWidth, frameHeight);
            YuvHelper.Android420ToI420(image.getPlanes()[0].getBuffer(), rowStrideY,
                    image.getPlanes()[1].getBuffer(), rowStrideU,
                    image.getPlanes()[2].getBuffer(), rowStrideV, pixelStrideU,
                    i420Buf.getDataY(), i420Buf.getDataU(), i420Buf.getDataV(),
                    frameWidth, frameHeight);
            // Rotation is the sensor orientation, and the timestamp is elapsedRealtime in
            // milliseconds at conversion time.
            VideoFrame frame = new VideoFrame(i420Buf, sensorOrientation, SystemClock.elapsedRealtime());
            reportDuration(frame.getTimestampMs());
            // Dumping runs after conversion because writing the plane buffers to the file consumes
            // their positions.
            if(EngineFlags.dumpVideoFrames) {
                dumpFrame(image,frame);
            }
            if(frameHelper != null) {
                frameHelper.onFrame();
            }
            if (capturerObserver != null) {
                // The observer receives the format's maximum frame rate divided by 1000, and the
                // camera's facing.
                capturerObserver.onFrameCaptured(frame,captureFormat.framerate.max/1000,isFrontCamera);
            }
            image.close();
            frame.release();
        }
    };


    /**
     * Runs on the texture thread for each OES frame. Every path must end with the texture frame
     * returned, directly while switching or through the buffer's release runnable, or the helper
     * stops delivering frames.
     */
    private void onTextureFrame(int oesTextureId, float[] transformMatrix, long timestampNs) {
        textureHelper.checkIsOnTextureThread();
        synchronized (switchLock) {
            if (switching) {
                textureHelper.returnTextureFrame();
                Trace.w(TAG,"Texture : camera is switching ");
                return;
            }
        }
        if (callback != null && !startNotified) {
            callback.onStart();
            startNotified = true;
        }
        Matrix androidMatrix = RenderCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrix);
        // Its release runnable returns the texture frame to textureHelper once the last holder
        // lets go of the buffer.
        TextureBufferImpl buffer = new TextureBufferImpl(captureFormat.width,captureFormat.height,
                VideoFrame.TextureBuffer.Type.OES, oesTextureId, androidMatrix, textureHelper,
                new Runnable() {
                    @Override
                    public void run() {
                        textureHelper.returnTextureFrame();
                    }
                });

        // Mirror the front camera image depending on its sensor orientation.
        VideoFrame.TextureBuffer transformedBuffer;
        // Every frame gets a -90 turn. Front cameras with sensorOrientation 270 (for example 270,
        // or 630 since 630 % 360 = 270) set the first flag of createTransformed, other front
        // cameras set the second flag, and back cameras set neither.
        if(isFrontCamera) {
            if (sensorOrientation%360 == 270 ) {
                transformedBuffer = TextureBufferImpl.createTransformed(buffer, true, false, -90);
            } else {
                transformedBuffer = TextureBufferImpl.createTransformed(buffer, false, true, -90);
            }
        } else {
            transformedBuffer = TextureBufferImpl.createTransformed(buffer, false, false, -90);
        }

        VideoFrame frame = new VideoFrame(transformedBuffer, sensorOrientation, SystemClock.elapsedRealtime());
        reportDuration(frame.getTimestampMs());
        if(frameHelper != null) {
            frameHelper.onFrame();
        }
        if (capturerObserver != null) {
            capturerObserver.onFrameCaptured(frame,captureFormat.framerate.max/fpsScale,isFrontCamera);
        }
        // Drops this method's own references once the observer has been called; the frame still
        // holds the transformed buffer it was built with.
        buffer.release();
        frame.release();
    }

    /**
     * Opens rawCaptured.yuv in the app's external files directory on first use and keeps the
     * channel open until stopCapture. It appends the three raw plane buffers as they stand, stride
     * padding included, then closes the image and passes the frame to yuvDump if one exists.
     */
    private void dumpFrame(Image image, VideoFrame frame) {
        if(image != null) {
            if(dumpChannel==null) {
                try {
                    dumpChannel = new FileOutputStream(new File(context.getExternalFilesDir(null),"rawCaptured.yuv")).getChannel();
                }catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            try {
                dumpChannel.write(image.getPlanes()[0].getBuffer());
                dumpChannel.write(image.getPlanes()[1].getBuffer());
                dumpChannel.write(image.getPlanes()[2].getBuffer());
            } catch (IOException e) {
                e.printStackTrace();
            }
            image.close();
        }
        if(frame!=null && yuvDump != null){
            yuvDump.onFrame(frame);
        }
    }

    /**
     * Marks a capture-duration point and records the frame timestamp under both the High and the
     * Base stream video types.
     */
    private void reportDuration(long startTime) {
        Profiler.getInstance().mark("duration", "capture_duration", "", 0);
        Profiler.getInstance().record("summary", "sdk_send", String.valueOf(VideoChannel.StreamType.High.videoType()), String.valueOf(startTime), 0);
        Profiler.getInstance().record("summary", "sdk_send", String.valueOf(VideoChannel.StreamType.Base.videoType()), String.valueOf(startTime), 0);
    }

    /**
     * Resets startNotified so that the first frame of this session fires callback.onStart again.
     * The device opens asynchronously into deviceStateCallback; a missing permission or an access
     * error is reported through callback.onStartError instead.
     */
    private void startCaptureInternal() {
        try {
            startNotified = false;
            Trace.i(TAG, "startCaptureInternal isFrontCamera: "+isFrontCamera +
                    " CameraOrientation: "+sensorOrientation + " CameraId:" + cameraId);
            cameraManager.openCamera(cameraId, deviceStateCallback, cameraHandler);
        } catch (SecurityException | CameraAccessException e) {
            e.printStackTrace();
            if(callback != null){
                callback.onStartError("Camera2 openCamera failed");
            }
        }
    }

    /**
     * Accepts LEVEL_3, FULL and LIMITED devices, and rejects LEGACY, EXTERNAL and unknown levels.
     * It returns false when there is no camera manager or the characteristics cannot be read. It
     * reads the given id's characteristics into a local, so the cameraCharacteristics field is not
     * changed.
     */
    public boolean hasSupportedHardwareLevel(String cameraId) {
        if(cameraManager == null) {
            Trace.e(TAG, "CameraManager is null");
            return false;
        }
        try {
            boolean isLevelSupported = false;
            String deviceLevel = "";
            CameraCharacteristics cameraCharacteristics = cameraManager
                    .getCameraCharacteristics(cameraId);
            final int supportLevel = cameraCharacteristics
                    .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            switch (supportLevel) {
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3:
                    isLevelSupported = true;
                    deviceLevel = "LEVEL_3:device is capable of YUV reprocessing " +
                            "and RAW data capture,in addition to FULL-Level";
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                    isLevelSupported = true;
                    deviceLevel = "FULL:device is capable of supporting advanced imaging applications.";
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                    isLevelSupported = true;
                    deviceLevel = "LIMITED:device represents the baseline feature set";
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                    isLevelSupported = false;
                    deviceLevel = "LEGACY:device has very limited capabilities";
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL:
                    isLevelSupported = false;
                    deviceLevel = "EXTERNAL:device identical to a LIMITED level device," +
                            "which is backed by an external camera";
                    break;
                default:
                    isLevelSupported = false;
                    deviceLevel = "Unknown";
                    break;
            }
            String msg = "android sdk version:" + Build.VERSION.SDK_INT
                    + " Camera2 support level:" + deviceLevel ;
            Trace.i(TAG, msg);
            return isLevelSupported;
        } catch (AndroidException e) {
            Trace.e(TAG, "Camera access exception: " + e);
            return false;
        }
    }

    /**
     * Counting down after the teardown lets stopCapture's wait end only once the device and
     * surfaces are closed.
     */
    private void stopAndCountDown(CountDownLatch barrier) {
        stopCaptureInternal();
        barrier.countDown();
    }

    /**
     * Ignored until a session exists. The crop is centred on the active array and scaled by
     * 1/ratio. For a 4000x3000 array at ratio 2.0, half sizes are 1000 and 750, so the crop is
     * left 1000, top 750, right 3000, bottom 2250. currentZoom changes only when the repeating
     * request is accepted.
     */
    private void applyZoom(int zoomLevel) {
        if (captureSession != null) {
            float zoomRatio = (Float)this.zoomRatios.get(zoomLevel) / 100.0F;
            int wscaled = (int)((double)this.activeArraySize.width() / ((double)zoomRatio * 2.0));
            int hscaled = (int)((double)this.activeArraySize.height() / ((double)zoomRatio * 2.0));
            int left = this.activeArraySize.width() / 2 - wscaled;
            int right = this.activeArraySize.width() / 2 + wscaled;
            int top = this.activeArraySize.height() / 2 - hscaled;
            int bottom = this.activeArraySize.height() / 2 + hscaled;
            Rect vhSensorZoom = new Rect(left, top, right, bottom);
            requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, vhSensorZoom);
            try {
                startRepeatingRequest();
            } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                e.printStackTrace();
                Trace.e(TAG, "setZoom failed: " + e.getMessage());
                return;
            }
            currentZoom = zoomLevel;
        }
    }

    /**
     * Also sets AF mode to AUTO, then places the single weighted rectangle in AE_REGIONS and
     * reissues the repeating request.
     */
    private void applyMeteringRectangle(MeteringRectangle rectangle) {
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{rectangle});
        try {
            startRepeatingRequest();
        } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one capture with AF_TRIGGER_START to begin a focus scan in the new region. The builder
     * is then set back to IDLE before the repeating request resumes, so the trigger is not
     * repeated on every frame. The one-shot capture must be built before that reset.
     */
    private void applyFocusRect(Rect sensorRect) {
        MeteringRectangle sensorMeteringRectangle = new MeteringRectangle(sensorRect, METERING_WEIGHT);
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{sensorMeteringRectangle});
        requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        CaptureRequest triggerRequest = requestBuilder.build();
        requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        try {
            captureSession.capture(triggerRequest, captureCallback, cameraHandler);
            startRepeatingRequest();
        } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh frame monitor is created for each configured session, but only when callback is set;
     * the old one is released first.
     */
    private void notifyCapturerStarted(boolean frontCamera) {
        if(frameHelper != null) {
            frameHelper.release();
        }
        if(callback != null) {
            frameHelper = new CaptureFrameMonitor(callback);
        }
        if (capturerObserver != null) {
            capturerObserver.onCapturerStarted(frontCamera);
        }
    }

    /**
     * Releases and clears the frame monitor, so no frame counts arrive after the observer is told
     * the capture stopped.
     */
    private void notifyCapturerStopped() {
        if(frameHelper != null) {
            frameHelper.release();
            frameHelper = null;
        }
        if (capturerObserver != null) {
            capturerObserver.onCapturerStopped();
        }
    }

    /**
     * Needs cameraCharacteristics. It returns false, keeping the previous captureFormat, when the
     * camera reports no frame-rate ranges or sizes. Otherwise it picks the closest frame-rate
     * range and size through CameraUtils, and stores them as captureFormat for the next session.
     */
    private boolean setCaptureFormat(int requestedWidth, int requestedHeight, int fps) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.requestedFps = fps;
        CameraCharacteristics.Key<Range<Integer>[]> key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
        Range<Integer>[] ranges = cameraCharacteristics.get(key);
        fpsScale = Camera2Helper.getFpsUnit(ranges);
        List<CameraConfig.FpsRange> framerateRanges = Camera2Helper.getFpsRanges(ranges, fpsScale);
        Trace.i(TAG, "supported framerateRanges: "+ framerateRanges);
        List<Size> sizes = Camera2Helper.getSupportedSizes(cameraCharacteristics);
        Trace.i(TAG, "supported preview sizes: "+ sizes);
        if (framerateRanges.isEmpty() || sizes.isEmpty()) {
            Trace.e(TAG, "No supported capture formats.");
            return false;
        }
        int requestedFps = fps ;
        CameraConfig.FpsRange fpsRange = CameraUtils.findClosestFpsRange(framerateRanges, requestedFps);
        Size size = CameraUtils.findClosestSize(sizes, requestedWidth, requestedHeight);
        captureFormat = new CameraConfig("Camera2",size.getWidth(),size.getHeight(),fpsRange);
        Trace.i(TAG,"set captureFormat to width: " + captureFormat.width +
                " height: " + captureFormat.height +
                " fps: " + captureFormat.framerate.toString());
        return true;
    }

    /**
     * Returns false when capture is not started, when there is no handler, or when the handler
     * refuses the post (for example once its looper is quitting).
     */
    public boolean postToCameraThread(Runnable runnable) {
        if(!started.get()) {
            return false;
        }
        return cameraHandler != null && cameraHandler.post(runnable);
    }

}
