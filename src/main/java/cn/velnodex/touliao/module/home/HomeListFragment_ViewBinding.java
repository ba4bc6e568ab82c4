/*
 * Routes clicks from the floating ad icon and its close button to HomeListFragment.onViewClicked
 * through debouncing listeners. It keeps each view so that unbind can detach its listener. unbind
 * clears the target first, so a second call throws.
 */
package cn.velnodex.touliao.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class HomeListFragment_ViewBinding implements Unbinder {
  private HomeListFragment target;

  private View viewIvSnClose;

  private View viewIvSnIcon;

  @UiThread
  public HomeListFragment_ViewBinding(final HomeListFragment target, View source) {
    this.target = target;

    View view;
    // Lookup fails, naming the bound method, if the id is missing under the source view.
    view = Utils.findRequiredView(source, R.id.iv_sn_close, "method 'onViewClicked'");
    viewIvSnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View click) {
        target.onViewClicked(click);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sn_icon, "method 'onViewClicked'");
    viewIvSnIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View click) {
        target.onViewClicked(click);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListFragment target = this.target;
    // Rejects a second unbind, since the target is cleared just below.
    if (target == null){
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    viewIvSnClose.setOnClickListener(null);
    viewIvSnClose = null;
    viewIvSnIcon.setOnClickListener(null);
    viewIvSnIcon = null;
  }
}
