package app.ids.base;

import android.view.View;

/**
 * A screen built from a content view (or a layout id), then initialised.
 */
public interface BaseView {

    View getContentView();

    int getContentViewId();

    void initView();

    void init();
}
