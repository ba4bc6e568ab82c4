// Stand-in for PictureSelector 2.2.x (not served under cn.luck): see README.
package cn.luck.picture.lib.tools;

import android.os.SystemClock;

/** Guards against a double tap: true when called again within 800 ms of the last call let through. */
public final class DoubleUtils {
    private static final long TIME = 800;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // a clock behind the last click (a restarted clock, e.g. a new test's) is no repeat
        if (lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < TIME) return true;
        lastClickTime = now;
        return false;
    }
}
