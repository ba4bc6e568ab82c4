/*
 * Opens the group chat session for the room in the roomid query parameter through SessionHelper,
 * with null as the third argument; a missing roomid is passed on as null.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.net.Uri;

import cn.quaroto.nim.session.SessionHelper;

public class SendGroupMsgAction extends ActionHandler {

    private String roomId;

    public SendGroupMsgAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    public static SendGroupMsgAction create(Activity activity, Uri uri) {
        return new SendGroupMsgAction(activity,uri.getQueryParameter("roomid"));
    }

    @Override
    public void execute() {
        SessionHelper.startGroupSession(activity, roomId, null);
    }
}
