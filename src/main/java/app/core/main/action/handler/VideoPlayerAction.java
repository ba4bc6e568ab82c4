package app.core.main.action.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.uri.action.handler.ActionHandler;

/**
 * mimilive://videoplayer?url=...: plays the video at url in a video player.
 */
public class VideoPlayerAction extends ActionHandler {

    private final String url;

    private VideoPlayerAction(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    public static VideoPlayerAction create(Activity activity, Uri uri) {
        return new VideoPlayerAction(activity, uri.getQueryParameter("url"));
    }

    @Override
    public void execute() {
        if (TextUtils.isEmpty(url)) return;
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
    }
}
