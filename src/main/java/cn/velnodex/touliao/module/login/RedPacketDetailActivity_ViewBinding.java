/*
 * Binds the list view into the activity's rv_list field and sends taps on the back icon to back()
 * through a debouncing listener. The icon is kept so that unbind can detach that listener. Unbind
 * clears the field and the listener and throws if called a second time.
 */
package cn.velnodex.touliao.module.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RedPacketDetailActivity_ViewBinding implements Unbinder {
    private RedPacketDetailActivity target;

    /**
     * The back icon is not stored on the activity; this reference exists only so unbind can remove
     * its listener.
     */
    private View backButtonView;

    @UiThread
    public RedPacketDetailActivity_ViewBinding(RedPacketDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketDetailActivity_ViewBinding(final RedPacketDetailActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;

        // Removing the listener drops the anonymous class that captures target.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
