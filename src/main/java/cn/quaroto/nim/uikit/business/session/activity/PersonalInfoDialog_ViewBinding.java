/*
 * Connects PersonalInfoDialog's annotated fields and its click method to the views of an inflated
 * layout. The constructor finds each required view in source, casts it to the field's type and
 * assigns it to the target's public field. For the eleven clickable views it also keeps the view
 * and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of
 * this: it nulls every target field, removes each stored listener and drops the references. The
 * constructor must run before any field is used, and unbind may run only once.
 */
package cn.quaroto.nim.uikit.business.session.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.quaroto.nim.uikit.common.ui.widget.GrowingItemView;

import com.netease.nim.uikit.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalInfoDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private PersonalInfoDialog target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners; the display-only
   * views need no reference here.
   */
  private View reportView;
  private View forceView;
  private View managerView;
  private View headView;
  private View chatView;
  private View videoView;
  private View giftView;
  private View focusView;
  private View audioForbidView;
  private View forbidMsgView;
  private View forbidAccountView;

  /**
   * Must run on the main thread, after the layout holding every id below has been inflated into
   * source.
   */
  @UiThread
  public PersonalInfoDialog_ViewBinding(final PersonalInfoDialog target, View source) {
    this.target = target;

    int tv_report = R.id.tv_report;
    // findRequiredView throws if the id is absent from source and puts the quoted description in
    // the error, so a layout missing any of these views fails at bind time instead of leaving a
    // null field.
    View reportSource = Utils.findRequiredView(source, tv_report, "field 'tv_report' and method 'onViewClicked'");
    // castView checks the view against TextView and throws if it is of another type.
    target.tv_report = Utils.castView(reportSource, tv_report, "field 'tv_report'", TextView.class);
    this.reportView = reportSource;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread, so two clicks in the same frame on any of these buttons run
    // onViewClicked only once.
    reportSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every clickable view forwards to this same method, which tells them apart by view id.
        target.onViewClicked(view);
      }
    });
    int tv_force = R.id.tv_force;
    View forceSource = Utils.findRequiredView(source, tv_force, "field 'tv_force' and method 'onViewClicked'");
    target.tv_force = Utils.castView(forceSource, tv_force, "field 'tv_force'", TextView.class);
    this.forceView = forceSource;
    forceSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    int tv_manager = R.id.tv_manager;
    View managerSource = Utils.findRequiredView(source, tv_manager, "field 'tv_manager' and method 'onViewClicked'");
    target.tv_manager = Utils.castView(managerSource, tv_manager, "field 'tv_manager'", TextView.class);
    this.managerView = managerSource;
    managerSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    int iv_head = R.id.iv_head;
    View headSource = Utils.findRequiredView(source, iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(headSource, iv_head, "field 'iv_head'", ImageView.class);
    this.headView = headSource;
    headSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Display-only views: findRequiredViewAsType does the lookup and the type check in one call,
    // and neither a listener nor a stored reference is needed.
    target.rl_guardian = Utils.findRequiredViewAsType(source, R.id.rl_guardian, "field 'rl_guardian'", RelativeLayout.class);
    target.iv_guardian = Utils.findRequiredViewAsType(source, R.id.iv_guardian, "field 'iv_guardian'", ImageView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.iv_gender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.flag_layout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flag_layout'", LinearLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    // The three counters must be GrowingItemView; showUserInfo2 fills them from the growing list
    // in rich, charm, fans order.
    target.givRichValue = Utils.findRequiredViewAsType(source, R.id.giv_rich_value, "field 'givRichValue'", GrowingItemView.class);
    target.givCharmValue = Utils.findRequiredViewAsType(source, R.id.giv_charm_value, "field 'givCharmValue'", GrowingItemView.class);
    target.givFansValue = Utils.findRequiredViewAsType(source, R.id.giv_fans_value, "field 'givFansValue'", GrowingItemView.class);
    int btn_chat = R.id.btn_chat;
    View chatSource = Utils.findRequiredView(source, btn_chat, "field 'btn_chat' and method 'onViewClicked'");
    target.btn_chat = Utils.castView(chatSource, btn_chat, "field 'btn_chat'", TextView.class);
    this.chatView = chatSource;
    chatSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    int btn_video = R.id.btn_video;
    View videoSource = Utils.findRequiredView(source, btn_video, "field 'btn_video' and method 'onViewClicked'");
    target.btn_video = Utils.castView(videoSource, btn_video, "field 'btn_video'", TextView.class);
    this.videoView = videoSource;
    videoSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    int btn_gift = R.id.btn_gift;
    View giftSource = Utils.findRequiredView(source, btn_gift, "field 'btn_gift' and method 'onViewClicked'");
    target.btn_gift = Utils.castView(giftSource, btn_gift, "field 'btn_gift'", TextView.class);
    this.giftView = giftSource;
    giftSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    int btn_focus = R.id.btn_focus;
    View focusSource = Utils.findRequiredView(source, btn_focus, "field 'btn_focus' and method 'onViewClicked'");
    target.btn_focus = Utils.castView(focusSource, btn_focus, "field 'btn_focus'", TextView.class);
    this.focusView = focusSource;
    focusSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The audio button is bound even when showUserInfo2 hides it, so its id must always exist in
    // the layout.
    int btn_audio_forbid = R.id.btn_audio_forbid;
    View audioForbidSource = Utils.findRequiredView(source, btn_audio_forbid, "field 'btn_audio_forbid' and method 'onViewClicked'");
    target.btn_audio_forbid = Utils.castView(audioForbidSource, btn_audio_forbid, "field 'btn_audio_forbid'", TextView.class);
    this.audioForbidView = audioForbidSource;
    audioForbidSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    int btn_forbid_msg = R.id.btn_forbid_msg;
    View forbidMsgSource = Utils.findRequiredView(source, btn_forbid_msg, "field 'btn_forbid_msg' and method 'onViewClicked'");
    target.btn_forbid_msg = Utils.castView(forbidMsgSource, btn_forbid_msg, "field 'btn_forbid_msg'", TextView.class);
    this.forbidMsgView = forbidMsgSource;
    forbidMsgSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    int btn_forbid_account = R.id.btn_forbid_account;
    View forbidAccountSource = Utils.findRequiredView(source, btn_forbid_account, "field 'btn_forbid_account' and method 'onViewClicked'");
    target.btn_forbid_account = Utils.castView(forbidAccountSource, btn_forbid_account, "field 'btn_forbid_account'", TextView.class);
    this.forbidAccountView = forbidAccountSource;
    forbidAccountSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears every binding once; CallSuper requires any overriding subclass to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoDialog target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the dialog object lives on; any code that
    // touches them after unbind gets null.
    target.tv_report = null;
    target.tv_force = null;
    target.tv_manager = null;
    target.iv_head = null;
    target.rl_guardian = null;
    target.iv_guardian = null;
    target.tv_nick = null;
    target.iv_gender = null;
    target.tv_age = null;
    target.flag_layout = null;
    target.tv_info = null;
    target.tv_sign = null;
    target.givRichValue = null;
    target.givCharmValue = null;
    target.givFansValue = null;
    target.btn_chat = null;
    target.btn_video = null;
    target.btn_gift = null;
    target.btn_focus = null;
    target.btn_audio_forbid = null;
    target.btn_forbid_msg = null;
    target.btn_forbid_account = null;

    // Removing the listeners detaches the anonymous classes, each of which captures target, from
    // views that may outlive the binding.
    reportView.setOnClickListener(null);
    reportView = null;
    forceView.setOnClickListener(null);
    forceView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    headView.setOnClickListener(null);
    headView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    focusView.setOnClickListener(null);
    focusView = null;
    audioForbidView.setOnClickListener(null);
    audioForbidView = null;
    forbidMsgView.setOnClickListener(null);
    forbidMsgView = null;
    forbidAccountView.setOnClickListener(null);
    forbidAccountView = null;
  }
}
