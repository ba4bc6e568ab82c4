// Stand-in for the NetEase RTC engine (not served): a device, plain, see README.
package com.netease.nrtc.sdk.video;

/** A video frame: a pixel buffer, its rotation and its time. */
public class VideoFrame {
    /** Frame pixels; the engine's buffers implement the pixel operations (native in the SDK). */
    public interface Buffer {
        int getWidth();
        int getHeight();
        int getFormat();
        Buffer rotate(int degrees);
        Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight);
        Buffer mirror(boolean x, boolean y);
        Buffer toFormat(int format);
        void toBytes(byte[] out);
        void retain();
        void release();
    }

    /** The bytes as a frame buffer; the pixel operations on it are the native engine's and are not here. */
    public static Buffer asBuffer(byte[] data, int format, int width, int height) throws IllegalAccessException {
        if (data == null || data.length < com.netease.nrtc.utility.video.VideoUtils.calcBufferSize(format, width, height)) {
            throw new IllegalAccessException("buffer too small for " + width + "x" + height);
        }
        return new BytesBuffer(data, format, width, height);
    }

    private static final class BytesBuffer implements Buffer {
        private final byte[] data;
        private final int format, width, height;

        BytesBuffer(byte[] data, int format, int width, int height) {
            this.data = data;
            this.format = format;
            this.width = width;
            this.height = height;
        }

        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getFormat() { return format; }
        public Buffer toFormat(int f) {
            if (f == format) return this;
            throw new UnsupportedOperationException("format conversion is the native engine's");
        }
        public void toBytes(byte[] out) { System.arraycopy(data, 0, out, 0, Math.min(data.length, out.length)); }
        public Buffer rotate(int degrees) { throw new UnsupportedOperationException("rotation is the native engine's"); }
        public Buffer cropAndScale(int x, int y, int cw, int ch, int sw, int sh) { throw new UnsupportedOperationException("scaling is the native engine's"); }
        public Buffer mirror(boolean x, boolean y) { throw new UnsupportedOperationException("mirroring is the native engine's"); }
        public void retain() {}
        public void release() {}
    }

    /** A buffer held in a GL texture. */
    public interface TextureBuffer extends Buffer {
        enum Type { OES, RGB }

        Type getType();
        int getTextureId();
        android.graphics.Matrix getTransformMatrix();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampMs;

    public VideoFrame(Buffer buffer, int rotation, long timestampMs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampMs = timestampMs;
    }

    public Buffer getBuffer() { return buffer; }
    public int getRotation() { return rotation; }
    public long getTimestampMs() { return timestampMs; }

    public int getRotatedWidth() { return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight(); }
    public int getRotatedHeight() { return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth(); }

    public void release() { buffer.release(); }
}
