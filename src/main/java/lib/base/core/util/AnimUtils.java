package lib.base.core.util;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Property animations of views.
 */
public final class AnimUtils {
    private AnimUtils() {
    }

    /** Animates a float property of the view from one value to another (not started). */
    public static ObjectAnimator ofFloat(View view, String property, float from, float to, long duration,
                                         TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
