package com.pingan.baselibs.web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pingan.baselibs.base.BaseActivity;

/**
 * Shows a web page of the app's sites.
 */
public class WebActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    private WebView webView;

    @Override
    public View getContentView() {
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) setTitle(title);
        setBack();
    }

    @Override
    public void init() {
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
