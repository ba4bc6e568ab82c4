// Stand-in for the NetEase vcloud effect SDK's BeautyFilter (not served): the GL skin-smoothing filter, plain: it keeps its level.
package com.netease.vcloud.video.effect.internal.filter;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GpuImageFilter;

public class BeautyFilter extends GpuImageFilter {
    private int beautyLevel;

    public BeautyFilter(Context context) {
    }

    public void setBeautyLevel(int level) {
        this.beautyLevel = level;
    }
}
