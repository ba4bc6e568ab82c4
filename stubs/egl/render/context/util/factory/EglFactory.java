// Stand-in for the NetEase RTC engine's EGL factory (not served; the package name is the decompiler's): GL, plain, see README.
package egl.render.context.util.factory;

import com.netease.nrtc.video.gl.EglBase;

public final class EglFactory {
    private EglFactory() {}

    /** An EGL10 context as an EglBase.Context to share. */
    public static EglBase.Context wrapEgl10Context(javax.microedition.khronos.egl.EGLContext context) {
        return new Egl10Context(context);
    }

    /** An EGL14 context as an EglBase.Context to share. */
    public static EglBase.Context wrapEgl14Context(android.opengl.EGLContext context) {
        return new Egl14Context(context);
    }

    public static final class Egl10Context implements EglBase.Context {
        public final javax.microedition.khronos.egl.EGLContext context;
        Egl10Context(javax.microedition.khronos.egl.EGLContext context) { this.context = context; }
    }

    public static final class Egl14Context implements EglBase.Context {
        public final android.opengl.EGLContext context;
        Egl14Context(android.opengl.EGLContext context) { this.context = context; }
    }
}
