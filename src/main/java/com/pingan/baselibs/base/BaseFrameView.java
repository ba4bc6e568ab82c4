package com.pingan.baselibs.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A compound view: inflates its layout (getViewId) into itself, binds its ButterKnife fields and clicks, then
 * calls initView.
 */
public abstract class BaseFrameView extends FrameLayout {

    protected Unbinder unbinder;

    public BaseFrameView(@NonNull Context context) {
        this(context, null);
    }

    public BaseFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getViewId() != 0) {
            inflate(context, getViewId(), this);
        }
        unbinder = ButterKnife.bind(this);
        initView();
    }

    /** The layout of this view (0: none). */
    @LayoutRes
    public abstract int getViewId();

    /** Called once the layout is inflated and bound. */
    public void initView() {
    }
}
