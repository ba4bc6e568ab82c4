/*
 * A FrameLayout that, when constructed with an activity, inflates the home list layout into itself
 * and binds annotated members through ButterKnife.
 */
package cn.velnodex.touliao.module.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.mo.chat.R;

public class HomeInfoView extends FrameLayout {
    private Activity activity;

    public HomeInfoView(@NonNull Activity activity) {
        super(activity);

        this.activity = activity;

        bindLayout();
    }
    private void bindLayout() {
        // With this as the root, inflate attaches the layout to this view and returns this same
        // view.
        View view = LayoutInflater.from(activity).inflate(R.layout.home_list_fragement, this);
        ButterKnife.bind(view, this);

    }

}
