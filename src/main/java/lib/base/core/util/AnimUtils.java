package lib.base.core.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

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

    /**
     * A view's entry (not started): fades in from 0 to toAlpha and scales from fromScale to toScale, overshooting
     * with the given tension, after startDelay (the gift animation's prize text).
     */
    public static AnimatorSet createEntryAnimator(View view, long duration, long startDelay, float toAlpha,
                                                  float tension, float fromScale, float toScale) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, toAlpha),
                ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale),
                ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale));
        set.setDuration(duration);
        set.setStartDelay(startDelay);
        set.setInterpolator(new OvershootInterpolator(tension));
        return set;
    }

    /** Told when an animation (of the given kind) starts and ends. */
    public interface AnimListener {
        void onStart(int type);

        void onFinish(int type);
    }
}
