/*
 * Binds BadgeItem medals to square icons sized so that four fit across the screen.
 */
package app.profile.adapter.list;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;
import app.model.BadgeItem;
import app.util3.DensityUtils;

public class MedalAdapter extends BaseQuickAdapter<BadgeItem, BaseViewHolder> {

    public MedalAdapter() {
        super(R.layout.item_medal_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, BadgeItem item) {
        ImageView ivMedal = helper.getView(R.id.iv_medal);
        // Leaves 90dp for margins and splits the rest four ways; on a 1080px screen where dp(90)
        // is 270px, that gives (1080 - 270) / 4 = 202px for both width and height.
        int iconWidth = (DensityUtils.screenWidth - DensityUtils.dp(90)) / 4;
        ViewGroup.LayoutParams layoutParams = ivMedal.getLayoutParams();
        layoutParams.width = iconWidth;
        layoutParams.height = iconWidth;
        ImageLoaderUtils.loadPlaceholder(item.realmGet$image(), ivMedal);
    }
}
