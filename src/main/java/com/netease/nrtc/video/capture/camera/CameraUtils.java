/*
 * Picks the supported camera settings nearest a request: sizes by the smallest Size.diff under the
 * engine's configured diff mode, and fps ranges by the smallest summed distance of both ends from
 * the requested rate.
 */
package com.netease.nrtc.video.capture.camera;

import com.netease.nrtc.engine.impl.EngineFlags;
import com.netease.yunxin.base.utils.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Camera Utils
 */
public class CameraUtils {
    public static int getCameraCount() {
        return Camera1Helper.getCameraCount();
    }
    /**
     * Search for the resolution closest to (width, height).
     */
    public static Size findClosestSize(List<Size> sizes, int width, int height) {
        final Size target = new Size(width, height);

        // Collections.min throws NoSuchElementException on an empty list.
        return Collections.min(sizes, new DiffComparator<Size>() {
            @Override
            public int diff(Size size) {
                return size.diff(target, EngineFlags.sizeDiffMode);
            }
        });
    }

    /**
     * Look for the frame rate range (with integer precision) closest to the requested framerate.
     */
    public static CameraConfig.FpsRange findClosestFpsRange(List<CameraConfig.FpsRange> supportedFpsRanges, int framerate) {
        // Works in fps x 1000 units, so the ranges must use them too. For framerate 15, [15000,
        // 15000] scores 0 and [7000, 30000] scores 8000 + 15000 = 23000. An empty list, or
        // framerate 0 whose starting bound is 0, returns null.
        final int fpsUnitFactor = 1000;
        final int requested = framerate * fpsUnitFactor;
        int minDiff = requested * 100;
        CameraConfig.FpsRange bestRange = null;
        // Find range with closest center.
        for (CameraConfig.FpsRange range : supportedFpsRanges) {
            final int diff = Math.abs(requested - range.min) + Math.abs(requested - range.max);
            if (diff < minDiff) {
                minDiff = diff;
                bestRange = range;
            }
        }
        return bestRange;
    }

    public abstract static class DiffComparator<T> implements Comparator<T> {
        private DiffComparator() {
        }

        @Override
        public int compare(T o1, T o2) {
            return diff(o1) - diff(o2);
        }

        public abstract int diff(T o);
    }
}
