/*
 * Opens a web page for the url query parameter, which is taken as given and is null when absent.
 * The last two arguments to openWebPage are fixed at null and false.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.net.Uri;

import app.core.main.Navigator;

public class GotoAction extends ActionHandler {

    private String url;

    private GotoAction(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    public static GotoAction create(Activity activity, Uri uri) {
        return new GotoAction(activity, uri.getQueryParameter("url"));
    }

    @Override
    public void execute() {
        Navigator.openWebPage(activity, url, null, false);
    }
}
