package cn.velnodex.touliao.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * A web view for the app's banner pages (web banners of the home list and its header): JavaScript on,
 * links open inside it.
 */
public class BrowserView extends WebView {

    public BrowserView(WeakReference<Context> context) {
        super(context.get());
        setup();
    }

    public BrowserView(Context context) {
        super(context);
        setup();
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setup() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    /** Loads the page (the original went through a preloading "Sonic" session; here it loads directly). */
    public void loadSonicUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }

    /** Stops and frees the page; the view is not used again. */
    public void release() {
        stopLoading();
        removeAllViews();
        destroy();
    }
}
