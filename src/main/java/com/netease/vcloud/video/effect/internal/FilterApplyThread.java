/*
 * Runs once on its own thread. After a 150 ms sleep it reinstalls the effect, preferring a
 * recorded filter type over the standalone color adjustment; the filter type rebuilds the whole
 * chain.
 */
package com.netease.vcloud.video.effect.internal;

import android.os.SystemClock;

// Re-applies the current filter or color adjustment shortly after the frame size changed.
public class FilterApplyThread extends Thread {
    public final VideoEffectImpl videoEffect;

    public FilterApplyThread(VideoEffectImpl videoEffectImpl) {
        this.videoEffect = videoEffectImpl;
    }

    @Override
    public void run() {
        // Until this wakes, frames are processed with no effect, because the caller cleared it
        // before starting the thread.
        SystemClock.sleep(150L);
        if (VideoEffectImpl.getFilterType(this.videoEffect) != null) {
            this.videoEffect.setFilterType(VideoEffectImpl.getFilterType(this.videoEffect));
        } else if (VideoEffectImpl.getColorFilter(this.videoEffect) != null && VideoEffectImpl.getGlCore(this.videoEffect) != null) {
            VideoEffectImpl.getGlCore(this.videoEffect).setEffect(VideoEffectImpl.getColorFilter(this.videoEffect).getEffect());
        }
    }
}
