package cn.dalretec.record.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/** The focus mark: shown centred where the user touched, hidden again once the camera reports the focus. */
public class FocusImageView extends AppCompatImageView {
    private static final long HIDE_AFTER_MS = 1000;

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void startFocus(Point point) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = point.x - params.width / 2;
            ((ViewGroup.MarginLayoutParams) params).topMargin = point.y - params.height / 2;
            setLayoutParams(params);
        }
        setSelected(false);
        setVisibility(View.VISIBLE);
    }

    public void onFocusSuccess() {
        setSelected(true);
        postDelayed(() -> setVisibility(View.GONE), HIDE_AFTER_MS);
    }

    public void onFocusFailed() {
        postDelayed(() -> setVisibility(View.GONE), HIDE_AFTER_MS);
    }
}
