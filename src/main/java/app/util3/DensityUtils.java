package app.util3;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp-to-pixel conversion for the app's views. (One class for the two package names the code
 * imports it under: app.util3 and app.planet.data.)
 */
public final class DensityUtils {

    /** The screen's width and height in pixels (portrait, as the app lays out). */
    public static int screenWidth = metrics().widthPixels;
    public static int screenHeight = metrics().heightPixels;

    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** Pixels for this many dp. */
    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    /** Pixels for this many dp of the context's display (PlanetView's text sizes and gaps). */
    public static int toDp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
