/*
 * Builds two-column cards for UserDetail users, with name, gender-styled age badge, rate text,
 * remark, city, image tags, keyword chips, a second tag row and a large avatar. The constructor
 * computes the card width once from the screen width and a dimension resource, and each convert
 * call reuses it to size the avatar. Each convert call empties the three dynamic LinearLayouts
 * before refilling them, because view holders are recycled. Taps on greet_sb and rl_greet are
 * registered as child clicks, so the host handles them through the adapter's child click listener.
 */
package app.profile.adapter.list;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.ids.AppContext;
import app.image.transform.ImageLoaderUtils;
import app.model.PhotoItem;
import app.model.UserDetail;
import app.util3.DensityUtils;
import app.util3.PicassoUtils;

public class FriendListAdapter extends BaseQuickAdapter<UserDetail, BaseViewHolder> {
    /**
     * Pixel width of one card, fixed at construction and used for both avatar size and image
     * request size.
     */
    private int itemWidth;
    /**
     * Picks the top margin of image tags in the first tag row: 5dp when 1, otherwise 0.
     */
    private int layoutMode = 1;
    private static final int MAX_TAGS = 2;

    public FriendListAdapter() {
        super(R.layout.list_item_friend_1);
        int margin = AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item);
        // Two cards per row with three gaps (left, middle, right); a 1080px screen with a 30px
        // margin gives (1080 - 90) / 2 = 495px.
        itemWidth = (DensityUtils.screenWidth - margin * 3) / 2;
    }

    @Override
    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void convert(BaseViewHolder helper, UserDetail item) {
        // Gender 1 selects the male badge background and every other value the female one; setGone
        // keeps tv_signature visible only when the remark is non-empty.
        helper.setText(R.id.tv_name, item.realmGet$nickname())
                .setText(R.id.tv_age, String.valueOf(item.realmGet$age()))
                .setBackgroundRes(R.id.tv_age, item.realmGet$gender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(R.id.tv_prize, TextUtils.isEmpty(item.realmGet$videoRateText()) ? "" : item.realmGet$videoRateText())
                .setText(R.id.tv_signature, item.getRemark())
                .setGone(R.id.tv_signature, !TextUtils.isEmpty(item.getRemark()))
                .addOnClickListener(R.id.greet_sb)
                .addOnClickListener(R.id.rl_greet);
        (helper.getView(R.id.rl_greet)).setVisibility(item.realmGet$gender() == 1 ? View.GONE : View.VISIBLE);

        TextView textView = helper.getView(R.id.tv_age);
        textView.setCompoundDrawablesWithIntrinsicBounds(item.realmGet$gender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female,
                0, 0, 0);

        TextView cityTv = helper.getView(R.id.tv_city);
        if (!TextUtils.isEmpty(item.realmGet$city())) {
            cityTv.setText(item.realmGet$city());
            cityTv.setVisibility(View.VISIBLE);
        } else {
            cityTv.setVisibility(View.GONE);
        }
        LinearLayout reviewLayout = helper.getView(R.id.ll_review);
        LinearLayout tagsLayout = helper.getView(R.id.ll_tags);
        // Both containers are emptied first because holders are reused; without this, children
        // from an earlier user would pile up.
        reviewLayout.removeAllViews();
        tagsLayout.removeAllViews();
        if (item.realmGet$tags() != null && !item.realmGet$tags().isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.realmGet$tags().size(); i++) {
                PhotoItem tag = (PhotoItem) item.realmGet$tags().get(i);
                if(tag!=null) {
                    ImageView imageView = new ImageView(mContext);
                    int realWidth;
                    // Tags are 14dp tall, with their width scaled to keep the aspect ratio: a
                    // 120x40 tag gives 14 * 120 / 40 = 42dp. Integer division truncates, and a tag
                    // missing either dimension falls back to 70dp wide.
                    if (tag.getWidth() != 0 && tag.getHeight() != 0) {
                        realWidth = 14 * tag.getWidth() / tag.getHeight();
                    } else {
                        realWidth = 70;
                    }
                    // Despite the Dp names, these hold pixels: applyDimension converts the dp
                    // values using the display density.
                    int widthDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, realWidth, dm);
                    int heightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthDp, heightDp);
                    lp.topMargin = layoutMode == 1 ? DensityUtils.dp(5) : 0;
                    imageView.setLayoutParams(lp);
                    ImageLoaderUtils.loadPlaceholder(tag.realmGet$url(), imageView);
                    tagsLayout.addView(imageView);
                }
            }

            tagsLayout.setVisibility(View.VISIBLE);
        } else {
            tagsLayout.setVisibility(View.GONE);
        }
        // Each keyword becomes a rounded chip, and its fill colour depends on gender: one colour
        // for gender 2, another for every other value.
        if(item.getKeywords().size() > 0) {
            for (int index = 0; index <item.getKeywords().size() ; index++ ) {
                GradientDrawable drawable =new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setCornerRadius(30);//设置圆角的角度弧度
                if(item.realmGet$gender()==2){
                    drawable.setColor(Color.parseColor("#ffff7393"));
                }else{
                    drawable.setColor(Color.parseColor("#ff73a1ff"));
                }
                reviewLayout.setVisibility(View.VISIBLE);
                TextView reviewTv = new TextView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Padding and the corner radius of 30 are raw pixels, while the text size of 9 is
                // in sp.
                reviewTv.setPadding(15,3,15,3);
                reviewTv.setBackground(drawable);
                reviewTv.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
                reviewTv.setText((String) item.getKeywords().get(index));
                reviewTv.setTextSize(9);
                // Only the first chip of a gender 1 user gets the larger 10dp top margin; every
                // other chip gets 5dp.
                if(index== 0 && item.realmGet$gender() == 1){
                    lp.topMargin = DensityUtils.dp(10);
                }else{
                    lp.topMargin = DensityUtils.dp(5);
                }
                reviewLayout.addView(reviewTv,lp);
            }
        }else{
            reviewLayout.setVisibility(View.GONE);
        }

        LinearLayout tagsNameLayout = helper.getView(R.id.ll_tags_name);
        tagsNameLayout.removeAllViews();
        if (item.getTagList() != null && !item.getTagList().isEmpty()) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.getTagList().size(); i++) {
                PhotoItem tag = (PhotoItem) item.getTagList().get(i);
                if(tag!=null) {
                    ImageView imageView = new ImageView(mContext);
                    int realWidth;
                    // Sized the same way as the first tag row, but a tag without dimensions falls
                    // back to a 14dp square instead of being 70dp wide.
                    if (tag.getWidth() != 0 && tag.getHeight() != 0) {
                        realWidth = 14 * tag.getWidth() / tag.getHeight();
                    } else {
                        realWidth = 14;
                    }
                    int widthDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, realWidth, dm);
                    int heightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthDp, heightDp);
                    // A right margin spaces the images in a horizontal row, and vertical centring
                    // lines them up within it.
                    lp.rightMargin = DensityUtils.dp(5);
                    lp.gravity = Gravity.CENTER_VERTICAL;
                    imageView.setLayoutParams(lp);
                    ImageLoaderUtils.loadPlaceholder(tag.realmGet$url(), imageView);
                    tagsNameLayout.addView(imageView);
                }
            }

            tagsNameLayout.setVisibility(View.VISIBLE);
        } else {
            tagsNameLayout.setVisibility(View.GONE);
        }

        ImageView imageView = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = itemWidth;
        // The avatar is one tenth taller than it is wide; for itemWidth 495 that is 495 x 544px,
        // while the image itself is requested at 495 x 495.
        lp.height = itemWidth + itemWidth / 10;
        imageView.setLayoutParams(lp);
        PicassoUtils.loadImageSized(item.realmGet$avatar(), imageView, itemWidth, itemWidth);
    }


}
