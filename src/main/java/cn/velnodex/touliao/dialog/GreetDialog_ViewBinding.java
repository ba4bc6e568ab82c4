/*
 * Connects a GreetDialog to its inflated layout: the constructor looks up each view by ID under
 * source, stores it in the dialog's public fields, and routes clicks on the greet button and the
 * next label to the dialog's onClick. unbind reverses this by nulling those fields and detaching
 * the two click listeners, and may run only once per binding.
 */
package cn.velnodex.touliao.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GreetDialog_ViewBinding implements Unbinder {
  private GreetDialog target;

  /**
   * Kept so unbind can still detach the click listener from the greet button after the dialog's
   * own field has been cleared.
   */
  private View greetButtonView;

  private View nextView;

  @UiThread
  public GreetDialog_ViewBinding(final GreetDialog target, View source) {
    this.target = target;

    target.sp_content = Utils.findRequiredViewAsType(source, R.id.sp_content, "field 'sp_content'", Spinner.class);
    target.rv_greet = Utils.findRequiredViewAsType(source, R.id.rv_greet, "field 'rv_greet'", RecyclerView.class);
    View view;
    // findRequiredView throws if the layout lacks this ID, and castView throws if the view is not
    // a Button, so a layout mismatch fails here rather than later.
    view = Utils.findRequiredView(source, R.id.btn_greet, "field 'btn_greet' and method 'onClick'");
    target.btn_greet = Utils.castView(view, R.id.btn_greet, "field 'btn_greet'", Button.class);
    greetButtonView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // a previous click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GreetDialog target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_content = null;
    target.rv_greet = null;
    target.btn_greet = null;
    target.tv_next = null;
    target.tv_setting = null;
    target.iv_close = null;
    target.v_bg = null;

    greetButtonView.setOnClickListener(null);
    greetButtonView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
