/*
 * Opens the home page of the user named by the userid query parameter through
 * Navigator.openUserHome; a missing userid is passed on as null without a check.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.net.Uri;

import app.core.main.Navigator;

public class UserInfoAction extends ActionHandler {

    private String userId;

    private UserInfoAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static UserInfoAction create(Activity activity, Uri uri) {

        return new UserInfoAction(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void execute() {
        Navigator.openUserHome(activity, userId);
    }
}
