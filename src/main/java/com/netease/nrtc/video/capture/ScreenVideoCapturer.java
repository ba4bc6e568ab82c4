/*
 * Streams the device screen as video: a MediaProjection built from a stored permission-result
 * Intent mirrors the screen into a VirtualDisplay whose output Surface wraps the
 * SurfaceTextureHelper's texture, and each texture frame is wrapped as a VideoFrame and passed to
 * the observer. Calls must follow initialize, then startCapture, then stopCapture. The capture
 * size always comes from the real display metrics. The virtual display is rebuilt whenever that
 * size is recomputed: on start, on a format change, or on a portrait/landscape switch.
 */
package com.netease.nrtc.video.capture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.nrtc.video.render.RenderCommon;
import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.yunxin.base.trace.Trace;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenVideoCapturer extends IVideoCapturer {
    private static final String TAG = "ScreenVideoCapturer";

    /**
     * Screen density passed to every createVirtualDisplay call, whatever the real display's
     * density is.
     */
    private static int VIRTUAL_DISPLAY_DPI = 400;

    /**
     * Result Intent of the screen-capture consent, replayed with RESULT_OK each time startCapture
     * asks the manager for a projection.
     */
    private final Intent mMediaProjectionPermissionResultData;
    private final MediaProjection.Callback mMediaProjectionCallback;
    /**
     * Real display size in pixels; it sizes the texture, the virtual display and each frame's
     * buffer, which match only because every caller that changes it also rebuilds the display.
     */
    private int mWidth;
    private int mHeight;
    private VideoCapturerObserver mObserver;
    private SurfaceTextureHelper mSurfaceTextureHelper;
    private MediaProjection mMediaProjection;
    private MediaProjectionManager mMediaProjectionManager;
    private VirtualDisplay mVirtualDisplay;
    private Context mApplicationContext;
    private boolean mInitialized = false;
    /**
     * Configuration orientation last acted on; the orientation listener compares against it to
     * detect a portrait/landscape switch.
     */
    private int mOrientation;
    public OrientationEventListener mOrientationListener;

    public ScreenVideoCapturer(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        this.mMediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mMediaProjectionCallback = mediaProjectionCallback;
    }

    @Override
    public Type getType() {
        return Type.SCREEN_CAST;
    }

    /**
     * A repeat call returns with a warning before any check, and the observer is stored before the
     * helper and context are checked, so a later RuntimeException leaves mObserver set while the
     * capturer stays uninitialized.
     */
    @Override
    public synchronized void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper,
                                        VideoCapturerObserver observer) {
        Trace.i(TAG, "initialize...");
        if (mInitialized) {
            Trace.w(TAG, "duplicate initialize");
            return;
        }
        if (observer == null) {
            throw new RuntimeException("capturerObserver not set.");
        }
        this.mObserver = observer;
        if (surfaceTextureHelper == null) {
            throw new RuntimeException("surfaceTextureHelper not set.");
        }
        if (applicationContext == null) {
            throw new RuntimeException("applicationContext not set.");
        }
        mSurfaceTextureHelper = surfaceTextureHelper;
        mApplicationContext = applicationContext;
        mMediaProjectionManager =
                (MediaProjectionManager) applicationContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mInitialized = true;
    }

    /**
     * The width, height and framerate arguments are only logged; the capture size is read from the
     * real display metrics on the helper thread.
     */
    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        Trace.i(TAG, "startCapture:" + width + "x" + height + "@" + framerate);
        if (!mInitialized) {
            throw new IllegalStateException("startCapture called in uninitialized state");
        }
        mMediaProjection = mMediaProjectionManager.getMediaProjection(
                Activity.RESULT_OK, mMediaProjectionPermissionResultData
        );
        mMediaProjection.registerCallback(mMediaProjectionCallback, null);
        // Posted without waiting, so startCapture returns before the display exists;
        // onCapturerStarted(true) comes only after the virtual display is created, and the
        // orientation listener starts last.
        ThreadUtils.runOnThread(mSurfaceTextureHelper.getHandler(), () -> {
            DisplayMetrics displayMetrics = getDisplayMetrics();
            mWidth = displayMetrics.widthPixels;
            mHeight = displayMetrics.heightPixels;
            createVirtualDisplay();
            mObserver.onCapturerStarted(true);
            listenOrientationChange();
        });
        // For each texture frame the buffer uses the current mWidth x mHeight and the converted
        // transform matrix, rotation is read from the display at that moment, and the timestamp is
        // SystemClock.elapsedRealtime() in milliseconds rather than the callback's timestampNs.
        mSurfaceTextureHelper.startListening((textureId, transformMatrix, timestampNs) -> {
            VideoFrame.TextureBuffer buffer = mSurfaceTextureHelper.createTextureBuffer(mWidth, mHeight, RenderCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrix));
            VideoFrame videoFrame = new VideoFrame(buffer, VideoUtils.getDisplayRotation(mApplicationContext), SystemClock.elapsedRealtime());
            // Read once into a local so the null check and the call see the same reference.
            final VideoCapturerObserver capturerObserver = mObserver;
            if (capturerObserver != null) {
                capturerObserver.onFrameCaptured(videoFrame, 30, false);
            }
            // The frame is released as soon as the observer returns.
            videoFrame.release();
        });
    }

    /**
     * Blocks until teardown finishes on the helper thread. The orientation listener is disabled
     * first so it cannot rebuild the display mid-teardown, frames stop before onCapturerStopped,
     * and the display is released before the projection that created it is stopped.
     */
    @Override
    public synchronized void stopCapture() throws InterruptedException {
        Trace.i(TAG, "stopCapture");
        if (!mInitialized) {
            Trace.w(TAG, "stopCapture ignored!");
            return;
        }
        ThreadUtils.runOnThreadBlocking(mSurfaceTextureHelper.getHandler(), () -> {
            if (mOrientationListener != null) {
                mOrientationListener.disable();
            }
            mSurfaceTextureHelper.stopListening();
            final VideoCapturerObserver capturerObserver = mObserver;
            if (capturerObserver != null) {
                capturerObserver.onCapturerStopped();
            }
            // Release VirtualDisplay
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }

            // Stop MediaProjection.
            if (mMediaProjection != null) {
                mMediaProjection.unregisterCallback(mMediaProjectionCallback);
                mMediaProjection.stop();
                mMediaProjection = null;
            }
        });
    }

    /**
     * Waits for the rebuild on the helper thread; as in startCapture the arguments are only
     * logged, so the capture changes only if the real screen size or orientation did.
     */
    @Override
    public synchronized void changeCaptureFormat(int width, int height, int framerate) {
        Trace.i(TAG, "changeCaptureFormat:" + width + "x" + height + "@" + framerate);
        if (!mInitialized) {
            Trace.w(TAG, "changeCaptureFormat ignored!");
        }
        // Before startCapture's posted task has run, or after stopCapture, there is no display to
        // rebuild.
        if (mVirtualDisplay == null) {
            return;
        }
        ThreadUtils.runOnThreadBlocking(mSurfaceTextureHelper.getHandler(), () -> {
            DisplayMetrics displayMetrics = getDisplayMetrics();
            mWidth = displayMetrics.widthPixels;
            mHeight = displayMetrics.heightPixels;
            mVirtualDisplay.release();
            createVirtualDisplay();
        });
    }

    /**
     * Only clears the flag and releases nothing; afterwards stopCapture is ignored, so a running
     * projection must be stopped before this call, and initialize may run again.
     */
    @Override
    public synchronized void dispose() {
        Trace.i(TAG, "dispose");
        mInitialized = false;
    }

    /**
     * Sets the texture size first so texture buffers match the new display, then mirrors the
     * screen into a new Surface over the helper's SurfaceTexture. Callers release any previous
     * display first because mVirtualDisplay is overwritten; the display callback only logs.
     */
    private void createVirtualDisplay() {
        mSurfaceTextureHelper.setTextureSize(mWidth, mHeight);
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("NRTC_ScreenCapture", mWidth, mHeight, VIRTUAL_DISPLAY_DPI, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC | DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION, new Surface(mSurfaceTextureHelper.getSurfaceTexture()),
                new VirtualDisplay.Callback() {
                    @Override
                    public void onPaused() {
                        super.onPaused();
                        Trace.d(TAG, "VirtualDisplay.Callback->onPaused");
                    }

                    @Override
                    public void onResumed() {
                        super.onResumed();
                        Trace.d(TAG, "VirtualDisplay.Callback->onResumed");
                    }

                    @Override
                    public void onStopped() {
                        super.onStopped();
                        Trace.d(TAG, "VirtualDisplay.Callback->onStopped");
                    }
                }, null);
    }

    /**
     * getRealMetrics reports the full display size without subtracting system decorations, so the
     * capture covers the whole screen.
     */
    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mApplicationContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * OrientationEventListener fires on every sensor angle change, so the handler acts only when
     * the configuration orientation differs from mOrientation: a 1080x2340 portrait screen turned
     * to landscape, for example, yields 2340x1080 and one rebuild.
     */
    private void listenOrientationChange() {
        if (mApplicationContext != null) {
            mOrientation = mApplicationContext.getResources().getConfiguration().orientation;
            mOrientationListener = new OrientationEventListener(mApplicationContext, SensorManager.SENSOR_DELAY_UI) {
                @Override
                public void onOrientationChanged(int i) {
                    int orientation = mApplicationContext.getResources().getConfiguration().orientation;
                    if (mOrientation != orientation) {
                        DisplayMetrics displayMetrics = getDisplayMetrics();
                        mWidth = displayMetrics.widthPixels;
                        mHeight = displayMetrics.heightPixels;
                        Trace.i(TAG, "OrientationChanged: " + orientation + " width " + mWidth
                                + "height " + mHeight);
                        // With no display the new size is still stored for the next
                        // createVirtualDisplay.
                        if (mVirtualDisplay != null) {
                            mVirtualDisplay.release();
                            createVirtualDisplay();
                        }
                        mOrientation = orientation;
                    }
                }
            };
            mOrientationListener.enable();
        }
    }
}
