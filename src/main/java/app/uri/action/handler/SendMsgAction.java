/*
 * Opens a one-to-one chat with the user from the userid query parameter through ChatNavigator,
 * with null as the third argument; a missing userid is passed on as null.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.net.Uri;

import app.im.kit.ui.api.ChatNavigator;

public class SendMsgAction extends ActionHandler {

    private String userId;

    private SendMsgAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static SendMsgAction create(Activity activity, Uri uri) {

        return new SendMsgAction(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void execute() {
        ChatNavigator.openChat(activity, userId, null);
    }
}
