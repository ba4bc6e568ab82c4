/*
 * Reads the userid query parameter and passes it to GuardHelper, null when missing, to open the
 * guard dialog for that user over the triggering activity.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.net.Uri;

import app.live.guard.GuardHelper;

public class GuardAction extends ActionHandler {

    private String userId;

    private GuardAction(Activity activity, String userid) {
        super(activity);
        this.userId = userid;
    }

    public static GuardAction create(Activity activity, Uri uri) {

        return new GuardAction(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void execute() {
        GuardHelper.openGuardDialog(activity, userId);
    }
}
