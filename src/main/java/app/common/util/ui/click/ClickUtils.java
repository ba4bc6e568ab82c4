package app.common.util.ui.click;

import android.os.SystemClock;

/**
 * Tells a repeated click apart from a new one.
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 500L;
    private static long lastClickTime;

    /** True when called again within 500 ms of the last click let through. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // a clock behind the last click (a restarted clock, e.g. a new test's) is no repeat
        if (lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < MIN_INTERVAL) return true;
        lastClickTime = now;
        return false;
    }

    private static long lastLongClickTime;

    /** True when called again within interval ms of the last call let through (own clock, apart from isFastClick()). */
    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastLongClickTime != 0 && now >= lastLongClickTime && now - lastLongClickTime < interval) return true;
        lastLongClickTime = now;
        return false;
    }
}
