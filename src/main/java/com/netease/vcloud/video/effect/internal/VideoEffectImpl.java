/*
 * Implements VideoEffect by handing all rendering to one GlFilterCore and choosing the effect it
 * runs. That effect is either a chain built by setFilterType, made of a style or whiten filter
 * followed by beauty, or a color-adjust effect created by the first color setter. An init method
 * must run first to create glCore and beautyFilter. After filterUnInit, the filter calls return
 * null or 0 and setFilterType does nothing. When filterBufferToRGBA sees a new frame size, it
 * hands re-application to FilterApplyThread.
 */
package com.netease.vcloud.video.effect.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.EGL14;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.internal.filter.BeautyFilter;
import com.netease.vcloud.video.effect.internal.filter.BrooklynFilter;
import com.netease.vcloud.video.effect.internal.filter.CalmFilter;
import com.netease.vcloud.video.effect.internal.filter.CleanFilter;
import com.netease.vcloud.video.effect.internal.filter.FairytaleFilter;
import com.netease.vcloud.video.effect.internal.filter.HealthyFilter;
import com.netease.vcloud.video.effect.internal.filter.ColorAdjustFilter;
import com.netease.vcloud.video.effect.internal.filter.NatureFilter;
import com.netease.vcloud.video.effect.internal.filter.PixarFilter;
import com.netease.vcloud.video.effect.internal.filter.TenderFilter;
import com.netease.vcloud.video.effect.internal.filter.WhitenFilter;
import com.netease.vcloud.video.effect.internal.chain.EffectChain;
import com.netease.vcloud.video.effect.internal.chain.EffectNode;
import com.netease.vcloud.video.effect.internal.chain.FilterNode;
import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GpuImageFilter;
import com.netease.vcloud.video.effect.vcloud.core.GlFilterCore;

import java.util.LinkedList;

public class VideoEffectImpl extends VideoEffect {
    private BeautyFilter beautyFilter;
    /**
     * Kept so that setFilterType can apply it again to beautyFilter each time it builds a chain.
     */
    private int beautyLevel = 0;
    private ColorAdjustFilter colorFilter;
    private Context context;
    private GlFilterCore glCore;
    /**
     * Given to each style filter that setFilterType creates; it is 0.0 until setFilterLevel is
     * called.
     */
    private float filterLevel = 0.0f;
    /**
     * Last type installed as a chain, or null before any and after none. FilterApplyThread checks
     * it to choose what to reinstall.
     */
    private FilterType filterType;
    /**
     * Current style filter; null for whiten, and left unchanged by none.
     */
    private GpuImageFilter gpuFilter;
    /**
     * Last size seen by filterBufferToRGBA. Because both start at 0, the first nonzero frame
     * always counts as a size change.
     */
    private int height = 0;
    private int width = 0;

    /**
     * These static accessors let FilterApplyThread read private fields from its own thread.
     */
    public static FilterType getFilterType(VideoEffectImpl videoEffectImpl) {
        return videoEffectImpl.filterType;
    }

    public static ColorAdjustFilter getColorFilter(VideoEffectImpl videoEffectImpl) {
        return videoEffectImpl.colorFilter;
    }

    public static GlFilterCore getGlCore(VideoEffectImpl videoEffectImpl) {
        return videoEffectImpl.glCore;
    }

    @Override
    public boolean filterInit(Context context) {
        this.context = context;
        // eglGetCurrentContext returns the context current on the calling thread, or
        // EGL_NO_CONTEXT if there is none, so this must run on the GL thread.
        this.glCore = new GlFilterCore(EGL14.eglGetCurrentContext());
        this.beautyFilter = new BeautyFilter(this.context);
        return true;
    }

    @Override
    public boolean filterInitWithoutGLContext(Context context) {
        this.context = context;
        this.glCore = new GlFilterCore(null);
        this.beautyFilter = new BeautyFilter(this.context);
        return true;
    }

    @Override
    public void cameraSwitchDown() {
        if (this.glCore != null) {
            this.glCore.onCameraSwitched();
        }
    }

    @Override
    public byte[] filterBitmapToRGBA(Bitmap bitmap, int width, int height) {
        return this.glCore == null ? null : this.glCore.filterBitmapToRGBA(bitmap, width, height);
    }

    @Override
    public int filterBitmapToTexture(Bitmap bitmap, int width, int height) {
        return this.glCore == null ? 0 : this.glCore.filterBitmapToTexture(bitmap, width, height);
    }

    @Override
    public byte[] filterBufferToRGBA(DataFormat dataFormat, byte[] data, int width, int height) {
        // Example: the first 640x480 frame differs from the initial 0x0. The size is recorded, and
        // if a filter type or color filter is set, the effect is cleared and a FilterApplyThread
        // reinstalls it 150 ms later. Later 640x480 frames skip this block.
        if (!(this.width == width && this.height == height)) {
            this.width = width;
            this.height = height;
            if (!(this.filterType == null && this.colorFilter == null)) {
                if (this.glCore != null) {
                    this.glCore.setEffect(null);
                }
                new FilterApplyThread(this).start();
            }
        }
        return this.glCore == null ? null : this.glCore.filterBufferToRGBA(dataFormat, data, width, height);
    }

    @Override
    public int filterTexture(int texture, int width, int height) {
        return this.glCore == null ? 0 : this.glCore.filterTexture(texture, width, height);
    }

    @Override
    public byte[] filterTextureToRGBA(int texture, int width, int height) {
        return this.glCore == null ? null : this.glCore.filterTextureToRGBA(texture, width, height);
    }

    @Override
    public void filterUnInit() {
        // Only glCore is released; the filter objects, levels and filterType stay as they are.
        this.context = null;
        if (this.glCore != null) {
            this.glCore.release();
            this.glCore = null;
        }
    }

    @Override
    public void setBeautyLevel(int i) {
        this.beautyLevel = i;
        if (this.beautyFilter != null) {
            this.beautyFilter.setBeautyLevel(i);
        }
    }

    @Override
    public void setBrightness(float f) {
        ensureColorFilter();
        this.colorFilter.setBrightness(f);
    }

    @Override
    public void setContrast(float f) {
        ensureColorFilter();
        this.colorFilter.setContrast(f);
    }

    /**
     * Needs an init call first, because glCore is dereferenced. The color effect is installed only
     * when the filter is first created; if setFilterType later installs a chain, color setters go
     * on changing colorFilter without calling setEffect again.
     */
    private void ensureColorFilter() {
        if (this.colorFilter == null) {
            this.colorFilter = new ColorAdjustFilter(this.context);
            this.glCore.setEffect(this.colorFilter.getEffect());
        }
    }

    @Override
    public void setFilterLevel(float f) {
        this.filterLevel = f;
        // The level is stored first so that a style filter created later by setFilterType also
        // gets it.
        if (this.gpuFilter != null) {
            this.gpuFilter.setIntensity(f);
        }
    }

    @Override
    public void setFilterType(FilterType filterType) {
        GpuImageFilter brooklynFilter;
        // Without glCore nothing is built and filterType is not recorded.
        if (this.glCore != null) {
            LinkedList<EffectNode> linkedList = new LinkedList<>();
            // A null filterType throws NullPointerException here, as any switch on a null enum
            // does.
            switch (filterType) {
                case brooklyn:
                    brooklynFilter = new BrooklynFilter(this.context);
                    this.gpuFilter = brooklynFilter;
                    break;
                case calm:
                    brooklynFilter = new CalmFilter(this.context);
                    this.gpuFilter = brooklynFilter;
                    break;
                case clean:
                    brooklynFilter = new CleanFilter(this.context);
                    this.gpuFilter = brooklynFilter;
                    break;
                case fairytale:
                    brooklynFilter = new FairytaleFilter(this.context);
                    this.gpuFilter = brooklynFilter;
                    break;
                case healthy:
                    brooklynFilter = new HealthyFilter(this.context);
                    this.gpuFilter = brooklynFilter;
                    break;
                case nature:
                    brooklynFilter = new NatureFilter(this.context);
                    this.gpuFilter = brooklynFilter;
                    break;
                case pixar:
                    brooklynFilter = new PixarFilter(this.context);
                    this.gpuFilter = brooklynFilter;
                    break;
                case tender:
                    brooklynFilter = new TenderFilter(this.context);
                    this.gpuFilter = brooklynFilter;
                    break;
                case whiten:
                    // whiten has no GpuImageFilter: WhitenFilter goes into the chain directly, and
                    // gpuFilter is cleared so setFilterLevel no longer reaches an older style
                    // filter.
                    this.gpuFilter = null;
                    linkedList.add(new WhitenFilter());
                    break;
                // none lands here and leaves gpuFilter unchanged; the check below then clears the
                // effect instead of building a chain.
                default:
                    break;
            }
            if (filterType == FilterType.none) {
                this.glCore.setEffect(null);
                this.filterType = null;
            } else {
                // The chain runs the style or whiten filter first, then beauty. For example, calm
                // at level 0.5 with beauty 3 gives [FilterNode(calm at 0.5), FilterNode(beauty at
                // 3)].
                if (this.gpuFilter != null) {
                    this.gpuFilter.setIntensity(this.filterLevel);
                    linkedList.add(new FilterNode(this.gpuFilter));
                }
                if (this.beautyFilter != null) {
                    this.beautyFilter.setBeautyLevel(this.beautyLevel);
                    linkedList.add(new FilterNode(this.beautyFilter));
                }
                // glCore gets this chain as its one effect, and colorFilter is not part of it.
                this.glCore.setEffect(new EffectChain(linkedList));
                this.filterType = filterType;
            }
        }
    }

    @Override
    public void setHue(float f) {
        ensureColorFilter();
        this.colorFilter.setHue(f);
    }

    @Override
    public void setSaturation(float f) {
        ensureColorFilter();
        this.colorFilter.setSaturation(f);
    }

    @Override
    public void setSharpen(float f) {
        ensureColorFilter();
        this.colorFilter.setSharpen(f);
    }
}
