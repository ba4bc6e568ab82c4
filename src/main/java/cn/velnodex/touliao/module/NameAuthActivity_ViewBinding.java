/*
 * Connects NameAuthActivity to its layout. The constructor fills the three image fields and routes
 * clicks on the head, commit and video views to onClick, and unbind undoes all of that once.
 */
package cn.velnodex.touliao.module;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class NameAuthActivity_ViewBinding implements Unbinder {
  private NameAuthActivity target;

  private View headView;
  private View commitView;
  private View videoView;

  @UiThread
  public NameAuthActivity_ViewBinding(NameAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameAuthActivity_ViewBinding(final NameAuthActivity target, View source) {
    this.target = target;

    target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    target.name_video_one = Utils.findRequiredViewAsType(source, R.id.name_video_one, "field 'name_video_one'", ImageView.class);
    target.iv_video_state = Utils.findRequiredViewAsType(source, R.id.iv_video_state, "field 'iv_video_state'", ImageView.class);

   (headView = Utils.findRequiredView(source, R.id.name_head, "method 'onClick'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
    });
    (commitView = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
    });
    (videoView = Utils.findRequiredView(source, R.id.name_video, "method 'onClick'")).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClick(view);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameAuthActivity boundTarget = target;
    if (boundTarget == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    boundTarget.ivPic1 = null;
    boundTarget.name_video_one = null;
    boundTarget.iv_video_state = null;

    headView.setOnClickListener(null);
    headView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
