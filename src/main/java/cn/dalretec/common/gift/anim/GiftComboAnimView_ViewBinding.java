package cn.dalretec.common.gift.anim;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import cn.dalretec.common.R;

import com.opensource.svgaplayer.SVGAImageView;

import d.c.e_2;

public class GiftComboAnimView_ViewBinding implements Unbinder {
  private GiftComboAnimView target;

  @UiThread
  public GiftComboAnimView_ViewBinding(GiftComboAnimView target) {
    this(target, target);
  }

  @UiThread
  public GiftComboAnimView_ViewBinding(GiftComboAnimView target, View source) {
    this.target = target;

    target.cvItem = e_2.f(source, R.id.cv_item, "field 'cvItem'", CardView.class);
    target.xIv = e_2.f(source, R.id.xIv, "field 'xIv'", ImageView.class);
    target.tvNum = e_2.f(source, R.id.tv_num, "field 'tvNum'", GiftNumberView.class);
    target.iv_effect = e_2.f(source, R.id.iv_effect, "field 'iv_effect'", ImageView.class);
    target.iv_shadow = e_2.f(source, R.id.iv_shadow, "field 'iv_shadow'", ImageView.class);
    target.ivHead = e_2.f(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNick = e_2.f(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvDesc = e_2.f(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivGift = e_2.f(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.ivCombo = e_2.f(source, R.id.iv_combo, "field 'ivCombo'", ImageView.class);
    target.rootView = e_2.f(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.ivBg = e_2.f(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.svgAnim = e_2.f(source, R.id.svg_anim, "field 'svgAnim'", SVGAImageView.class);
    target.svg_bg_anim = e_2.f(source, R.id.svg_bg_anim, "field 'svg_bg_anim'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftComboAnimView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvItem = null;
    target.xIv = null;
    target.tvNum = null;
    target.iv_effect = null;
    target.iv_shadow = null;
    target.ivHead = null;
    target.tvNick = null;
    target.tvDesc = null;
    target.ivGift = null;
    target.ivCombo = null;
    target.rootView = null;
    target.ivBg = null;
    target.svgAnim = null;
    target.svg_bg_anim = null;
  }
}
