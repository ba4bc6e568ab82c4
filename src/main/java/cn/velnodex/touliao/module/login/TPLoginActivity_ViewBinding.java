/*
 * Binds the login entry screen's views to TPLoginActivity. The agreement text view and the
 * agreement row become fields. The agreement row, the two third-party buttons and the
 * login-or-register view all send clicks to the activity's single click(View), which branches on
 * the view id. Each clickable view is kept here so unbind() can detach its listener. unbind() also
 * nulls the activity's fields and throws if called a second time.
 */
package cn.velnodex.touliao.module.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class TPLoginActivity_ViewBinding implements Unbinder {
    private TPLoginActivity target;
    private View llAgreementView;
    private View wenxinView;
    private View qqView;
    private View loginOrRegistView;

    @UiThread
    public TPLoginActivity_ViewBinding(TPLoginActivity target) {
        // Searches from the window's decor view, so each required id must exist in the activity's
        // hierarchy, or an exception names the missing field or method.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TPLoginActivity_ViewBinding(final TPLoginActivity target, View view) {
        this.target = target;
        target.tvAgreementCheck = Utils.findRequiredViewAsType(view, R.id.tv_agreement_check, "field 'tvAgreementCheck'", TextView.class);
        // The agreement row is both a field and a click source, so it is found once untyped, then
        // cast to LinearLayout for the field.
        View findViewById = Utils.findRequiredView(view, R.id.ll_agreement, "field 'll_agreement' and method 'click'");
        target.ll_agreement = Utils.castView(findViewById, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
        this.llAgreementView = findViewById;
        // Debouncing drops repeat taps before the listener re-enables itself; click adds its own
        // fast-click check on top.
        findViewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // These three views get only a listener, not an activity field, so this class is the only
        // holder that can clear their listeners.
        View findViewById2 = Utils.findRequiredView(view, R.id.fr_wenxin, "method 'click'");
        this.wenxinView = findViewById2;
        findViewById2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        View findViewById3 = Utils.findRequiredView(view, R.id.fr_qq, "method 'click'");
        this.qqView = findViewById3;
        findViewById3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        View findViewById4 = Utils.findRequiredView(view, R.id.tv_login_or_regist, "method 'click'");
        this.loginOrRegistView = findViewById4;
        findViewById4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TPLoginActivity tPLoginActivity = this.target;
        if (tPLoginActivity != null) {
            // Clearing target first makes a repeat unbind reach the IllegalStateException rather
            // than a NullPointerException on the already-nulled views.
            this.target = null;
            tPLoginActivity.tvAgreementCheck = null;
            tPLoginActivity.ll_agreement = null;
            this.llAgreementView.setOnClickListener(null);
            this.llAgreementView = null;
            this.wenxinView.setOnClickListener(null);
            this.wenxinView = null;
            this.qqView.setOnClickListener(null);
            this.qqView = null;
            this.loginOrRegistView.setOnClickListener(null);
            this.loginOrRegistView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
