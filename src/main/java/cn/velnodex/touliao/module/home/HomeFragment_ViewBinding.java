/*
 * Connects a HomeFragment's view fields to views found under a root view, and routes clicks from
 * three of them to the fragment's single onViewClicked handler. The constructor looks up each
 * required view by id, stores it on the target, keeps its own reference to each clickable one and
 * installs a click listener. unbind may run only once: it nulls the target's fields and removes
 * the listeners through the kept references, so a second call throws.
 */
package cn.velnodex.touliao.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mo.chat.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and a null value is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Kept apart from the target's field so unbind can still reach the view after it has nulled the
   * fragment's fields.
   */
  private View viewLayoutVideoVerifyTip;

  private View viewBtnSearch;

  private View viewTvFailTips;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Fails, naming the quoted field, if the id is absent from the source view or the view is not
    // a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.layout_video_verify_tip, "field 'layoutVideoVerifyTip' and method 'onViewClicked'");
    target.layoutVideoVerifyTip = view;
    viewLayoutVideoVerifyTip = view;
    // Wrapped in ButterKnife's debouncing listener, which filters rapid repeat clicks before
    // calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View click) {
        target.onViewClicked(click);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = view;
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View click) {
        target.onViewClicked(click);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
    target.tv_fail_tips = view;
    viewTvFailTips = view;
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
    HomeFragment target = this.target;
    // Guards against a second unbind, since the target reference is cleared just below.
    if (target == null){
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.layoutVideoVerifyTip = null;
    target.btnSearch = null;
    target.tv_fail_tips = null;

    // The listeners are removed through the saved views because the target's own fields were
    // nulled above.
    viewLayoutVideoVerifyTip.setOnClickListener(null);
    viewLayoutVideoVerifyTip = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewTvFailTips.setOnClickListener(null);
    viewTvFailTips = null;
  }
}
