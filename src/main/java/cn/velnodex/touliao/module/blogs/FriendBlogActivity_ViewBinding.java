/*
 * Binds FriendBlogActivity's RecyclerView field to the inflated layout and clears it on unbind.
 * The one-argument constructor searches the window's decor view, and findRequiredViewAsType fails
 * if R.id.rl_friend_blog is absent or not a RecyclerView.
 */
package cn.velnodex.touliao.module.blogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class FriendBlogActivity_ViewBinding implements Unbinder {
  private FriendBlogActivity target;

  @UiThread
  public FriendBlogActivity_ViewBinding(FriendBlogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendBlogActivity_ViewBinding(FriendBlogActivity target, View source) {
    this.target = target;

    target.rl_friend_blog = Utils.findRequiredViewAsType(source, R.id.rl_friend_blog, "field 'rl_friend_blog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendBlogActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_friend_blog = null;
  }
}
