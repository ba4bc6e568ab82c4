package app.util3.statusbar;

import android.app.Activity;

import app.util3.StatusBarUtils;

/** Status bar set-ups of full-screen pages. */
public class StatusBarHelper {

    /** The page draws under a transparent status bar, with dark icons when darkIcons. */
    public static void setTranslucent(Activity activity, boolean darkIcons) {
        StatusBarUtils.setTransparent(activity);
        StatusBarUtils.setLightMode(darkIcons, activity);
    }
}
