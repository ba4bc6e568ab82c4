/*
 * Fills FriendGiftView's recyclerView from the pull_recycler_view id and clears it again in
 * unbind, which throws if called a second time.
 */
package cn.velnodex.touliao.module.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.Utils;

public class FriendGiftView_ViewBinding implements Unbinder {
  private FriendGiftView target;

  @UiThread
  public FriendGiftView_ViewBinding(FriendGiftView target) {
    // The view serves as its own lookup root, so the id must be on the view itself or one of its
    // descendants.
    this(target, target);
  }

  @UiThread
  public FriendGiftView_ViewBinding(FriendGiftView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FriendGiftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
