/*
 * Binds the four share TextViews of ShareAction.ViewHolderLink to views found by id in the given
 * root, and clears them again in unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name plus _ViewBinding.
 */
package cn.velnodex.touliao.tag.action;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.Utils;

public class ShareAction$ViewHolderLink_ViewBinding implements Unbinder {
  private ShareAction.ViewHolderLink target;

  @UiThread
  public ShareAction$ViewHolderLink_ViewBinding(ShareAction.ViewHolderLink target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvWeixinCircle = Utils.findRequiredViewAsType(source, R.id.tv_weixin_circle, "field 'tvWeixinCircle'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvQzone = Utils.findRequiredViewAsType(source, R.id.tv_qzone, "field 'tvQzone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAction.ViewHolderLink target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeixin = null;
    target.tvWeixinCircle = null;
    target.tvQq = null;
    target.tvQzone = null;
  }
}
