// Stand-in for the NetEase vcloud effect SDK's GpuImageFilter (not served): a GL shader filter, plain: it keeps its intensity.
package com.netease.vcloud.video.effect.vcloud.advanced.gpuimage;

public class GpuImageFilter {
    private float intensity;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
