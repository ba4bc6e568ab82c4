package app.util3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The floating call window: it needs the system's "draw over other apps" permission, which the user grants in the
 * system settings.
 */
public class FloatWindowUtils {

    /** Opens the system setting that lets this app float over others. */
    public static void openFloat(Activity activity) {
        if (activity == null) return;
        try {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(e.getMessage());
        }
    }
}
