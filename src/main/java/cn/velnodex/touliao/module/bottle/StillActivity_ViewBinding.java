/*
 * Connects a StillActivity instance to its layout. The constructor looks up each required view by
 * resource id, casts it to the field's declared type and stores it in the activity's fields.
 * Thirteen of these views get click listeners, and every listener forwards to the activity's
 * single onClick(View) method. Those thirteen views are also kept in this object's own fields, so
 * unbind can detach their listeners after the activity's fields are cleared. Every lookup is
 * required, so the constructor can only run once the activity's layout is in place, and unbind can
 * run only once.
 */
package cn.velnodex.touliao.module.bottle;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class StillActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private StillActivity target;

  /**
   * Each of these View fields keeps one clickable view found in the constructor, so unbind can
   * still remove its listener after the matching activity field has been set to null.
   */
  private View cancelView;

  private View sendView;

  private View picView;

  private View audioView;

  private View reloadView;

  private View recordAudioView;

  private View playView;

  private View saveView;

  private View recordView;

  private View cardRecordAudioView;

  private View cardPlayView;

  private View cardAudioProgressView;

  /**
   * The close button has no matching field on the activity, so this is the only reference unbind
   * can use to detach its listener.
   */
  private View closeView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * hierarchy. The activity's content has to be inflated before this runs.
   */
  @UiThread
  public StillActivity_ViewBinding(StillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up the views in order. The first required id that is missing or of the wrong type makes
   * Butter Knife throw IllegalStateException, and every field after it stays unset.
   */
  @UiThread
  public StillActivity_ViewBinding(final StillActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message, when the view is absent or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been dispatched, so a rapid double tap reaches onClick once. Each listener passes the tapped
    // view, so onClick has to tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and are not kept here, so for these
    // unbind only has to clear the activity field.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pic, "field 'btnPic' and method 'onClick'");
    target.btnPic = Utils.castView(view, R.id.btn_pic, "field 'btnPic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio, "field 'btnAudio' and method 'onClick'");
    target.btnAudio = Utils.castView(view, R.id.btn_audio, "field 'btnAudio'", ImageView.class);
    audioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    // timeTv is cast to Chronometer, so the layout's time_tv element must be a Chronometer or one
    // of its subclasses, or binding throws.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", Chronometer.class);
    view = Utils.findRequiredView(source, R.id.reload_tv, "field 'reloadTv' and method 'onClick'");
    target.reloadTv = Utils.castView(view, R.id.reload_tv, "field 'reloadTv'", ImageView.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_record_audio, "field 'icRecordAudio' and method 'onClick'");
    target.icRecordAudio = Utils.castView(view, R.id.ic_record_audio, "field 'icRecordAudio'", ImageView.class);
    recordAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    target.audioProgress = Utils.findRequiredViewAsType(source, R.id.audio_progress, "field 'audioProgress'", AudioProgress.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'iv_record' and method 'onClick'");
    target.iv_record = Utils.castView(view, R.id.iv_record, "field 'iv_record'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    target.tip2Tv = Utils.findRequiredViewAsType(source, R.id.tip2_tv, "field 'tip2Tv'", TextView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_card_record_audio, "field 'ivCardRecordAudio' and method 'onClick'");
    target.ivCardRecordAudio = Utils.castView(view, R.id.iv_card_record_audio, "field 'ivCardRecordAudio'", ImageView.class);
    cardRecordAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_play, "field 'ivCardPlay' and method 'onClick'");
    target.ivCardPlay = Utils.castView(view, R.id.iv_card_play, "field 'ivCardPlay'", ImageView.class);
    cardPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    // The card progress view is stored as an AudioProgress and is also made clickable, so taps on
    // it reach onClick as well.
    view = Utils.findRequiredView(source, R.id.card_audio_progress, "field 'cardAudioProgress' and method 'onClick'");
    target.cardAudioProgress = Utils.castView(view, R.id.card_audio_progress, "field 'cardAudioProgress'", AudioProgress.class);
    cardAudioProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", ConstraintLayout.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
  }

  /**
   * May be called at most once. CallSuper requires any overriding class to invoke this
   * implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    StillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a later call finds null and throws, instead of
    // touching the views a second time.
    this.target = null;

    // Nulling the activity's fields releases its hold on the view tree. Any code that reads these
    // fields afterwards gets null.
    target.tvCancel = null;
    target.btnSend = null;
    target.rlTitle = null;
    target.etContent = null;
    target.rvPic = null;
    target.llSend = null;
    target.btnPic = null;
    target.btnAudio = null;
    target.tipTv = null;
    target.timeTv = null;
    target.reloadTv = null;
    target.icRecordAudio = null;
    target.ivPlay = null;
    target.audioProgress = null;
    target.saveTv = null;
    target.iv_record = null;
    target.tip2Tv = null;
    target.llRecord = null;
    target.ivCardRecordAudio = null;
    target.ivCardPlay = null;
    target.cardAudioProgress = null;
    target.rlCard = null;

    // Each anonymous listener captures target, so removing it drops the reference from the view
    // back to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    picView.setOnClickListener(null);
    picView = null;
    audioView.setOnClickListener(null);
    audioView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    recordAudioView.setOnClickListener(null);
    recordAudioView = null;
    playView.setOnClickListener(null);
    playView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    cardRecordAudioView.setOnClickListener(null);
    cardRecordAudioView = null;
    cardPlayView.setOnClickListener(null);
    cardPlayView = null;
    cardAudioProgressView.setOnClickListener(null);
    cardAudioProgressView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
