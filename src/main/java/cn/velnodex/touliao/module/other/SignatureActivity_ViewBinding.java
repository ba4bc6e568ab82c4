/*
 * Binds SignatureActivity's views with ButterKnife. It looks up the signature EditText and the
 * counter TextView in the source view and stores them in the target. unbind clears both fields
 * again; no click listeners are involved.
 */
package cn.velnodex.touliao.module.other;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class SignatureActivity_ViewBinding implements Unbinder {
	private SignatureActivity target;

	@UiThread
	public SignatureActivity_ViewBinding(SignatureActivity target) {
		// Binds against the window's decor view, so the content layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
		this.target = target;

		// A required lookup, so a missing view fails the binding at once.
		target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
		target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SignatureActivity target = this.target;
		// A second unbind fails at once instead of clearing fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// The target reference is dropped before the fields are cleared, so any later unbind call
		// reaches the exception above.
		this.target = null;

		target.etSignature = null;
		target.tvNum = null;
	}
}
