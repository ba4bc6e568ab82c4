package com.pingan.baselibs.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mo.chat.R;
import com.pingan.baselibs.widget.TitleLayout;

import app.ids.base.BaseView;
import app.util3.StatusBarUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import lib.base.common.manager.ActivityStack;

/**
 * The base of the app's screens: a title bar over the content view (or layout), bound with ButterKnife,
 * then initView() and init().
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, View.OnClickListener {

    /** Whether the app's default theme is applied; a screen may clear it in getContentViewId(). */
    protected boolean applyDefaultTheme = true;
    /** Whether the status bar uses dark icons. */
    protected boolean mLightMode = true;
    /** Whether leaving the screen goes back to the home screen; CompleteInfoActivity clears it (no first-commit reader). */
    protected boolean isBackHomeActivity = true;

    private TitleLayout titleLayout;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        int layoutId = getContentViewId();
        if (applyDefaultTheme) setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        if (mLightMode) StatusBarUtils.setLightMode(true, this);
        ActivityStack.getInstance().addActivity(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (isTitleBarEnabled() && hasTitleBar() && !isTitleBarHidden()) {
            titleLayout = new TitleLayout(this);
            titleLayout.setTitle(getTitle());
            root.addView(titleLayout);
        }
        View content = getContentView();
        if (content == null && layoutId != 0) {
            content = getLayoutInflater().inflate(layoutId, root, false);
        }
        if (content != null) {
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
        unbinder = ButterKnife.bind(this);
        initView();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    // declared here so that calls reach the screen's methods, not FragmentActivity's private init()
    @Override
    public abstract void initView();

    @Override
    public abstract void init();

    public boolean isTitleBarEnabled() {
        return true;
    }

    public boolean hasTitleBar() {
        return true;
    }

    public boolean isTitleBarHidden() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Nullable
    public TitleLayout getTitleBar() {
        return titleLayout;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleLayout != null) titleLayout.setTitle(title);
    }

    /** Shows the title bar's back button, which closes the screen. */
    public void setBack() {
        if (titleLayout != null) titleLayout.setOnBackClickListener(v -> finish());
    }

    // profile editors
    /** Sets up the title bar: its back button closes the screen. */
    public void initTitleBar() {
        setBack();
    }

    /** A text button at the title bar's right (id tv_title_right, in this colour), whose clicks reach onClick. */
    public void setTitleRight(String text, int colorRes) {
        if (titleLayout == null) return;
        android.widget.TextView right = titleLayout.findViewById(R.id.tv_title_right);
        if (right == null) {
            right = new android.widget.TextView(this);
            right.setId(R.id.tv_title_right);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            right.setPadding(padding, padding, padding, padding);
            right.setOnClickListener(this);
            titleLayout.addView(right, new android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL));
        }
        right.setText(text);
        right.setTextColor(androidx.core.content.ContextCompat.getColor(this, colorRes));
    }

    // quick phrases
    /** A text button at the title bar's right with its own click listener. */
    public void setRightAction(String text, View.OnClickListener listener) {
        setRightText(text);
        if (titleLayout != null) titleLayout.findViewById(R.id.tv_title_right).setOnClickListener(listener);
    }

    /** The text of the title bar's right button (see setTitleRight). */
    public void setRightText(String text) {
        setTitleRight(text, android.R.color.black);
    }

    // ManagePhotoActivity
    /** An image button at the title bar's right with its own click listener. */
    public void setRightImageButton(int imageRes, View.OnClickListener listener) {
        if (titleLayout != null) titleLayout.setRightImage(imageRes, listener);
    }

    // BeautySetActivity
    /** Sets up the title bar: its back button closes the screen. */
    public void initToolbar() {
        setBack();
    }
}
