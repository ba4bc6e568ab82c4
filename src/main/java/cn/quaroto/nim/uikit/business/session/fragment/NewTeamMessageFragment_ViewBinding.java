package cn.quaroto.nim.uikit.business.session.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dalretec.common.R;
import cn.quaroto.nim.uikit.mochat.GlobalAnimView;

/** ButterKnife's binding of NewTeamMessageFragment (its @BindView fields and @OnClick), in the style of the generated ones. */
public class NewTeamMessageFragment_ViewBinding implements Unbinder {
    private NewTeamMessageFragment target;
    private View clickViews[];

    @UiThread
    public NewTeamMessageFragment_ViewBinding(final NewTeamMessageFragment target, View source) {
        this.target = target;
        target.btnSendGift = Utils.findRequiredView(source, R.id.btn_send_gift, "field 'btnSendGift' and method 'onClick'");
        target.giftIv = Utils.findRequiredViewAsType(source, R.id.giftIv, "field 'giftIv'", ImageView.class);
        target.btn_combo = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.player_time_tv, "field 'timeTv'", TextView.class);
        target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.global_anim_view, "field 'globalAnimView'", GlobalAnimView.class);
        target.buttonRedPackage = Utils.findRequiredViewAsType(source, R.id.buttonRedPackage, "field 'buttonRedPackage' and method 'onClick'", ImageView.class);
        target.iv_dice = Utils.findRequiredViewAsType(source, R.id.iv_dice, "field 'iv_dice' and method 'onClick'", ImageView.class);
        target.msgTypeGroup = Utils.findRequiredViewAsType(source, R.id.msgTypeGroup, "field 'msgTypeGroup'", RadioGroup.class);
        target.team_notify_bar_panel = Utils.findRequiredViewAsType(source, R.id.team_notify_bar_panel, "field 'team_notify_bar_panel'", FrameLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'parent'", RelativeLayout.class);
        clickViews = new View[]{target.btnSendGift, target.buttonRedPackage, target.btn_combo, target.iv_dice};
        for (View view : clickViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        NewTeamMessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
        target.btnSendGift = null;
        target.giftIv = null;
        target.btn_combo = null;
        target.timeTv = null;
        target.globalAnimView = null;
        target.buttonRedPackage = null;
        target.iv_dice = null;
        target.msgTypeGroup = null;
        target.team_notify_bar_panel = null;
        target.parent = null;
    }
}
