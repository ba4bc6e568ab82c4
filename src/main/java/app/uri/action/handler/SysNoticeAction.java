/*
 * Passes the triggering activity to NotificationSettingsHelper to open the system notification
 * settings; no query parameters are read.
 */
package app.uri.action.handler;

import android.app.Activity;

import app.util3.NotificationSettingsHelper;

public class SysNoticeAction extends ActionHandler {

    private SysNoticeAction(Activity activity) {
        super(activity);
    }

    public static SysNoticeAction create(Activity activity) {

        return new SysNoticeAction(activity);
    }

    @Override
    public void execute() {
        NotificationSettingsHelper.openNotificationSettings(activity);
    }
}
