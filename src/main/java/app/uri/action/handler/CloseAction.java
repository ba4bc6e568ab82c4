/*
 * Finishes the activity that triggered the link, skipping a null activity or one already finishing
 * so finish is not called twice.
 */
package app.uri.action.handler;

import android.app.Activity;

public class CloseAction extends ActionHandler {

    public CloseAction(Activity activity) {
        super(activity);
    }

    public static CloseAction create(Activity activity) {
        return new CloseAction(activity);
    }

    @Override
    public void execute() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
