// Stand-in for the NetEase vcloud effect SDK's WhitenFilter (not served): the GL whitening step, plain.
package com.netease.vcloud.video.effect.internal.filter;

import com.netease.vcloud.video.effect.internal.chain.EffectNode;

public class WhitenFilter implements EffectNode {
}
