/*
 * Binds GiftShopActivity's annotated view fields and click handler to its layout through
 * ButterKnife's helpers. The constructor looks up each view by id, stores it in the activity, and
 * routes clicks on tv_left and btn_send to the activity's onClick. unbind reverses this by
 * clearing the fields and detaching the listeners, and it can run only once per binding.
 */
package cn.velnodex.touliao.module;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.quaroto.nim.uikit.mochat.GlobalAnimView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mo.chat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftShopActivity_ViewBinding implements Unbinder {
  private GiftShopActivity target;

  private View tvLeftView;

  private View btnSendView;

  @UiThread
  public GiftShopActivity_ViewBinding(GiftShopActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @Override
@CallSuper
  public void unbind() {
    GiftShopActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tl_tab = null;
    target.tv_left = null;
    target.tv_balance = null;
    target.globalAnimView = null;

    // Listeners are detached so the views no longer reference the activity through them.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }

  @UiThread
  public GiftShopActivity_ViewBinding(final GiftShopActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, and the given
    // description names the field in the message.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
    // btn_send has no field, so this view is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
