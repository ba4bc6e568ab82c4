/*
 * Binds the annotated fields of HomeRecommendHeadView to views found by ID and routes taps on
 * tv_next to its onClick through a DebouncingOnClickListener. unbind reverses this by nulling each
 * field and removing the click listener, and it may run only once per binding.
 */
package cn.velnodex.touliao.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.velnodex.touliao.web.BrowserView;

import com.mo.chat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeRecommendHeadView_ViewBinding implements Unbinder {
  private HomeRecommendHeadView target;

  /**
   * Kept so unbind can detach the listener from the tv_next view.
   */
  private View view2131298048;

  @UiThread
  public HomeRecommendHeadView_ViewBinding(HomeRecommendHeadView target) {
    // The head view is its own source, so lookups search its inflated children.
    this(target, target);
  }

  @UiThread
  public HomeRecommendHeadView_ViewBinding(final HomeRecommendHeadView target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and be of the given type; the quoted string names the
    // field in the error raised when it is missing or of another type.
    target.rl_toprecommend = Utils.findRequiredViewAsType(source, R.id.rl_toprecommend, "field 'rl_toprecommend'", RecyclerView.class);
    target.btn_nearby = Utils.findRequiredViewAsType(source, R.id.btn_nearby, "field 'btn_nearby'", RelativeLayout.class);
    target.btn_rank = Utils.findRequiredViewAsType(source, R.id.btn_rank, "field 'btn_rank'", RelativeLayout.class);
    target.head_web = Utils.findRequiredViewAsType(source, R.id.head_web, "field 'head_web'", BrowserView.class);
    target.iv_head_one = Utils.findRequiredViewAsType(source, R.id.iv_head_one, "field 'iv_head_one'", ImageView.class);
    target.iv_head_two = Utils.findRequiredViewAsType(source, R.id.iv_head_two, "field 'iv_head_two'", ImageView.class);
    target.iv_head_three = Utils.findRequiredViewAsType(source, R.id.iv_head_three, "field 'iv_head_three'", ImageView.class);
    target.iv_rank_one = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'iv_rank_one'", ImageView.class);
    target.iv_rank_two = Utils.findRequiredViewAsType(source, R.id.iv_rank_two, "field 'iv_rank_two'", ImageView.class);
    target.iv_rank_three = Utils.findRequiredViewAsType(source, R.id.iv_rank_three, "field 'iv_rank_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131298048 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, and only then calls onClick.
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
    HomeRecommendHeadView target = this.target;
    // The first unbind clears target, so a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_toprecommend = null;
    target.btn_nearby = null;
    target.btn_rank = null;
    target.head_web = null;
    target.iv_head_one = null;
    target.iv_head_two = null;
    target.iv_head_three = null;
    target.iv_rank_one = null;
    target.iv_rank_two = null;
    target.iv_rank_three = null;

    view2131298048.setOnClickListener(null);
    view2131298048 = null;
  }
}
