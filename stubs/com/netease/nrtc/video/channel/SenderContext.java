// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.channel;

import com.netease.nrtc.video.engine.FrameProcessor;
import com.netease.nrtc.video.gl.EglBase;

/** What the video sender's filters share: the frame processor and the EGL context to share. */
public class SenderContext {
    private volatile FrameProcessor frameProcessor;
    private volatile EglBase.Context eglContext;

    public FrameProcessor getFrameProcessor() { return frameProcessor; }
    public void setFrameProcessor(FrameProcessor p) { frameProcessor = p; }
    public EglBase.Context getEglContext() { return eglContext; }
    public void setEglContext(EglBase.Context c) { eglContext = c; }
}
