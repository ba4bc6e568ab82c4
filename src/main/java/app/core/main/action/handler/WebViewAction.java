package app.core.main.action.handler;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import app.core.main.Navigator;
import app.uri.action.handler.ActionHandler;

/**
 * mimilive://webview?url=...[&title=...]: opens the page at url in the app's web screen.
 */
public class WebViewAction extends ActionHandler {

    private final String url;
    private final String title;

    private WebViewAction(Activity activity, String url, String title) {
        super(activity);
        this.url = url;
        this.title = title;
    }

    public static WebViewAction create(Activity activity, Uri uri) {
        return new WebViewAction(activity, uri.getQueryParameter("url"), uri.getQueryParameter("title"));
    }

    @Override
    public void execute() {
        if (TextUtils.isEmpty(url)) return;
        Navigator.openWebPage(activity, url, title, false);
    }
}
