package cn.velnodex.touliao.dialog.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mo.chat.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.quaroto.nim.uikit.mochat.GlobalAnimView;

/** GiftShopDialog's view binding (the first commit has none; written in the style of the generated ones). */
public class GiftShopDialog_ViewBinding implements Unbinder {
  private GiftShopDialog target;
  private View view_ll_rec_user;
  private View view_tv_gift_shop;
  private View view_btn_send;
  private View view_btn_combo;
  private View view_btn_num;
  private View view_tv_balance;
  private View view_tvbalance;
  private View view_v_empty;

  public GiftShopDialog_ViewBinding(final GiftShopDialog target, View source) {
    this.target = target;
    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", SlidingTabLayout.class);
    target.iv_gift_select = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'iv_gift_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_rec_user, "field 'll_rec_user' and method 'onClick'");
    target.ll_rec_user = Utils.castView(view, R.id.ll_rec_user, "field 'll_rec_user'", LinearLayout.class);
    view_ll_rec_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_sendname = Utils.findRequiredViewAsType(source, R.id.ll_sendname, "field 'll_sendname'", LinearLayout.class);
    target.ll_send = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_send'", View.class);
    target.iv_rec = Utils.findRequiredViewAsType(source, R.id.iv_rec, "field 'iv_rec'", ImageView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_shop, "field 'tv_gift_shop' and method 'onClick'");
    target.tv_gift_shop = Utils.castView(view, R.id.tv_gift_shop, "field 'tv_gift_shop'", TextView.class);
    view_tv_gift_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tv_balance' and method 'onClick'");
    target.tv_balance = Utils.castView(view, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view_tv_balance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_num, "field 'btn_num' and method 'onClick'");
    target.btn_num = Utils.castView(view, R.id.btn_num, "field 'btn_num'", TextView.class);
    view_btn_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    target.btn_combo = Utils.castView(view, R.id.btn_combo, "field 'btn_combo'", View.class);
    view_btn_combo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    view_btn_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_wrap = Utils.findRequiredViewAsType(source, R.id.rl_wrap, "field 'rl_wrap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvbalance, "field 'tvbalance' and method 'onClick'");
    target.tvbalance = Utils.castView(view, R.id.tvbalance, "field 'tvbalance'", TextView.class);
    view_tvbalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_empty, "method 'onClick'");
    view_v_empty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftShopDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pager = null;
    target.tl_tab = null;
    target.iv_gift_select = null;
    target.ll_rec_user = null;
    target.ll_sendname = null;
    target.ll_send = null;
    target.iv_rec = null;
    target.tv_nick = null;
    target.tv_gift_shop = null;
    target.tv_balance = null;
    target.btn_num = null;
    target.btn_combo = null;
    target.globalAnimView = null;
    target.tv_time = null;
    target.btn_send = null;
    target.rl_wrap = null;
    target.tvbalance = null;
    view_ll_rec_user.setOnClickListener(null);
    view_ll_rec_user = null;
    view_tv_gift_shop.setOnClickListener(null);
    view_tv_gift_shop = null;
    view_btn_send.setOnClickListener(null);
    view_btn_send = null;
    view_btn_combo.setOnClickListener(null);
    view_btn_combo = null;
    view_btn_num.setOnClickListener(null);
    view_btn_num = null;
    view_tv_balance.setOnClickListener(null);
    view_tv_balance = null;
    view_tvbalance.setOnClickListener(null);
    view_tvbalance = null;
    view_v_empty.setOnClickListener(null);
    view_v_empty = null;
  }
}
