package lib.common.base.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/** The window size of the screen last shown, read when a screen starts. */
public class WindowUtils {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    public static void init(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }
}
