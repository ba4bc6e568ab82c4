/*
 * Binds six views of the phone login screen into the activity's public fields by resource id. It
 * fails fast when a view is missing or has another type. No listeners are attached here, so unbind
 * only has to null the fields, and calling it a second time throws.
 */
package cn.velnodex.touliao.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.Utils;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
    private LoginPhoneActivity target;

    @UiThread
    public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
        // Looks views up under the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target, View source) {
        this.target = target;

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
        target.fr_wenxin = Utils.findRequiredViewAsType(source, R.id.fr_wenxin, "field 'fr_wenxin'", ImageView.class);
        target.fr_qq = Utils.findRequiredViewAsType(source, R.id.fr_qq, "field 'fr_qq'", ImageView.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPhoneActivity target = this.target;
        // The target is cleared first, so a repeated unbind is detected rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtPassword = null;
        target.tv_third = null;
        target.fr_wenxin = null;
        target.fr_qq = null;
        target.btn_login = null;
    }
}
