/*
 * Binds a two-type home list: type 0 rows hold an image carousel built from banner configs, and
 * type 1 rows show one user's card. The constructor registers the two layouts and computes one
 * shared cell width, which bindFriend later uses to size every avatar. convert routes each item to
 * bindBanner with its children or to bindFriend with its header; rows of any other type are left
 * as inflated. bindFriend rebuilds its dynamic child views on each bind, because recycled holders
 * still carry views from a previous user. setNewData also raises the public dataSet flag.
 */
package cn.velnodex.touliao.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ids.AppContext;
import app.util3.DensityUtils;
import app.util3.PicassoUtils;
import app.image.transform.ImageLoaderUtils;
import app.image.transform.RoundedCornersTransformation;
import app.model.Banner2;
import app.model.BannerConfig;
import app.model.PhotoItem;
import app.model.UserDetail;
import app.model.adapter.MultiItemModel;
import app.core.main.Navigator;

import cn.youth.banner.Banner;
import cn.youth.banner.listener.OnBannerClickListener;
import cn.youth.banner.loader.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import java.util.List;

public class HomListAdapter extends BaseMultiItemQuickAdapter<MultiItemModel,BaseViewHolder>{


    /**
     * Starts false and is set only by setNewData. Nothing here resets it, so once new data has
     * arrived it stays true.
     */
    public boolean dataSet = false;
    private static final int SPAN_COUNT = 2;
    /**
     * Width in pixels of one grid cell, fixed at construction from the screen width: two columns
     * with three gutters (both sides and the middle). For a 1080 px screen and a 20 px gutter,
     * (1080 - 3*20) / 2 = 510.
     */
    private final int itemWidth;

    public HomListAdapter(List<MultiItemModel> data) {
        super(data);
        // Type keys 0 and 1 must match the values getItemType returns, since convert dispatches on
        // the same numbers.
        addItemType(0, R.layout.header_friend_list_banner_image);
        addItemType(1, R.layout.list_item_friend_1);
        itemWidth = (DensityUtils.screenWidth - 3 * AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item)) / SPAN_COUNT;

    }

    /**
     * Every config whose container is "image" and whose gallery is non-empty restarts the same
     * banner view. When several qualify, the last one's gallery is what stays shown; other configs
     * leave the banner untouched.
     */
    private void bindBanner(BaseViewHolder holder, List<BannerConfig> banner) {
        for (final BannerConfig bannerConfig : banner) {
            if ("image".equals(bannerConfig.container)) {
                if (bannerConfig.gallery != null && !bannerConfig.gallery.isEmpty()) {
                    Banner mBanner = holder.getView(R.id.banner);
                    mBanner.setIndicatorGravity(6)
                            .setBannerStyle(1)
                            .setImages(bannerConfig.gallery)
                            .setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object o, ImageView imageView) {
                                    // Each carousel item is cast to Banner2, so the gallery must
                                    // hold only Banner2 objects; its src is loaded with corner
                                    // radius 5.
                                    ImageLoaderUtils.loadTransformed(((Banner2) o).realmGet$src(), imageView, new RoundedCornersTransformation(5));
                                }
                            }).start().setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            position--;// shift to a zero-based index

                            // After the decrement, a click on the first image (1) reads index 0.
                            // Any position outside 0..size-1 is ignored rather than indexing out
                            // of range.
                            if (position >= bannerConfig.gallery.size() || position < 0)
                                return;

                            Banner2 bannerItem = bannerConfig.gallery.get(position);
                            if (bannerItem == null)
                                return;

                            String uri = bannerItem.realmGet$linkUrl();
                            // The item's linkUrl is handed to Navigator with the adapter's
                            // context, which must be an Activity for this cast to succeed.
                            Navigator.openUri((Activity) mContext, uri);

                        }
                    });
                    // The banner and its children are kept from taking focus, so the carousel does
                    // not pull focus inside the list.
                    mBanner.setFocusableInTouchMode(false);
                    mBanner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                }
            }
        }
    }
    /**
     * Fills one user card with the name, the age (with a gender-dependent background and icon),
     * the price text, the remark and the city. It also rebuilds three rows of generated views (tag
     * images, keyword pills, tag-name icons) and sizes the avatar from itemWidth. Clicks on
     * greet_sb and rl_greet are registered as child clicks.
     */
    private void bindFriend(BaseViewHolder holder, UserDetail friend, int gender) {
        holder.setText(R.id.tv_name, friend.realmGet$nickname())
                .setText(R.id.tv_age, String.valueOf(friend.realmGet$age()))
                .setBackgroundRes(R.id.tv_age, friend.realmGet$gender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)

                .setText(R.id.tv_prize, TextUtils.isEmpty(friend.realmGet$videoRateText()) ? "" : friend.realmGet$videoRateText())
                .setText(R.id.tv_signature,  friend.getRemark())
                .setGone(R.id.tv_signature,!TextUtils.isEmpty(friend.getRemark()))
                .addOnClickListener(R.id.greet_sb)
                .addOnClickListener(R.id.rl_greet)
        ;
        ((TextView) holder.getView(R.id.tv_age)).setCompoundDrawablesWithIntrinsicBounds(friend.realmGet$gender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_review);
        LinearLayout llone = (LinearLayout) holder.getView(R.id.ll_tags);
        TextView tv_city = (TextView) holder.getView(R.id.tv_city);
        // An empty city is both cleared and hidden, so a recycled card never shows another user's
        // city.
        if (!TextUtils.isEmpty(friend.realmGet$city())){
            tv_city.setText(friend.realmGet$city());
            tv_city.setVisibility(View.VISIBLE);
        } else {
            tv_city.setText("");
            tv_city.setVisibility(View.GONE);
        }

        // Both containers are emptied before rebuilding; without this, each rebind of a recycled
        // holder would append to the previous user's views.
        linearLayout.removeAllViews();
        llone.removeAllViews();
        if (friend.realmGet$tags() != null && !friend.realmGet$tags().isEmpty()){
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < friend.realmGet$tags().size(); i++) {
                PhotoItem photoItem = (PhotoItem) friend.realmGet$tags().get(i);
                if (photoItem!=null){

                    ImageView imageView = new ImageView(mContext);
                    float specialWidth;
                    // Tag images are 14 dp tall and keep the image's aspect ratio: a 200x40 image
                    // gives 14*200/40 = 70 dp wide. If either dimension is 0 the ratio can't be
                    // formed, so a 70 dp width is used.
                    if(photoItem.getWidth() != 0 && photoItem.getHeight() != 0) {
                        specialWidth = 14 * photoItem.getWidth() / photoItem.getHeight();
                    } else {
                        specialWidth = 70;
                    }
                    // applyDimension turns dp into pixels using the display density, and the int
                    // cast truncates: 70 dp at density 2.75 is 192.5, giving 192 px.
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, specialWidth, dm);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
                    layoutParams.topMargin=DensityUtils.dpToPx(5);
                    imageView.setLayoutParams(layoutParams);
                    ImageLoaderUtils.loadPlaceholder(photoItem.realmGet$url(),imageView);
                    llone.addView(imageView);
                }

            }
            llone.setVisibility(View.VISIBLE);
        }else {
            llone.setVisibility(View.GONE);
        }

        // One rounded pill TextView is built per keyword, each with its own drawable. Gender 2
        // selects the first fill colour and any other value the second.
        if (friend.getKeywords().size()>0){
            for (int i = 0; i < friend.getKeywords().size(); i++) {
                GradientDrawable myGrad = new GradientDrawable();
                myGrad.setShape(GradientDrawable.RECTANGLE);
                myGrad.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                myGrad.setCornerRadius(30f);
                if (friend.realmGet$gender() == 2) {
                    myGrad.setColor(Color.parseColor("#ffff7393"));
                } else {
                    myGrad.setColor(Color.parseColor("#ff73a1ff"));
                }
                // Set inside the loop, so the row becomes visible as soon as one keyword exists.
                linearLayout.setVisibility(View.VISIBLE);
                TextView textView=new TextView(mContext);
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setPadding(15,3,15,3);
                textView.setBackground(myGrad);
                textView.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
                textView.setText((String) friend.getKeywords().get(i));
                textView.setTextSize(9f);
                // Only the first pill of a gender-1 user gets the 10 dp top margin; every other
                // pill gets 5 dp.
                if (i == 0 && friend.realmGet$gender() == 1) {
                    layoutParams.topMargin=DensityUtils.dpToPx(10);
                } else {
                    layoutParams.topMargin=DensityUtils.dpToPx(5);
                }
                linearLayout.addView(textView,layoutParams);
            }
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        // Tag-name icons are rebuilt like the tag images, but they sit side by side with a right
        // margin and are vertically centred. Unknown sizes fall back to a 14 dp square instead of
        // a 70 dp width.
        LinearLayout tagsname = (LinearLayout)  holder.getView(R.id.ll_tags_name);
        tagsname.removeAllViews();
        if (friend.getTagList()!=null && !friend.getTagList().isEmpty()){
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < friend.getTagList().size(); i++) {
                PhotoItem photoItem = (PhotoItem) friend.getTagList().get(i);
                if (photoItem!=null){
                    ImageView imageView = new ImageView(mContext);
                    int phone = 14 ;
                    float specialWidth;
                    if(photoItem.getWidth() != 0 && photoItem.getHeight() != 0) {
                        specialWidth = phone * photoItem.getWidth() / photoItem.getHeight();
                    } else {
                        specialWidth = phone;
                    }
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, specialWidth, dm);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, phone, dm);
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
                    layoutParams.rightMargin=DensityUtils.dpToPx(5);
                    layoutParams.gravity=Gravity.CENTER_VERTICAL;
                    imageView.setLayoutParams(layoutParams);
                    ImageLoaderUtils.loadPlaceholder(photoItem.realmGet$url(),imageView);
                    tagsname.addView(imageView);
                }
            }
            tagsname.setVisibility(View.VISIBLE);
        }else {
            tagsname.setVisibility(View.GONE);
        }



        // The avatar view is made a tenth taller than it is wide: for itemWidth 510 the height is
        // 510 + 51 = 561 px. The image itself is requested square at itemWidth.
        ImageView iv_head = holder.getView(R.id.iv_head);
        ViewGroup.LayoutParams params = iv_head.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth + itemWidth / 10;
        iv_head.setLayoutParams(params);

        PicassoUtils.loadImageSized(friend.realmGet$avatar(), iv_head, itemWidth, itemWidth);
    }
    @Override
    public void convert(BaseViewHolder helper, MultiItemModel item) {
        if (item.getItemType() == 0) {
            bindBanner(helper, item.children);
        } else if (item.getItemType() == 1) {
            bindFriend(helper, item.header, item.itemType);
        }
    }

    @Override
    public void setNewData(@Nullable List<MultiItemModel> data) {
        super.setNewData(data);
        dataSet = true;
    }
}
