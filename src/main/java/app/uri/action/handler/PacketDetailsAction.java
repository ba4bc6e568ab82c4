/*
 * Opens the details page for the red packet id taken from the packetsid query parameter.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.net.Uri;

import app.core.main.Navigator;

public class PacketDetailsAction extends ActionHandler {

    /**
     * 查看红包详情-packetsid
     * */
    private String packetsId;

    public PacketDetailsAction(Activity activity, String packetsId) {
        super(activity);
        this.packetsId = packetsId;
    }

    public static PacketDetailsAction create(Activity activity, Uri uri) {
        // A missing packetsid is passed on as null; nothing here checks it.
        return new PacketDetailsAction(activity,uri.getQueryParameter("packetsid"));
    }

    @Override
    public void execute() {
        Navigator.openPacketDetails(activity, packetsId);
    }
}
