/*
 * Binds the five header views of a RedPacketDetailHeadView to their layout ids and clears them
 * again on unbind. The one-argument constructor passes the target itself as the root, so both
 * constructors share one lookup path. Each lookup throws, naming the field, if the id is missing
 * or the view has another type, so the layout must contain all five. unbind nulls the stored
 * target first, so a second call throws IllegalStateException instead of clearing fields twice.
 */
package cn.velnodex.touliao.module.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class RedPacketDetailHeadView_ViewBinding implements Unbinder {
  private RedPacketDetailHeadView target;

  @UiThread
  public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView target) {
    this(target, target);
  }

  @UiThread
  public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_coin_num = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tv_coin_num'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RedPacketDetailHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_remark = null;
    target.tv_from = null;
    target.tv_coin_num = null;
    target.tv_total = null;
  }
}
