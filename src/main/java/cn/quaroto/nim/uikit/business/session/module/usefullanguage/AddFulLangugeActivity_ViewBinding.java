/*
 * Sets the activity's text field and counter fields to views found by id, and clears both fields
 * again on unbind. findRequiredViewAsType throws if a view is missing or has another type.
 */
package cn.quaroto.nim.uikit.business.session.module.usefullanguage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AddFulLangugeActivity_ViewBinding implements Unbinder {
  private AddFulLangugeActivity target;

  @UiThread
  public AddFulLangugeActivity_ViewBinding(AddFulLangugeActivity target) {
    // The one-argument form searches the whole window's decor view, so it must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFulLangugeActivity_ViewBinding(AddFulLangugeActivity target, View source) {
    this.target = target;

    target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editText_description, "field 'editTextDescription'", EditText.class);
    target.start_text = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'start_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFulLangugeActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextDescription = null;
    target.start_text = null;
  }
}
