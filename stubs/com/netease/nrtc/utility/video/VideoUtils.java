// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility.video;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;
import com.netease.yunxin.base.utils.Size;

/** Video size arithmetic. */
public final class VideoUtils {
    private VideoUtils() {}

    /** The centre crop of width x height to the crop ratio (0 none, 1 1:1, 2 4:3, 3 16:9; long side : short side), even sides. */
    public static Size cropSize(int width, int height, int cropRatio) {
        int longSide = Math.max(width, height), shortSide = Math.min(width, height);
        int num, den;
        switch (cropRatio) {
            case 1: num = 1; den = 1; break;
            case 2: num = 4; den = 3; break;
            case 3: num = 16; den = 9; break;
            default: return new Size(width, height);
        }
        int l = longSide, s = shortSide;
        if ((long) longSide * den > (long) shortSide * num) l = shortSide * num / den;
        else s = longSide * den / num;
        l &= ~1;
        s &= ~1;
        return width >= height ? new Size(l, s) : new Size(s, l);
    }

    /** width x height scaled down (never up) to fit the request, keeping its shape; sides rounded down to a multiple of 4. */
    public static Size scaleSizeWithAlignment(int width, int height, int requestWidth, int requestHeight) {
        if (width <= 0 || height <= 0 || requestWidth <= 0 || requestHeight <= 0) return new Size(width, height);
        int rw = requestWidth, rh = requestHeight;
        if ((width >= height) != (rw >= rh)) { rw = requestHeight; rh = requestWidth; }
        double scale = Math.min(1.0, Math.min((double) rw / width, (double) rh / height));
        int w = (int) (width * scale) & ~3;
        int h = (int) (height * scale) & ~3;
        return new Size(Math.max(w, 4), Math.max(h, 4));
    }

    /** Bytes a frame of this format and size takes: 4 per pixel for RGBA (format 4), 1.5 for the YUV 4:2:0 formats. */
    public static int calcBufferSize(int format, int width, int height) {
        if (format == 4) return width * height * 4;
        return width * height + 2 * (((width + 1) / 2) * ((height + 1) / 2));
    }

    /** The display's rotation in degrees. */
    public static int getDisplayRotation(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: return 90;
            case Surface.ROTATION_180: return 180;
            case Surface.ROTATION_270: return 270;
            default: return 0;
        }
    }
}
