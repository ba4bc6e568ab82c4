// Stand-in for the NetEase RTC engine's frame buffers (not served): see README; the pixel operations are the native engine's.
package com.netease.nrtc.video.frame;

import com.netease.nrtc.sdk.video.VideoFrame;
import java.nio.ByteBuffer;

/** An I420 frame in Java memory (Y plane, then U and V at half size). */
public class JavaI420Buffer implements VideoFrame.Buffer {
    private final int width, height;
    private final ByteBuffer y, u, v;

    private JavaI420Buffer(int width, int height) {
        this.width = width;
        this.height = height;
        int cw = (width + 1) / 2, ch = (height + 1) / 2;
        y = ByteBuffer.allocateDirect(width * height);
        u = ByteBuffer.allocateDirect(cw * ch);
        v = ByteBuffer.allocateDirect(cw * ch);
    }

    public static JavaI420Buffer allocate(int width, int height) {
        return new JavaI420Buffer(width, height);
    }

    public ByteBuffer getDataY() { return y.duplicate(); }
    public ByteBuffer getDataU() { return u.duplicate(); }
    public ByteBuffer getDataV() { return v.duplicate(); }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public int getFormat() { return 1; }

    @Override public VideoFrame.Buffer toFormat(int format) {
        if (format == 1) return this;
        throw new UnsupportedOperationException("format conversion is the native engine's");
    }

    @Override public void toBytes(byte[] out) {
        int pos = 0;
        for (ByteBuffer p : new ByteBuffer[] {getDataY(), getDataU(), getDataV()}) {
            int n = Math.min(p.remaining(), out.length - pos);
            p.get(out, pos, n);
            pos += n;
        }
    }

    @Override public VideoFrame.Buffer rotate(int degrees) { throw new UnsupportedOperationException("rotation is the native engine's"); }
    @Override public VideoFrame.Buffer cropAndScale(int x, int y, int cw, int ch, int sw, int sh) { throw new UnsupportedOperationException("scaling is the native engine's"); }
    @Override public VideoFrame.Buffer mirror(boolean x, boolean y) { throw new UnsupportedOperationException("mirroring is the native engine's"); }
    @Override public void retain() {}
    @Override public void release() {}
}
