// Stand-in for the AndroidPicker library's unit conversion (cn.qqtheme.framework.util.ConvertUtils, served obfuscated
// as f.f.a.f.b_2): not available; the one call the app makes.
package cn.qqtheme.framework.util;

import android.content.Context;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** Pixels for this many dp of the context's display. */
    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
