// Stand-in for the NetEase RTC engine's EGL factory (not served; the package name is the decompiler's): GL, plain, see README.
package graphics.render.core.tools.factory;

import com.netease.nrtc.video.gl.EglBase;

public final class EglFactory {
    private EglFactory() {}

    /** An offscreen EGL base sharing the context; here there is no GL, so it holds no surface. */
    public static EglBase createEglBase(EglBase.Context shared) {
        return new EglBase() {
            @Override public void createDummyPbufferSurface() {}
            @Override public void makeCurrent() {}
            @Override public void release() {}
        };
    }
}
