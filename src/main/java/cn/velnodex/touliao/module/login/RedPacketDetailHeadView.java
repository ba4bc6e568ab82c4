/*
 * Header panel for the red packet detail list, inflated by the base frame view from its own layout
 * and filled from one UserBrief2. setData loads the avatar as a circle, formats the sender line
 * around the nickname, and shows the remark and description text. A null record leaves every view
 * unchanged.
 */
package cn.velnodex.touliao.module.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseFrameView;

import app.image.transform.ImageLoaderUtils;
import app.model.UserBrief2;

public class RedPacketDetailHeadView extends BaseFrameView {

    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_from)
    public TextView tv_from;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;
    @BindView(R.id.tv_coin_num)
    public TextView tv_coin_num;
    @BindView(R.id.tv_total)
    public TextView tv_total;

    public RedPacketDetailHeadView(@NonNull Context context) {
        super(context);
    }

    public void setData(UserBrief2 info) {
        if (info == null) {
            return;
        }
        ImageLoaderUtils.loadCircle(info.avatar, iv_head);
        tv_from.setText(String.format("[%s]发来红包", info.nickname));
        tv_remark.setText(info.remark);
        // The coin count is made visible only when pacText has text; otherwise its visibility
        // stays as the layout declares.
        if (!TextUtils.isEmpty(info.pacText)) {
            tv_coin_num.setVisibility(View.VISIBLE);
            tv_coin_num.setText(info.pacText);
        }
        tv_total.setText(info.description);
    }

    @Override
    public int getViewId() {
        return R.layout.head_red_packet_detail_list;
    }
}
