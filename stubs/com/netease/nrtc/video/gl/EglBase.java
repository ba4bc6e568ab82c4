// Stand-in for the NetEase RTC engine's EGL wrapper (not served): GL, plain, see README.
package com.netease.nrtc.video.gl;

/** An EGL context and surface. */
public abstract class EglBase {
    /** A shareable EGL context. */
    public interface Context {
    }

    public abstract void createDummyPbufferSurface();

    public abstract void makeCurrent();

    public abstract void release();
}
