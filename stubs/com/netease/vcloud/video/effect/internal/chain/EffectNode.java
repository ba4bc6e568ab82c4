// Stand-in for the NetEase vcloud effect SDK's EffectNode (not served): one step of the GL effect chain.
package com.netease.vcloud.video.effect.internal.chain;

public interface EffectNode {
}
