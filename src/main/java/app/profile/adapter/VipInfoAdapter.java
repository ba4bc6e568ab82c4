/*
 * Binds VipInfo entries to rows that pair a VIP name, followed by a colon, with a duration text.
 */
package app.profile.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.model.VipInfo;

public class VipInfoAdapter extends BaseQuickAdapter<VipInfo, BaseViewHolder> {
    public VipInfoAdapter() {
        super(R.layout.item_vip_info_view);
    }

    @Override
    public void convert(BaseViewHolder helper, VipInfo vipList) {
        // The duration uses getExtDescription() when it is non-empty and falls back to
        // getExpired() only when it is null or empty.
        helper.setText(R.id.tv_vip_name, vipList.realmGet$name() + ":")
                .setText(R.id.tv_duration, !TextUtils.isEmpty(vipList.getExtDescription())?vipList.getExtDescription():vipList.getExpired());
    }
}
