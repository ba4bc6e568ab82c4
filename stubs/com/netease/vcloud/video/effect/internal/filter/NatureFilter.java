// Stand-in for the NetEase vcloud effect SDK's NatureFilter (not served): a GL colour filter, plain (see GpuImageFilter).
package com.netease.vcloud.video.effect.internal.filter;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GpuImageFilter;

public class NatureFilter extends GpuImageFilter {
    public NatureFilter(Context context) {
    }
}
