package app.planet.data;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;
import app.model.UserDetail;

/**
 * The speed-match grid of StartFragment: a user's round avatar over the nickname and age. A tap opens the chat
 * (StartFragment's item click listener).
 */
public class UserAdapter extends BaseQuickAdapter<UserDetail, BaseViewHolder> {

    public UserAdapter() {
        super(R.layout.item_planet_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetail item) {
        ImageLoaderUtils.loadCircle(item.realmGet$avatar(), helper.getView(R.id.iv_planet_avatar));
        helper.setText(R.id.tv_planet_nick, item.realmGet$nickname());
        helper.setText(R.id.tv_planet_info, item.realmGet$age() > 0 ? item.realmGet$age() + "岁" : "");
    }
}
