/*
 * Opens the feedback screen through Navigator from the triggering activity; the URI is not read.
 */
package app.uri.action.handler;

import android.app.Activity;

import app.core.main.Navigator;

public class FeedbackAction extends ActionHandler {

    private FeedbackAction(Activity activity) {
        super(activity);
    }

    public static FeedbackAction create(Activity activity) {
        return new FeedbackAction(activity);
    }

    @Override
    public void execute() {
        Navigator.openFeedback(activity);
    }
}
