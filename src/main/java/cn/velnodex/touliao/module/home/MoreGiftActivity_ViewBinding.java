/*
 * Binds pull_recycler_view of MoreGiftActivity from its window and nulls it on unbind; a second
 * unbind throws IllegalStateException.
 */
package cn.velnodex.touliao.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.Utils;

public class MoreGiftActivity_ViewBinding implements Unbinder {
  private MoreGiftActivity target;

  @UiThread
  public MoreGiftActivity_ViewBinding(MoreGiftActivity target) {
    // Looks up views in the window decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreGiftActivity_ViewBinding(MoreGiftActivity target, View source) {
    this.target = target;

    target.pull_recycler_view = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'pull_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_recycler_view = null;
  }
}
