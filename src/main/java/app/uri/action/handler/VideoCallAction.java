/*
 * Places a video call to the user from the userid query parameter through
 * CallHelper.startCallChecked with AVChatType.VIDEO. Any checks before calling are left to
 * CallHelper, and a missing userid is passed on as null.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.net.Uri;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import app.login.CallHelper;

public class VideoCallAction extends ActionHandler {

    private String userId;

    private VideoCallAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static VideoCallAction create(Activity activity, Uri uri) {

        return new VideoCallAction(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void execute() {

        CallHelper.startCallChecked(activity, userId
                , AVChatType.VIDEO);
    }
}
