/*
 * Binds PostImgDynamicActivity's view fields and click handling to the inflated layout. Each
 * required view is looked up by id and the lookup fails if it is absent or of the wrong type.
 * tv_cancel, tv_send, image_rl_loading and rlRoot all forward clicks to target.onClick through a
 * DebouncingOnClickListener. Views that get listeners are kept in fields so unbind can detach
 * them; rlRoot gets a listener but no activity field.
 */
package cn.velnodex.touliao.module.blogs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class PostImgDynamicActivity_ViewBinding implements Unbinder {
  private PostImgDynamicActivity target;

  /**
   * Kept only so unbind can remove its listener; the same holds for the three fields below.
   */
  private View tvCancelView;

  private View tvSendView;

  private View imageLoadingView;

  private View rootView;

  @UiThread
  public PostImgDynamicActivity_ViewBinding(PostImgDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostImgDynamicActivity_ViewBinding(final PostImgDynamicActivity target, View source) {
    this.target = target;

    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    // Reused for each lookup and stored in the matching field before the next one.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_rl_loading, "field 'image_rl_loading' and method 'onClick'");
    target.image_rl_loading = Utils.castView(view, R.id.image_rl_loading, "field 'image_rl_loading'", RelativeLayout.class);
    imageLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is assigned for rlRoot; it exists here only for its click.
    view = Utils.findRequiredView(source, R.id.rlRoot, "method 'onClick'");
    rootView = view;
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
    PostImgDynamicActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_pic = null;
    target.et_content = null;
    target.tv_cancel = null;
    target.tv_send = null;
    target.image_rl_loading = null;

    // Removing the listeners stops these views from holding the activity after unbind.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    imageLoadingView.setOnClickListener(null);
    imageLoadingView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
