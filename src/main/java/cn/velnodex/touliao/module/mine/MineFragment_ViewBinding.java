package cn.velnodex.touliao.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;

import java.util.ArrayList;
import java.util.List;

/** The view binding of MineFragment (its @BindView fields and @OnClick onViewClicked), as butterknife generates it. */
public class MineFragment_ViewBinding implements Unbinder {
	private MineFragment target;

	private final List<View> clickViews = new ArrayList<>();

	@UiThread
	public MineFragment_ViewBinding(final MineFragment target, View source) {
		this.target = target;

		View view;
		View.OnClickListener listener = new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		};
		target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
		target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
		target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
		target.tv_head_text = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tv_head_text'", TextView.class);
		target.dnd_mode = Utils.findRequiredViewAsType(source, R.id.dnd_mode, "field 'dnd_mode'", CheckBox.class);
		target.tv_vip_status = Utils.findRequiredViewAsType(source, R.id.tv_vip_status, "field 'tv_vip_status'", TextView.class);
		target.ic_buy_vip = Utils.findRequiredViewAsType(source, R.id.ic_buy_vip, "field 'ic_buy_vip'", TextView.class);
		target.fans_num = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fans_num'", TextView.class);
		target.guard_me_num = Utils.findRequiredViewAsType(source, R.id.guard_me_num, "field 'guard_me_num'", TextView.class);
		target.gift_num = Utils.findRequiredViewAsType(source, R.id.gift_num, "field 'gift_num'", TextView.class);
		target.meadl_num = Utils.findRequiredViewAsType(source, R.id.meadl_num, "field 'meadl_num'", TextView.class);
		target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
		target.vip_ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'vip_ll'", LinearLayout.class);
		target.barBaseInfo = Utils.findRequiredViewAsType(source, R.id.bar_base_info, "field 'barBaseInfo'", ConstraintLayout.class);
		target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.bar_base_info, "method 'onViewClicked'");
		clickViews.add(view);
		view.setOnClickListener(listener);
		view = Utils.findRequiredView(source, R.id.btn_my_earnings, "method 'onViewClicked'");
		clickViews.add(view);
		view.setOnClickListener(listener);
		view = Utils.findRequiredView(source, R.id.btn_fans, "method 'onViewClicked'");
		clickViews.add(view);
		view.setOnClickListener(listener);
		view = Utils.findRequiredView(source, R.id.btn_guard_me, "method 'onViewClicked'");
		clickViews.add(view);
		view.setOnClickListener(listener);
		view = Utils.findRequiredView(source, R.id.btn_gift, "method 'onViewClicked'");
		clickViews.add(view);
		view.setOnClickListener(listener);
		view = Utils.findRequiredView(source, R.id.btn_medal, "method 'onViewClicked'");
		clickViews.add(view);
		view.setOnClickListener(listener);
		view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
		clickViews.add(view);
		view.setOnClickListener(listener);
		view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onViewClicked'");
		clickViews.add(view);
		view.setOnClickListener(listener);
		view = Utils.findRequiredView(source, R.id.edit_data, "method 'onViewClicked'");
		clickViews.add(view);
		view.setOnClickListener(listener);
		view = Utils.findRequiredView(source, R.id.dnd_mode, "method 'onViewClicked'");
		clickViews.add(view);
		view.setOnClickListener(listener);
	}

	@Override
	@CallSuper
	public void unbind() {
		MineFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivHead = null;
		target.tvName = null;
		target.tvId = null;
		target.tv_signature = null;
		target.tv_gold = null;
		target.tv_head_text = null;
		target.dnd_mode = null;
		target.tv_vip_status = null;
		target.ic_buy_vip = null;
		target.fans_num = null;
		target.guard_me_num = null;
		target.gift_num = null;
		target.meadl_num = null;
		target.iv_vip = null;
		target.vip_ll = null;
		target.barBaseInfo = null;
		target.rlView = null;

		for (View v : clickViews) v.setOnClickListener(null);
		clickViews.clear();
	}
}
