// Stand-in for the NetEase RTC engine's render helpers (not served): a renderer, see README.
package com.netease.nrtc.video.render;

import android.graphics.Matrix;

public final class RenderCommon {
    private RenderCommon() {}

    /** A column-major 4x4 GL texture matrix as an android.graphics.Matrix (the 2D part). */
    public static Matrix convertMatrixToAndroidGraphicsMatrix(float[] m) {
        float[] values = {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]};
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        return matrix;
    }
}
