/*
 * Shows a confirm dialog with the live_video_target string as its message. Only on confirm does it
 * open the live video screen through Navigator, with the fixed arguments 200 and 2.
 */
package app.uri.action.handler;

import android.app.Activity;

import com.mo.chat.R;

import app.core.main.Navigator;
import app.util3.DialogUtils;

public class AddBlogAction extends ActionHandler {

    private AddBlogAction(Activity activity) {
        super(activity);
    }

    public static AddBlogAction create(Activity activity) {

        return new AddBlogAction(activity);
    }

    @Override
    public void execute() {

        DialogUtils.showConfirmDialog(activity, activity.getString(R.string.live_video_target)
                , new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {

                        Navigator.openLiveVideo(activity, 200, 2);
                    }
                });


    }
}
