package com.pingan.baselibs.utils.statusbar;

import android.app.Activity;

/** The status bar's mode (the base library's copy of QMUI's helper). */
public class QMUIStatusBarHelper {

    /** Dark status bar icons on a light bar (setStatusBarLightMode): true when the system could set them. */
    public static boolean h(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        app.util3.StatusBarUtils.setLightMode(true, activity);
        return true;
    }
}
