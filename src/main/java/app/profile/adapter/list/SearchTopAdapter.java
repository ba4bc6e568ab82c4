/*
 * Binds UserDetail users to search-result cards with a rounded avatar, a column of tag images, a
 * state badge and the nickname. The badge shows when the user is live or when getHeight() is 3,
 * and live takes precedence.
 */
package app.profile.adapter.list;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;
import app.image.transform.RoundedCornersTransformation;
import app.model.PhotoItem;
import app.model.UserDetail;
import app.util3.DensityUtils;

public class SearchTopAdapter extends BaseQuickAdapter<UserDetail, BaseViewHolder> {

    public SearchTopAdapter() {
        super(R.layout.item_search_top);
    }

    @Override
    public void convert(BaseViewHolder helper, UserDetail item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageLoaderUtils.loadTransformed(item.realmGet$avatar(), ivHead,
                new RoundedCornersTransformation(5));

        LinearLayout llLabel = helper.getView(R.id.ll_label);
        // Emptied first because holders are reused; otherwise tag images from an earlier user
        // would pile up.
        llLabel.removeAllViews();
        if (item.realmGet$tags() != null && !item.realmGet$tags().isEmpty()) {
            final DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int index = 0; index < item.realmGet$tags().size(); index++) {
                ImageView imageView = new ImageView(mContext);
                PhotoItem tag = (PhotoItem) item.realmGet$tags().get(index);
                // Each tag is sized directly from its own width and height taken as dp, with no
                // fallback, so a tag with 0 for either dimension gets a zero-size view.
                int widthDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tag.getWidth(), dm);
                int heightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tag.getHeight(), dm);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthDp, heightDp);
                lp.bottomMargin = DensityUtils.dp(2);
                imageView.setLayoutParams(lp);
                ImageLoaderUtils.loadPlaceholder(tag.realmGet$url(), imageView);
                llLabel.addView(imageView);
            }
        }

        // Live means a non-null wallet whose getLiveState() is 1.
        boolean playing = item.getWallet() != null && item.getWallet().getLiveState() == 1;
        boolean hot = item.getHeight() == 3;
        // tv_state is visible only when one of the two states holds; when hidden, its previous
        // text and background are left as they were.
        helper.setGone(R.id.tv_state, hot || playing);
        // When both hold, the live branch wins: it clears the text and uses the live icon as the
        // background, while the hot branch sets text, colour and a transparent background.
        if (playing) {
            helper.setText(R.id.tv_state, "")
                    .setBackgroundRes(R.id.tv_state, R.mipmap.ic_anchor_living);
        } else if (hot) {
            helper.setText(R.id.tv_state, "热聊中")
                    .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.yellow_ffb611))
                    .setBackgroundRes(R.id.tv_state, R.color.transparent);
        }

        helper.setText(R.id.tv_nick, item.realmGet$nickname());
    }
}
