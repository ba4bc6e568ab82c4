// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.capture.camera;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;

/** Turns a tap point (0..1 of the preview) into a focus/metering area on the camera sensor. */
public class MeteringAreaHelper {
    private final Rect activeArray;
    private float areaSize = 0.1f;

    public MeteringAreaHelper(CameraCharacteristics characteristics, Context context) {
        Rect r = characteristics == null ? null : characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        activeArray = r == null ? new Rect(0, 0, 1, 1) : r;
    }

    /** The area's side as a share of the preview, from the caller's size constant (per mille). */
    public void setAreaSize(int perMille) {
        areaSize = Math.max(1, perMille) / 1000f;
    }

    /** A square area of the set size centred on the point, kept inside 0..1. */
    public RectF calculateArea(float x, float y) {
        float half = areaSize / 2;
        float cx = Math.min(Math.max(x, half), 1 - half);
        float cy = Math.min(Math.max(y, half), 1 - half);
        return new RectF(cx - half, cy - half, cx + half, cy + half);
    }

    public Rect toSensorRect(RectF area) {
        int w = activeArray.width(), h = activeArray.height();
        return new Rect(activeArray.left + (int) (area.left * w), activeArray.top + (int) (area.top * h),
                activeArray.left + (int) (area.right * w), activeArray.top + (int) (area.bottom * h));
    }
}
