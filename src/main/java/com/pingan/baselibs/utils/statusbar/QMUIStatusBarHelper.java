package com.pingan.baselibs.utils.statusbar;

import android.app.Activity;
import android.view.View;

/** The status bar's mode (the base library's copy of QMUI's helper). */
public class QMUIStatusBarHelper {

    /** Dark status bar icons on a light bar (setStatusBarLightMode): true when the system could set them. */
    public static boolean h(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
