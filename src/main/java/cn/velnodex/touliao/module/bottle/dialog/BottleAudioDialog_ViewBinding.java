/*
 * Connects a BottleAudioDialog to its inflated view tree. The constructor finds sixteen required
 * views by id and casts them into the dialog's fields. It attaches click listeners to five views,
 * and each listener forwards to the dialog's onClick(View). Those five views are also kept here so
 * unbind can remove their listeners after the dialog's fields are cleared. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package cn.velnodex.touliao.module.bottle.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velnodex.touliao.module.bottle.AudioProgress;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mo.chat.R;

public class BottleAudioDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BottleAudioDialog target;

  /**
   * Kept so unbind can detach the listener from each clickable view.
   */
  private View stillView;

  private View replyView;

  private View playView;

  private View picView;

  /**
   * rl_head has no field on the dialog, so this is the only reference used to detach its listener.
   */
  private View headView;

  /**
   * Only a source-view constructor exists, so the caller passes the dialog's inflated root. Any
   * missing or wrongly typed id throws IllegalStateException, and binding stops at that point.
   */
  @UiThread
  public BottleAudioDialog_ViewBinding(final BottleAudioDialog target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_still, "field 'btnStill' and method 'onClick'");
    target.btnStill = Utils.castView(view, R.id.btn_still, "field 'btnStill'", LinearLayout.class);
    stillView = view;
    // The debouncing listener drops a second tap that arrives before the first is dispatched, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reply, "field 'btnReply' and method 'onClick'");
    target.btnReply = Utils.castView(view, R.id.btn_reply, "field 'btnReply'", LinearLayout.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    // The play button forwards to the same onClick, which chooses between starting a new playback
    // and pausing or resuming the current one.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    // Bound without a listener; the dialog's playback code reads this field to run the progress
    // animation.
    target.audioProgress = Utils.findRequiredViewAsType(source, R.id.audio_progress, "field 'audioProgress'", AudioProgress.class);
    target.tvTextPic = Utils.findRequiredViewAsType(source, R.id.tv_text_pic, "field 'tvTextPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    target.rlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    // Bound for its click only, so a tap on the header row reaches onClick with id rl_head.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottleAudioDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the dialog's fields, so dialog code that reads them after unbind gets null.
    target.ivHead = null;
    target.tvName = null;
    target.tvAge = null;
    target.ivLabel = null;
    target.ivVip = null;
    target.llTags = null;
    target.btnStill = null;
    target.btnReply = null;
    target.ivPlay = null;
    target.audioProgress = null;
    target.tvTextPic = null;
    target.ivPic = null;
    target.tvText = null;
    target.rlText = null;
    target.rlAudio = null;
    target.rlPic = null;

    // Each anonymous listener captures target, so removing it drops the reference from the view
    // back to the dialog.
    stillView.setOnClickListener(null);
    stillView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    playView.setOnClickListener(null);
    playView = null;
    picView.setOnClickListener(null);
    picView = null;
    headView.setOnClickListener(null);
    headView = null;
  }
}
