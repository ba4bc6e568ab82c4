package app.core.main.action.handler;

import android.app.Activity;

import app.core.main.Navigator;
import app.uri.action.handler.ActionHandler;

/**
 * mimilive://videoverify: opens the video verification.
 */
public class VideoVerifyAction extends ActionHandler {

    private VideoVerifyAction(Activity activity) {
        super(activity);
    }

    public static VideoVerifyAction create(Activity activity) {
        return new VideoVerifyAction(activity);
    }

    @Override
    public void execute() {
        Navigator.startVideoVerify(activity);
    }
}
