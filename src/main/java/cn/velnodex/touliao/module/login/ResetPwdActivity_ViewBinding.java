/*
 * Binds the reset-password screen's views to its activity. The constructor finds four edit fields
 * and the send-code text view by id and stores them in the activity's fields. Clicks on the
 * send-code view and on the commit button both go to the activity's single commit(View) method.
 * unbind() then nulls those fields and detaches both listeners, and a second call throws.
 */
package cn.velnodex.touliao.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
    private ResetPwdActivity target;
    /**
     * Kept only so unbind() can detach the click listeners; the commit button has no field of its
     * own on the activity.
     */
    private View sendCodeView;
    private View commitView;

    @UiThread
    public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
        // Searches from the window's decor view, so each required id must exist somewhere in the
        // activity's whole view hierarchy, or an exception names the missing field.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View view) {
        this.target = target;
        target.et_phone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'et_code'", EditText.class);
        target.et_pwd_new = Utils.findRequiredViewAsType(view, R.id.et_pwd_new, "field 'et_pwd_new'", EditText.class);
        target.et_pwd_sure = Utils.findRequiredViewAsType(view, R.id.et_pwd_sure, "field 'et_pwd_sure'", EditText.class);
        // This view is both a field and a click source, so it is found once untyped and then cast
        // to TextView.
        View findViewById = Utils.findRequiredView(view, R.id.tv_send_code, "field 'tv_send_code' and method 'commit'");
        target.tv_send_code = Utils.castView(findViewById, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
        this.sendCodeView = findViewById;
        // Debouncing drops repeat taps that arrive before the listener re-enables itself, so a
        // fast double tap reaches commit once.
        findViewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.commit(view);
            }
        });
        // Both listeners call the same commit method, so commit has to tell the two views apart by
        // the View it receives.
        View findViewById2 = Utils.findRequiredView(view, R.id.btn_commit, "method 'commit'");
        this.commitView = findViewById2;
        findViewById2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.commit(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPwdActivity resetPwdActivity = this.target;
        if (resetPwdActivity != null) {
            // Clearing target first means a second unbind reaches the IllegalStateException
            // instead of a NullPointerException on the already-cleared listener views.
            this.target = null;
            resetPwdActivity.et_phone = null;
            resetPwdActivity.et_code = null;
            resetPwdActivity.et_pwd_new = null;
            resetPwdActivity.et_pwd_sure = null;
            resetPwdActivity.tv_send_code = null;
            this.sendCodeView.setOnClickListener(null);
            this.sendCodeView = null;
            this.commitView.setOnClickListener(null);
            this.commitView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
