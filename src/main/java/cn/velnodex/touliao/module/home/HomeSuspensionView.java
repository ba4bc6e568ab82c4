/*
 * Inflates the home_suspension layout into this FrameLayout and binds it with ButterKnife during
 * construction; it can only be built with an Activity.
 */
package cn.velnodex.touliao.module.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.mo.chat.R;

public class HomeSuspensionView extends FrameLayout {

    private Activity activity;


    public HomeSuspensionView(@NonNull Activity context) {
        super(context);
        this.activity = context;
        bindViews();
    }

    private void bindViews() {
        // Inflating with this view as root attaches the layout and returns the root, so both
        // arguments to bind are this view.
        View view = LayoutInflater.from(activity).inflate(R.layout.home_suspension, this);
        ButterKnife.bind(view, this);

    }
}
