/*
 * Binds the pager and indicator fields of GiftPageItemView to views in its layout and nulls them
 * again on unbind. A missing id throws at bind time.
 */
package cn.velnodex.touliao.dialog.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mo.chat.R;
import com.viewpagerindicator.CirclePageIndicator;

import butterknife.internal.Utils;

public class GiftPageItemView_ViewBinding implements Unbinder {
  private GiftPageItemView target;

  /**
   * Uses the view itself as the root for every lookup.
   */
  @UiThread
  public GiftPageItemView_ViewBinding(GiftPageItemView target) {
    this(target, target);
  }

  @UiThread
  public GiftPageItemView_ViewBinding(GiftPageItemView target, View source) {
    this.target = target;

    target.pager_item = Utils.findRequiredViewAsType(source, R.id.pager_item, "field 'pager_item'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GiftPageItemView target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager_item = null;
    target.indicator = null;
  }
}
