package app.nim.core.uikit.common.util.time;

import java.util.Locale;

/** Time texts. */
public class TimeUtils {

    /** Seconds as "mm:ss" (hours counted in the minutes); below zero as "00:00". */
    public static String formatTime(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
