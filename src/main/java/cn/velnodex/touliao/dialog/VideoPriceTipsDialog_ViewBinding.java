/*
 * Binds the video-price tips dialog's tv_auth and tv_cancel views to its fields and sends tv_auth
 * clicks through a debouncing listener to the dialog's onClick. unbind removes that listener and
 * clears the fields, and it may run only once.
 */
package cn.velnodex.touliao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class VideoPriceTipsDialog_ViewBinding implements Unbinder {
    private VideoPriceTipsDialog target;

    /**
     * Keeps the tv_auth view so unbind can detach its listener after the dialog's fields are
     * nulled.
     */
    private View viewTvAuth;

    @UiThread
    public VideoPriceTipsDialog_ViewBinding(final VideoPriceTipsDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'onClick'");
        target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        viewTvAuth = view;
        // The debouncing listener collapses a quick burst of taps into one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoPriceTipsDialog target = this.target;
        // Throws on a repeat unbind, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAuth = null;
        target.tvCancel = null;

        viewTvAuth.setOnClickListener(null);
        viewTvAuth = null;
    }
}
