package app.util3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system screen where the user turns the app's notifications on (NotifyPermissionDialog, the
 * `sysnotice` link). Returns which screen it opened, the result the dialog hands to its caller.
 */
public final class NotificationSettingsHelper {

    /** The app's notification settings were opened. */
    public static final int RESULT_NOTIFICATION_SETTINGS = 101;
    /** The app's details page was opened (no notification settings screen on this system). */
    public static final int RESULT_APP_DETAILS = 102;
    /** No settings screen could be opened. */
    public static final int RESULT_NONE = 103;

    private NotificationSettingsHelper() {
    }

    public static int openNotificationSettings(Activity activity) {
        if (activity == null) return RESULT_NONE;
        String pkg = activity.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
            if (start(activity, intent)) return RESULT_NOTIFICATION_SETTINGS;
        }
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", pkg, null));
        return start(activity, details) ? RESULT_APP_DETAILS : RESULT_NONE;
    }

    private static boolean start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
