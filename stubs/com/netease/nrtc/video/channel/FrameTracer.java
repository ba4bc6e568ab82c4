// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.channel;

import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.filter.FrameInfo;
import com.netease.yunxin.base.trace.Trace;

/** Logs a frame's buffer at each step of the sending pipeline, when tracing is on. */
public class FrameTracer {
    private volatile boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void trace(String step, FrameInfo info, VideoFrame.Buffer buffer, int rotation) {
        if (!enabled || buffer == null) return;
        Trace.d("FrameTracer", step + " " + buffer.getWidth() + "x" + buffer.getHeight() + " rot " + rotation);
    }
}
