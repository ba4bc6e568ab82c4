/*
 * Binds the eight annotated views of ChargeCoinActivity to their fields by id, and clears those
 * fields again on unbind. Each lookup uses findRequiredViewAsType, which throws when the id is not
 * found in the layout or the view has a different type. The field names in the messages are what
 * such an error reports.
 */
package cn.dalretec.common.module.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dalretec.common.R;

public class ChargeCoinActivity_ViewBinding implements Unbinder {
  private ChargeCoinActivity target;

  @UiThread
  public ChargeCoinActivity_ViewBinding(ChargeCoinActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeCoinActivity_ViewBinding(ChargeCoinActivity target, View source) {
    this.target = target;

    target.rcyclvProduct = Utils.findRequiredViewAsType(source, R.id.rcyclv_product, "field 'rcyclvProduct'", RecyclerView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.tv_broadcast = Utils.findRequiredViewAsType(source, R.id.tv_broadcast, "field 'tv_broadcast'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.btnPic = Utils.findRequiredViewAsType(source, R.id.ll_share_p, "field 'btnPic'", LinearLayout.class);
    target.btnLink = Utils.findRequiredViewAsType(source, R.id.ll_share_l, "field 'btnLink'", LinearLayout.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    target.tvRestMoney = Utils.findRequiredViewAsType(source, R.id.tv_rest_money, "field 'tvRestMoney'", TextView.class);
  }

  /**
   * A second call throws because target is cleared first; the views are then nulled so the
   * activity no longer holds them.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChargeCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyclvProduct = null;
    target.btn_pay = null;
    target.tv_broadcast = null;
    target.tv_content = null;
    target.btnPic = null;
    target.btnLink = null;
    target.ll_collect = null;
    target.tvRestMoney = null;
  }
}
