// Stand-in for the NetEase vcloud effect SDK's EffectChain (not served): the GL effect steps in order.
package com.netease.vcloud.video.effect.internal.chain;

import java.util.List;

public class EffectChain implements EffectNode {
    public final List<EffectNode> nodes;

    public EffectChain(List<EffectNode> nodes) {
        this.nodes = nodes;
    }
}
