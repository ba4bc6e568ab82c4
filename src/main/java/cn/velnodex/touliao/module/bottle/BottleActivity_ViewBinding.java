/*
 * Connects BottleActivity's annotated fields and its click handler to the views in its layout. The
 * constructor looks up each required view by id and stores it in the activity's field. It also
 * routes clicks on the throw, pick-up and back views through a debouncing listener to the
 * activity's onClick. The binding keeps its own references to those three views so that unbind can
 * detach their listeners, and unbind may succeed only once.
 */
package cn.velnodex.touliao.module.bottle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class BottleActivity_ViewBinding implements Unbinder {
  private BottleActivity target;

  private View stillView;

  private View pickupView;

  private View backView;

  @UiThread
  public BottleActivity_ViewBinding(BottleActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the layout
    // must already be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottleActivity_ViewBinding(final BottleActivity target, View source) {
    this.target = target;

    target.tvStill = Utils.findRequiredViewAsType(source, R.id.tv_still, "field 'tvStill'", TextView.class);
    // The description string names the field and method in the error raised when this view is
    // missing from the layout.
    View view = Utils.findRequiredView(source, R.id.btn_still, "field 'btnStill' and method 'onClick'");
    target.btnStill = Utils.castView(view, R.id.btn_still, "field 'btnStill'", RelativeLayout.class);
    stillView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    View view1 = Utils.findRequiredView(source, R.id.btn_pickup, "field 'btnPickup' and method 'onClick'");
    target.btnPickup = Utils.castView(view1, R.id.btn_pickup, "field 'btnPickup'", RelativeLayout.class);
    pickupView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottleActivity target = this.target;
    // target is cleared first, so a second call fails here rather than detaching listeners from
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStill = null;
    target.btnStill = null;
    target.tvPickup = null;
    target.btnPickup = null;

    stillView.setOnClickListener(null);
    stillView = null;
    pickupView.setOnClickListener(null);
    pickupView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
