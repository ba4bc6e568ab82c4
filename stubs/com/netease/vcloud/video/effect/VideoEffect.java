// Stand-in for the NetEase vcloud effect SDK's VideoEffect (not served): the beauty and colour-filter effect the
// app (BeautySetActivity) and VideoEffectImpl use; the GL work is VideoEffectImpl's, the YUV conversion is native.
package com.netease.vcloud.video.effect;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class VideoEffect {

    public enum DataFormat { NV21, YUV420, RGBA }

    public enum FilterType { none, brooklyn, calm, clean, fairytale, healthy, nature, pixar, tender, whiten }

    /** One converted YUV420 picture. */
    public static class YUVData {
        public byte[] data;
        public int width;
        public int height;
    }

    /** Sets the effect up, on the current GL context or on one of its own. */
    public boolean init(Context context, boolean beauty, boolean withGLContext) {
        return withGLContext ? filterInit(context) : filterInitWithoutGLContext(context);
    }

    public void unInit() {
        filterUnInit();
    }

    /** The native libyuv conversion of the SDK (a codec): none runs here, so there is no picture. */
    public YUVData[] TOYUV420(byte[] in, DataFormat format, int inWidth, int inHeight, int rotation, int outRotation,
                              int outWidth, int outHeight, boolean needMirror, boolean mirror) {
        return null;
    }

    public abstract boolean filterInit(Context context);

    public abstract boolean filterInitWithoutGLContext(Context context);

    public abstract void cameraSwitchDown();

    public abstract byte[] filterBitmapToRGBA(Bitmap bitmap, int width, int height);

    public abstract int filterBitmapToTexture(Bitmap bitmap, int width, int height);

    public abstract byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height);

    public abstract int filterTexture(int texture, int width, int height);

    public abstract byte[] filterTextureToRGBA(int texture, int width, int height);

    public abstract void filterUnInit();

    public abstract void setBeautyLevel(int level);

    public abstract void setBrightness(float value);

    public abstract void setContrast(float value);

    public abstract void setFilterLevel(float level);

    public abstract void setFilterType(FilterType type);

    public abstract void setHue(float value);

    public abstract void setSaturation(float value);

    public abstract void setSharpen(float value);
}
