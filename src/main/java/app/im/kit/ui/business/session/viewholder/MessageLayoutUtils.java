package app.im.kit.ui.business.session.viewholder;

import app.util3.DensityUtils;

/** Sizes of message bubbles. */
public final class MessageLayoutUtils {

    private MessageLayoutUtils() {
    }

    /** The widest a bubble's image may be: 60% of the screen width. */
    public static int getMaxWidth() {
        return (int) (DensityUtils.screenWidth * 0.6);
    }
}
