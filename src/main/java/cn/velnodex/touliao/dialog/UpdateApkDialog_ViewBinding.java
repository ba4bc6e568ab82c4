/*
 * Binds UpdateApkDialog's title, content, dismiss label and divider fields from the inflated
 * source, and routes clicks on the dismiss label and the option label to its onClick through
 * debouncing listeners. The option label is looked up only for its click and gets no field. unbind
 * nulls the four fields, detaches both listeners and throws if called again.
 */
package cn.velnodex.touliao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateApkDialog_ViewBinding implements Unbinder {
  private UpdateApkDialog target;

  private View dismissView;

  private View optionView;

  @UiThread
  public UpdateApkDialog_ViewBinding(final UpdateApkDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tvDismiss' and method 'onClick'");
    target.tvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    // Stored so unbind can still reach the view after the dialog's field is nulled.
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // Looked up by ID only for its click; a missing tv_option throws here even though no field
    // receives it.
    view = Utils.findRequiredView(source, R.id.tv_option, "method 'onClick'");
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateApkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDismiss = null;
    target.divider = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
    optionView.setOnClickListener(null);
    optionView = null;
  }
}
