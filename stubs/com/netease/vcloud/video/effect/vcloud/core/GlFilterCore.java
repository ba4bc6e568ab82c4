// Stand-in for the NetEase vcloud effect SDK's GlFilterCore (not served): the GL renderer of the effects, plain:
// it keeps the effect set on it and draws nothing (no GL here), so no picture or texture comes out.
package com.netease.vcloud.video.effect.vcloud.core;

import android.graphics.Bitmap;
import android.opengl.EGLContext;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.internal.chain.EffectNode;

public class GlFilterCore {
    private EffectNode effect;

    public GlFilterCore(EGLContext sharedContext) {
    }

    public void setEffect(EffectNode effect) {
        this.effect = effect;
    }

    public void onCameraSwitched() {
    }

    public byte[] filterBitmapToRGBA(Bitmap bitmap, int width, int height) {
        return null;
    }

    public int filterBitmapToTexture(Bitmap bitmap, int width, int height) {
        return 0;
    }

    public byte[] filterBufferToRGBA(VideoEffect.DataFormat format, byte[] data, int width, int height) {
        return null;
    }

    public int filterTexture(int texture, int width, int height) {
        return 0;
    }

    public byte[] filterTextureToRGBA(int texture, int width, int height) {
        return null;
    }

    public void release() {
        effect = null;
    }
}
