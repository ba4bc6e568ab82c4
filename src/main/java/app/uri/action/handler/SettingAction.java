/*
 * Opens the more-settings screen through Navigator; create takes the URI but reads nothing from
 * it.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.net.Uri;

import app.core.main.Navigator;

public class SettingAction extends ActionHandler {

    private SettingAction(Activity activity) {
        super(activity);
    }

    public static SettingAction create(Activity activity, Uri uri) {

        return new SettingAction(activity);
    }

    @Override
    public void execute() {
        Navigator.openMoreSettings(activity);
    }
}
