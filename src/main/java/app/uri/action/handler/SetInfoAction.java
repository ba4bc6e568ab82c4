/*
 * Opens the edit-data screen through Navigator.openEditData; no URI data is used.
 */
package app.uri.action.handler;

import android.app.Activity;

import app.core.main.Navigator;

public class SetInfoAction extends ActionHandler {

    private SetInfoAction(Activity activity) {
        super(activity);
    }

    public static SetInfoAction create(Activity activity) {
        return new SetInfoAction(activity);
    }

    @Override
    public void execute() {
        Navigator.openEditData(activity);
    }
}
