package app.util3;

import android.content.Context;

/** Sizes on the screen of a context. */
public class ScreenUtils {

    /** dp to pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
