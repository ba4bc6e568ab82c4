package cn.quaroto.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.model.ImageInfo;

/** One growth value of a profile (riches, charm, fans): its value over its name. */
public class GrowingItemView extends LinearLayout {

    private final TextView valueView;
    private final TextView nameView;
    private ImageInfo growing;

    public GrowingItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        valueView = new TextView(context);
        nameView = new TextView(context);
        addView(valueView);
        addView(nameView);
    }

    public ImageInfo getGrowing() {
        return growing;
    }

    public void setGrowing(ImageInfo growing) {
        this.growing = growing;
        valueView.setText(growing == null ? "" : String.valueOf(growing.getValue()));
        nameView.setText(growing == null ? "" : growing.getName());
    }
}
