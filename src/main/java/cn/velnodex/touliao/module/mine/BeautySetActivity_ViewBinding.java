package cn.velnodex.touliao.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

public class BeautySetActivity_ViewBinding implements Unbinder {
  private BeautySetActivity target;

  private View startBeautyView;

  @UiThread
  public BeautySetActivity_ViewBinding(BeautySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautySetActivity_ViewBinding(final BeautySetActivity target, View source) {
    this.target = target;

    View view;
    target.videoAnchorRender = Utils.findRequiredViewAsType(source, R.id.video_anchor_render, "field 'videoAnchorRender'", AVChatSurfaceViewRenderer.class);
    target.videoBeautyDipStrengthControlSb = Utils.findRequiredViewAsType(source, R.id.beauty_dip_strength_control, "field 'videoBeautyDipStrengthControlSb'", SeekBar.class);
    target.videoBeautyContrastStrengthControlSb = Utils.findRequiredViewAsType(source, R.id.beauty_contrast_strength_control, "field 'videoBeautyContrastStrengthControlSb'", SeekBar.class);
    target.videoBeautyLayout = Utils.findRequiredViewAsType(source, R.id.video_beauty_layout, "field 'videoBeautyLayout'", LinearLayout.class);
    target.videoBeautyOrigin = Utils.findRequiredViewAsType(source, R.id.video_beauty_origin, "field 'videoBeautyOrigin'", LinearLayout.class);
    target.videoBeautyNatural = Utils.findRequiredViewAsType(source, R.id.video_beauty_natural, "field 'videoBeautyNatural'", LinearLayout.class);
    target.videoBeautyOriginIv = Utils.findRequiredViewAsType(source, R.id.video_beauty_origin_iv, "field 'videoBeautyOriginIv'", ImageView.class);
    target.videoBeautyNaturalIv = Utils.findRequiredViewAsType(source, R.id.video_beauty_natural_iv, "field 'videoBeautyNaturalIv'", ImageView.class);
    target.videoBeautyStrength = Utils.findRequiredViewAsType(source, R.id.beauty_strength, "field 'videoBeautyStrength'", LinearLayout.class);
    target.videoBeautyBlankView = Utils.findRequiredViewAsType(source, R.id.video_beauty_blank_view, "field 'videoBeautyBlankView'", RelativeLayout.class);
    target.videoBeautyContentView = Utils.findRequiredViewAsType(source, R.id.background_beauty_content_view, "field 'videoBeautyContentView'", LinearLayout.class);
    target.videoBeautyCancel = Utils.findRequiredViewAsType(source, R.id.video_beauty_button_cancel, "field 'videoBeautyCancel'", TextView.class);
    target.videoBeautyConfirm = Utils.findRequiredViewAsType(source, R.id.video_beauty_button_confirm, "field 'videoBeautyConfirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_beauty_btn, "method 'onClick'");
    startBeautyView = view;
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
    BeautySetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoAnchorRender = null;
    target.videoBeautyDipStrengthControlSb = null;
    target.videoBeautyContrastStrengthControlSb = null;
    target.videoBeautyLayout = null;
    target.videoBeautyOrigin = null;
    target.videoBeautyNatural = null;
    target.videoBeautyOriginIv = null;
    target.videoBeautyNaturalIv = null;
    target.videoBeautyStrength = null;
    target.videoBeautyBlankView = null;
    target.videoBeautyContentView = null;
    target.videoBeautyCancel = null;
    target.videoBeautyConfirm = null;

    startBeautyView.setOnClickListener(null);
    startBeautyView = null;
  }
}
