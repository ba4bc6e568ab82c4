package app.core.main.action.handler;

import android.app.Activity;

import app.login.LoginHelper;
import app.uri.action.handler.ActionHandler;

/**
 * mimilive://logout: logs the user out (LoginHelper.logout) and goes back to the login landing.
 */
public class LogoutAction extends ActionHandler {

    private LogoutAction(Activity activity) {
        super(activity);
    }

    public static LogoutAction create(Activity activity) {
        return new LogoutAction(activity);
    }

    @Override
    public void execute() {
        LoginHelper.logout(0, activity);
    }
}
