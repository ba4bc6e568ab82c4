package com.pingan.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The title bar of the base screens: a back button on the left and a centred title.
 */
public class TitleLayout extends FrameLayout {

    public final TextView backView;
    private final TextView titleView;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        backView = new TextView(context);
        backView.setText("<");
        backView.setPadding(padding, padding, padding, padding);
        backView.setVisibility(GONE);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TitleLayout setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /** Shows the back button, which calls the listener. */
    public TitleLayout setOnBackClickListener(View.OnClickListener listener) {
        backView.setVisibility(VISIBLE);
        backView.setOnClickListener(listener);
        return this;
    }

    // ChargeCoinActivity's coin detail
    /** A text button at the right (one: a second call replaces its text and listener). */
    public TitleLayout addRightText(int textRes, View.OnClickListener listener) {
        TextView right = atRight(com.mo.chat.R.id.tv_title_right, TextView::new);
        right.setText(textRes);
        right.setOnClickListener(listener);
        return this;
    }

    // BlogMineActivity's notices button
    /** An image button at the right with its word, the string named as the image (one: a second call replaces them and the listener). */
    public TitleLayout setRightImage(int imageRes, View.OnClickListener listener) {
        TextView right = atRight(com.mo.chat.R.id.iv_title_right, TextView::new);
        right.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0);
        right.setText(getResources().getIdentifier(getResources().getResourceEntryName(imageRes), "string", getContext().getPackageName()));
        right.setOnClickListener(listener);
        return this;
    }

    /** The view with this id at the right, made and added (padded, centred vertically) the first time. */
    private <V extends View> V atRight(int id, java.util.function.Function<android.content.Context, V> make) {
        V right = findViewById(id);
        if (right == null) {
            right = make.apply(getContext());
            right.setId(id);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            right.setPadding(padding, padding, padding, padding);
            addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        return right;
    }

    // ManagePhotoActivity
    /** The title, and the back button with this listener. */
    public TitleLayout setTitleWithBack(CharSequence title, View.OnClickListener listener) {
        return setTitle(title).setOnBackClickListener(listener);
    }

    // team room
    /** The back button (id tv_title_back) as this image with its word, calling the listener. */
    public TitleLayout setLeftButton(int imageRes, View.OnClickListener listener) {
        backView.setId(com.mo.chat.R.id.tv_title_back);
        backView.setText(com.mo.chat.R.string.title_back);
        backView.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0);
        return setOnBackClickListener(listener);
    }

    /** A button at the right (the @ of the team room) calling the listener. */
    public TitleLayout setTitleRightView(View.OnClickListener listener) {
        TextView right = new TextView(getContext());
        right.setId(com.mo.chat.R.id.tv_title_right);
        right.setText("@");
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        right.setPadding(padding, padding, padding, padding);
        right.setOnClickListener(listener);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        return this;
    }
}
