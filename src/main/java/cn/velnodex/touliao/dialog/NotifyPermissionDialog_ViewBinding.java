/*
 * Assigns the five views of NotifyPermissionDialog from the inflated source by ID, failing at once
 * if any ID is missing or has an unexpected type; unbind nulls those fields and refuses a second
 * call. No click listeners are set here, since the dialog registers itself as listener in init.
 */
package cn.velnodex.touliao.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.Utils;

public class NotifyPermissionDialog_ViewBinding implements Unbinder {
  private NotifyPermissionDialog target;

  @UiThread
  public NotifyPermissionDialog_ViewBinding(NotifyPermissionDialog target, View source) {
    this.target = target;

    target.btn_open = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btn_open'", Button.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.tv_title_top = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tv_title_top'", TextView.class);
    target.tv_title_bottom = Utils.findRequiredViewAsType(source, R.id.tv_title_bottom, "field 'tv_title_bottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyPermissionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields ensures a repeated unbind throws above rather than running
    // twice.
    this.target = null;

    target.btn_open = null;
    target.iv_logo = null;
    target.close = null;
    target.tv_title_top = null;
    target.tv_title_bottom = null;
  }
}
