// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.capture.camera;

import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.nrtc.video.capture.VideoCapturerBase;

/** Warns the capture callback when the camera sends no frame for four seconds. */
public class CaptureFrameMonitor {
    private final VideoCapturerBase.CaptureCallback callback;
    private volatile long lastFrameMs = System.currentTimeMillis();
    private volatile boolean released;
    private final Runnable watchdog = new Runnable() {
        @Override public void run() {
            if (released) return;
            if (System.currentTimeMillis() - lastFrameMs >= 4000) callback.onWarning("camera freezed");
            ThreadUtils.runOnUiThreadDelay(this, 4000);
        }
    };

    public CaptureFrameMonitor(VideoCapturerBase.CaptureCallback callback) {
        this.callback = callback;
        ThreadUtils.runOnUiThreadDelay(watchdog, 4000);
    }

    public void onFrame() { lastFrameMs = System.currentTimeMillis(); }

    public void release() {
        released = true;
        ThreadUtils.getUiThreadHandler().removeCallbacks(watchdog);
    }
}
