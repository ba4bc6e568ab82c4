// Stand-in for the NetEase vcloud effect SDK's FilterNode (not served): a GPUImage filter as a step of the chain.
package com.netease.vcloud.video.effect.internal.chain;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GpuImageFilter;

public class FilterNode implements EffectNode {
    public final GpuImageFilter filter;

    public FilterNode(GpuImageFilter filter) {
        this.filter = filter;
    }
}
