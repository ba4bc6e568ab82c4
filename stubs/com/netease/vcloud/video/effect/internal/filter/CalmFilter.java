// Stand-in for the NetEase vcloud effect SDK's CalmFilter (not served): a GL colour filter, plain (see GpuImageFilter).
package com.netease.vcloud.video.effect.internal.filter;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GpuImageFilter;

public class CalmFilter extends GpuImageFilter {
    public CalmFilter(Context context) {
    }
}
