// Stand-in for the NetEase vcloud effect SDK's ColorAdjustFilter (not served): the GL colour adjustment, plain: it keeps its settings.
package com.netease.vcloud.video.effect.internal.filter;

import android.content.Context;

import com.netease.vcloud.video.effect.internal.chain.EffectNode;

public class ColorAdjustFilter implements EffectNode {
    public float brightness;
    public float contrast;
    public float hue;
    public float saturation;
    public float sharpen;

    public ColorAdjustFilter(Context context) {
    }

    /** The step this adjustment adds to the GL chain. */
    public EffectNode getEffect() {
        return this;
    }

    public void setBrightness(float value) {
        brightness = value;
    }

    public void setContrast(float value) {
        contrast = value;
    }

    public void setHue(float value) {
        hue = value;
    }

    public void setSaturation(float value) {
        saturation = value;
    }

    public void setSharpen(float value) {
        sharpen = value;
    }
}
