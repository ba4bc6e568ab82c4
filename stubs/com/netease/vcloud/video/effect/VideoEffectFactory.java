// Stand-in for the NetEase vcloud effect SDK's VideoEffectFactory (not served): hands out the first commit's VideoEffectImpl.
package com.netease.vcloud.video.effect;

import com.netease.vcloud.video.effect.internal.VideoEffectImpl;

public final class VideoEffectFactory {
    private VideoEffectFactory() {
    }

    public static VideoEffect getVCloudEffect() {
        return new VideoEffectImpl();
    }
}
