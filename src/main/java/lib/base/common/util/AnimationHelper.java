package lib.base.common.util;

import android.view.View;

/** Small view animations. */
public class AnimationHelper {

    /** Fades the first view out (then gone) and the second one in, each in this time. */
    public static void swap(final View out, final View in, long duration) {
        out.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
            out.setVisibility(View.GONE);
            out.setAlpha(1f);
            in.setAlpha(0f);
            in.setVisibility(View.VISIBLE);
            in.animate().alpha(1f).setDuration(duration).start();
        }).start();
    }
}
