// Stand-in for the NetEase RTC engine's frame buffers (not served): GL, plain, see README.
package com.netease.nrtc.video.frame;

import android.graphics.Matrix;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

/** A frame in a GL texture with its transform; pixel operations need GL, which is not here. */
public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    private final int width, height;
    private final Type type;
    private final int id;
    private final Matrix transformMatrix;
    private final Runnable releaseCallback;
    private int refCount = 1;

    public TextureBufferImpl(int width, int height, Type type, int id, Matrix transformMatrix,
                             SurfaceTextureHelper helper, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.type = type;
        this.id = id;
        this.transformMatrix = transformMatrix;
        this.releaseCallback = releaseCallback;
    }

    /** The same texture with mirroring and rotation added to its transform; holds a reference to the source. */
    public static VideoFrame.TextureBuffer createTransformed(TextureBufferImpl src, boolean mirrorX, boolean mirrorY, int rotation) {
        Matrix m = new Matrix(src.transformMatrix);
        m.preTranslate(0.5f, 0.5f);
        m.preScale(mirrorX ? -1 : 1, mirrorY ? -1 : 1);
        m.preRotate(rotation);
        m.preTranslate(-0.5f, -0.5f);
        boolean swap = Math.abs(rotation) % 180 == 90;
        src.retain();
        return new TextureBufferImpl(swap ? src.height : src.width, swap ? src.width : src.height, src.type, src.id, m, null, src::release);
    }

    @Override public Type getType() { return type; }
    @Override public int getTextureId() { return id; }
    @Override public Matrix getTransformMatrix() { return transformMatrix; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public int getFormat() { return 16; }

    @Override public VideoFrame.Buffer toFormat(int format) { throw new UnsupportedOperationException("no GL here"); }
    @Override public void toBytes(byte[] out) { throw new UnsupportedOperationException("no GL here"); }
    @Override public VideoFrame.Buffer rotate(int degrees) { throw new UnsupportedOperationException("no GL here"); }
    @Override public VideoFrame.Buffer cropAndScale(int x, int y, int cw, int ch, int sw, int sh) { throw new UnsupportedOperationException("no GL here"); }
    @Override public VideoFrame.Buffer mirror(boolean x, boolean y) { throw new UnsupportedOperationException("no GL here"); }

    @Override public synchronized void retain() { refCount++; }

    @Override public void release() {
        boolean last;
        synchronized (this) { last = --refCount == 0; }
        if (last && releaseCallback != null) releaseCallback.run();
    }
}
