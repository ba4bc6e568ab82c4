/*
 * Binds one comment per row of a BaseQuickAdapter list. It fills the row with the avatar,
 * nickname, time and age badge, and shows a quoted block when the comment replies to someone. It
 * also adds up to two badge images, a wealth-or-charm level and a VIP level, looked up from
 * IconCache. Badges whose key has no cached Photo are hidden.
 */
package app.blog.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import app.util3.DensityUtils;
import app.image.transform.ImageLoaderUtils;
import app.model.Photo;
import app.resource.IconCache;
import app.emoji.TextHelper;

/**
 * 评论适配器
 */

public class BlogCommentAdapter extends BaseQuickAdapter<BlogCommentInfo, BaseViewHolder> {

    /**
     * Every row inflates item_blog_comment, and convert fills it.
     */
    public BlogCommentAdapter() {
        super(R.layout.item_blog_comment);
    }

    /**
     * Fixes the badge height at 16dp and sets the width from the image's aspect ratio. For
     * example, a 48x16 image gives ratio 3 and width 3 * 16 = 48dp. When the image height is 0,
     * the width falls back to 40dp. The view's own LayoutParams object is changed in place, so the
     * new size applies when that view is next laid out.
     */
    private void setupIconView(Photo imageInfo, ImageView iconView, ViewGroup.LayoutParams layoutParams) {
        final float ratio = (float) imageInfo.getWidth() / imageInfo.getHeight();
        layoutParams.height = DensityUtils.dpToPx(16);
        final float height;
        if (imageInfo.getHeight() == 0) {
            height = 40;
        } else {
            height = ratio * 16;
        }
        layoutParams.width = DensityUtils.dpToPx(height);

        ImageLoaderUtils.load(imageInfo.realmGet$url(), iconView);
    }

    /**
     * A null Photo hides the badge with GONE, so it takes no space. Otherwise the view is shown,
     * sized and loaded.
     */
    private void showIcon(Photo photo, ImageView imageView) {
        if (photo == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            setupIconView(photo, imageView, imageView.getLayoutParams());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, BlogCommentInfo item) {

        // 头像日志网络图片
        ImageView imageView = helper.getView(R.id.iv_head);
        ImageLoaderUtils.loadCircle(item.realmGet$avatar(), imageView);
        TextView tvAge = helper.getView(R.id.tv_age);
        // In this adapter library, setGone(id, flag) shows the view when flag is true. So the
        // reply block (cl_reply) is visible only when replyto_userid is non-empty. The reply title
        // and content are still filled in every time.
        helper.setText(R.id.tv_nick, item.realmGet$nickname())
                .setText(R.id.tv_time, item.realmGet$dateline())
                .setText(R.id.tv_age, item.realmGet$age())
                .setBackgroundRes(R.id.tv_age,
                        item.realmGet$gender() == 1 ? R.drawable.bg_male_age :
                                R.drawable.bg_female_age)
                .setText(R.id.tv_content, item.realmGet$content())
                .addOnClickListener(R.id.iv_head)
                .setGone(R.id.cl_reply, !TextUtils.isEmpty(item.realmGet$replyto_userid()))
                .setText(R.id.tv_reply_title, String.format("回复@%s:", item.realmGet$replyto_nickname()))
                .setText(R.id.tv_reply_content, item.realmGet$replyto_content());
        TextView tv_comment = helper.getView(R.id.tv_content);
        TextView tv_reply_comment = helper.getView(R.id.tv_reply_content);
        // A gender of 1 gets the male icon; any other value, including 0, gets the female icon,
        // matching the background chosen above.
        tvAge.setCompoundDrawablesWithIntrinsicBounds(1 == item.realmGet$gender() ?
                R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        // These calls run after the plain setText calls in the chain above. Whatever they write to
        // tv_content and tv_reply_content is therefore what stays on screen.
        TextHelper.showEmoticonText(mContext, tv_comment, item.realmGet$content(), 0);
        TextHelper.showEmoticonText(mContext, tv_reply_comment, item.realmGet$replyto_content(), 0);

        String iconId;
        // Picks one level badge. A wealth badge is used only when gender is 1 and tuhao is
        // present; otherwise a charm badge is used if present; otherwise the key is "". For
        // example, gender 1 with tuhao level 5 gives "wealth_5".
        if (item.realmGet$gender() == 1 && item.realmGet$tuhao() != null)
            iconId = String.format("wealth_%s", item.realmGet$tuhao().realmGet$level());
        else if (item.realmGet$charm() != null)
            iconId = String.format("charm_%s", item.realmGet$charm().realmGet$level());
        else
            iconId = "";

        //财富等级
        final IconCache cacheMgr = IconCache.getInstance();
        // When the cache has no icon for the key, showIcon hides iv_label.
        showIcon(cacheMgr.getIcon(iconId), (ImageView) helper.getView(R.id.iv_label));

        //VIP
        final ImageView vipIv = helper.getView(R.id.iv_vip);
        // The key is built as "vip_" plus the vip value, e.g. "vip_3". With no cached icon for
        // that key, the VIP view is hidden.
        showIcon(cacheMgr.getIcon(String.format("vip_%s", item.realmGet$vip())), vipIv);
    }

}
