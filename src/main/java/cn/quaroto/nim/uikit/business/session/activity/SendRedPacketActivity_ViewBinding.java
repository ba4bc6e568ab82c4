/*
 * Looks up the four form views of SendRedPacketActivity and stores them in its public fields;
 * unbind() clears them again. The one-argument constructor searches from the window's decor view.
 */
package cn.quaroto.nim.uikit.business.session.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SendRedPacketActivity_ViewBinding implements Unbinder {
  private SendRedPacketActivity target;

  @UiThread
  public SendRedPacketActivity_ViewBinding(SendRedPacketActivity target) {
    // Using the decor view as root lets the lookup reach every view set as the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRedPacketActivity_ViewBinding(SendRedPacketActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.et_gold = Utils.findRequiredViewAsType(source, R.id.et_gold, "field 'et_gold'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedPacketActivity target = this.target;
    // Unbinding is one-time: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_gold = null;
    target.et_num = null;
    target.et_remark = null;
    target.btn_send = null;
  }
}
