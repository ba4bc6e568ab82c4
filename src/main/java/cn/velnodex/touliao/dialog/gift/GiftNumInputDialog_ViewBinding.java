/*
 * Connects the dialog's three view fields and its confirm handler to views in the inflated layout,
 * and undoes all of it on unbind. Lookups use the required variants, which throw at bind time if
 * an id is absent from the layout.
 */
package cn.velnodex.touliao.dialog.gift;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftNumInputDialog_ViewBinding implements Unbinder {
  private GiftNumInputDialog target;

  private View clickView;

  @UiThread
  public GiftNumInputDialog_ViewBinding(final GiftNumInputDialog target, View source) {
    this.target = target;

    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // One lookup serves both the btnOk field and the click handler, and the view is kept in
    // clickView so unbind can detach the listener later.
    View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    clickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not fire onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GiftNumInputDialog target = this.target;
    // A second unbind is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLevel = null;
    target.etNum = null;
    target.btnOk = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
