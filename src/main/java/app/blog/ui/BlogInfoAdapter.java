/*
 * Binds feed posts to rows of a list. Each row shows author info, a praise toggle, level and tag
 * badges, a nested picture or video list, and up to three comment previews. Rows get one of two
 * view types from the media, a single item or a three-column grid. The nested RecyclerView and its
 * CommunityPicAdapter are created once per holder in onCreateDefViewHolder and refilled in
 * convert. Clicks on the avatar, praise, delete, chat and share views are registered as child
 * clicks for the host to handle. Clicks on media open a video or image preview from here.
 */
package app.blog.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.luck.picture.lib.entity.LocalMedia;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import app.util3.DensityUtils;
import app.image.transform.ImageLoaderUtils;
import app.model.Photo;
import app.model.UserInfo2;
import app.call.UserRepository;
import app.resource.IconCache;
import app.ui.adapter.CommunityPicAdapter;
import io.realm.RealmList;
import app.core.main.Navigator;
import cn.luck.picture.lib.PictureSelector;
import app.main.core.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区适配器
 */
public class BlogInfoAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {

    /**
     * Every row inflates item_blog_info. The inner list layout differs by view type, not by layout
     * resource.
     */
    public BlogInfoAdapter() {
        super(R.layout.item_blog_info);
    }

    /**
     * getDefItemViewType returns these two values, and onCreateDefViewHolder reads them back to
     * set up the nested list.
     */
    public interface ItemViewType {
        int TYPE_SINGLE = 111;
        int TYPE_GRID = 222;
    }

    private UserInfo2 userInfo;


    /**
     * Rebuilds the comment preview rows from scratch on every bind, because holders are recycled
     * and may still hold an older post's rows. A null list or layout returns before clearing, so
     * old rows stay. The loop stops at the first null comment, dropping that comment and every one
     * after it.
     */
    private void addCommentViews(LinearLayout layout, List<BlogCommentInfo> commentInfos) {
        if (commentInfos == null || layout == null) {
            return;
        }
        layout.removeAllViews();
        // Shows at most three comments. For example, 5 comments give 3 rows, and convert also
        // reveals tv_comment_more because the size is over 3.
        int count = commentInfos.size() > 3 ? 3 : commentInfos.size();
        for (int i = 0; i < count; i++) {
            final BlogCommentInfo item = commentInfos.get(i);
            if (item == null) {
                return;
            }
            TextView textView;
            final LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            textView = new TextView(mContext);
            // Adds 10dp of bottom padding to every row but the last. With count 3, rows 0 and 1
            // get it and row 2 does not.
            if (count > i + 1) {
                textView.setPadding(0, 0, 0, DensityUtils.dpToPx(10));
            }
            textView.setMaxLines(1);
            textView.setTextSize(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
            final SpannableStringBuilder sb = new SpannableStringBuilder();
            // A reply reads "name 回复 target：content"; a plain comment reads "name：content". Only
            // the name parts carry the gray span.
            if (!TextUtils.isEmpty(item.realmGet$replyto_userid())) {
                appendNameSpan(item.realmGet$nickname(), item.realmGet$userid(), sb);
                sb.append(" 回复 ");
                appendNameSpan(item.realmGet$replyto_nickname() + "：", item.realmGet$replyto_userid(), sb);
                sb.append(item.realmGet$content());
            } else {
                appendNameSpan(item.realmGet$nickname() + "：", item.realmGet$userid(), sb);
                sb.append(item.realmGet$content());
            }
            textView.setText(sb);
            layout.addView(textView);
        }
    }

    /**
     * Appends the text with a gray, non-underlined ClickableSpan whose onClick does nothing. Empty
     * or null text appends nothing.
     */
    private void appendNameSpan(String content, String userid, SpannableStringBuilder sb) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        final int color = ContextCompat.getColor(mContext, R.color.black_999999);
        if (!TextUtils.isEmpty(content)) {
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.append(spannableString);
        }
    }

    /**
     * Same sizing as in the comment adapter: 16dp high and width = 16dp times width/height. A zero
     * height falls back to 40dp wide. For example, a 32x16 image becomes 32dp wide.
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
     * A null Photo hides the view with GONE.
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
    public void convert(BaseViewHolder helper, DynamicModel item) {
        // 头像日志网络图片
        ImageView imageView = helper.getView(R.id.iv_head);
        //点赞
        TextView tvPraise = helper.getView(R.id.tv_praise);
        //年龄
        TextView tvAge = helper.getView(R.id.tv_age);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        TextView tvChat = helper.getView(R.id.tv_chat);


        // Compares the cached logged-in user's id with the post author's id. The author sees
        // delete instead of chat, and everyone else sees chat. This requires a cached user with a
        // non-null id.
        if (UserRepository.getCachedUserInfo().realmGet$userid().equals(item.realmGet$userid())) {
            tv_delete.setVisibility(View.VISIBLE);
            tvChat.setVisibility(View.GONE);
        } else {
            tv_delete.setVisibility(View.GONE);
            tvChat.setVisibility(View.VISIBLE);
        }

        ImageLoaderUtils.loadCircle(item.realmGet$avatar(), imageView);
        // The location text becomes the city followed by "   |   " and is hidden when the city is
        // empty. The praise count is turned into a string first, so it is shown as text.
        helper.setText(R.id.tv_nick, item.realmGet$nickname())
                .setText(R.id.tv_time, item.realmGet$lasttime())
                .setText(R.id.tv_praise, String.valueOf(item.realmGet$praises()))
                .setText(R.id.tv_age, item.realmGet$age())
                .setGone(R.id.tv_desc, !TextUtils.isEmpty(item.realmGet$description()))
                .setText(R.id.tv_desc, item.realmGet$description())
                .setText(R.id.tv_location, String.format("%s   |   ", item.realmGet$city()))
                .setGone(R.id.tv_location, !TextUtils.isEmpty(item.realmGet$city()))
                .setText(R.id.tv_comment, item.realmGet$comments())
                .setBackgroundRes(R.id.tv_age,
                        item.realmGet$gender() == 1 ? R.drawable.bg_male_age :
                                R.drawable.bg_female_age)
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.tv_praise)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_chat)
                .addOnClickListener(R.id.tv_share);

        tvAge.setCompoundDrawablesWithIntrinsicBounds(1 == item.realmGet$gender() ?
                R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);

        // A praised value of 1 switches both the icon and the text color to the highlighted state.
        // Any other value shows the normal state.
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(1 == item.realmGet$praised() ?
                R.mipmap.ic_prise_p : R.mipmap.ic_prise_n, 0, 0, 0);
        tvPraise.setTextColor(ContextCompat.getColor(mContext, 1 == item.realmGet$praised() ?
                R.color.pink_light : R.color.black_999999));


        // A wealth badge is used only for gender 1 with tuhao present; otherwise charm, otherwise
        // the key "". For example, charm level 2 gives "charm_2".
        String iconId;
        if (item.realmGet$gender() == 1 && item.realmGet$tuhao() != null)
            iconId = String.format("wealth_%s", item.realmGet$tuhao().realmGet$level());
        else if (item.realmGet$charm() != null)
            iconId = String.format("charm_%s", item.realmGet$charm().realmGet$level());
        else
            iconId = "";

        //财富等级
        final IconCache cacheMgr = IconCache.getInstance();
        showIcon(cacheMgr.getIcon(iconId), (ImageView) helper.getView(R.id.iv_label));

        //VIP
        final ImageView vipIv = helper.getView(R.id.iv_vip);
        showIcon(cacheMgr.getIcon(String.format("vip_%s", item.realmGet$vip())), vipIv);

        //标签
        final LinearLayout layout = helper.getView(R.id.ll_tags);
        // Clears tag views left by the holder's previous post before adding new ones.
        layout.removeAllViews();
        // A non-null tag list makes the row visible even when the list is empty. Only a null list
        // hides it.
        if (item.realmGet$tags() != null) {
            for (int i = 0; i < item.realmGet$tags().size(); i++) {
                final Photo photo = (Photo) item.realmGet$tags().get(i);
                if (photo != null) {
                    // Each tag gets a new ImageView with a 5dp left margin. showIcon then resizes
                    // its LayoutParams to 16dp high with a width from the aspect ratio.
                    final ImageView view = new ImageView(mContext);
                    final LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = DensityUtils.dpToPx(5);
                    view.setLayoutParams(params);
                    showIcon(photo, view);
                    ImageLoaderUtils.load(photo.realmGet$url(), view);
                    layout.addView(view);
                }
            }
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }

        //图片
        RecyclerView rvList = helper.getView(R.id.rv_list);
        // For a video post with no pictures, the video URL is added to the model's own picture
        // list. The nested list then has exactly one item, which matches TYPE_SINGLE. The isEmpty
        // check stops repeated binds from adding the URL again.
        if (!TextUtils.isEmpty(item.realmGet$video_url())) {
            if (item.realmGet$picturelist() == null) {
                item.realmSet$picturelist(new RealmList<>());
            }
            //只有当没有图片时候才追加
            if (item.realmGet$picturelist().isEmpty()) {
                item.realmGet$picturelist().add(item.realmGet$video_url());
            }
        }

        // The cast relies on onCreateDefViewHolder having attached a CommunityPicAdapter to every
        // holder's rv_list.
        CommunityPicAdapter obj = (CommunityPicAdapter) rvList.getAdapter();
        obj.updateVideoAndData(item.realmGet$video_url(), item.realmGet$picturelist());

        //评论
        LinearLayout llComment = helper.getView(R.id.ll_comment);
        // The comment area shows only for a non-empty list. The "more" link shows only when there
        // are more than the three previews addCommentViews renders.
        helper.setGone(R.id.ll_comment_wrap, item.realmGet$blog_comment() != null && !item.realmGet$blog_comment().isEmpty())
                .setGone(R.id.tv_comment_more, item.realmGet$blog_comment() != null && item.realmGet$blog_comment().size() > 3);
        addCommentViews(llComment, item.realmGet$blog_comment());
    }

    /**
     * Picks the row type from the media. A video URL, or exactly one picture, gives TYPE_SINGLE.
     * Zero, several or null pictures with no video give TYPE_GRID. For example, 1 picture gives
     * SINGLE and 4 pictures give GRID. A position past the end, or a null item, falls back to the
     * library default.
     */
    @Override
    public int getDefItemViewType(int position) {
        List<DynamicModel> list = getData();
        if (list.isEmpty() || list.size() <= position)
            return super.getDefItemViewType(position);
        final DynamicModel item = list.get(position);
        if (item == null)
            return super.getDefItemViewType(position);
        return (TextUtils.isEmpty(item.realmGet$video_url())
                && (item.realmGet$picturelist() == null || item.realmGet$picturelist().size() != 1)) ?
                ItemViewType.TYPE_GRID : ItemViewType.TYPE_SINGLE;
    }

    /**
     * Runs once per new holder, so the nested list's layout manager, spacing and adapter are set
     * up here, not on every bind. Disabling change animations stops the nested items from
     * cross-fading when their data is refreshed.
     */
    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        RecyclerView recyclerView = holder.getView(R.id.rv_list);
        if (recyclerView != null) {
            recyclerView.setFocusable(false);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            CommunityPicAdapter listAdapter;
            // A single item uses a vertical linear list. Grids use three columns with 5dp spacing.
            // The decoration is added only here, so recycled holders do not stack spacing.
            if (viewType == ItemViewType.TYPE_SINGLE) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                listAdapter = new CommunityPicAdapter(1);
            } else {
                recyclerView.addItemDecoration(new GridSpacingDecoration(3, DensityUtils.dpToPx(5), false));
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                listAdapter = new CommunityPicAdapter(3);
            }
            // If the nested adapter holds a video URL, any tap opens the video preview. Otherwise
            // every path in its data becomes a LocalMedia, and the external preview opens at the
            // tapped position.
            listAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommunityPicAdapter mAdapter = (CommunityPicAdapter) adapter;
                    String videoUrl = mAdapter.getVideoUrl();
                    if (!TextUtils.isEmpty(videoUrl)) {
                        Navigator.previewVideo(getActivityContext(BlogInfoAdapter.this), videoUrl);
                    } else {
                        List<LocalMedia> images = new ArrayList<>();
                        if (mAdapter.getData().isEmpty()) {
                            return;
                        } else {
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                LocalMedia image = new LocalMedia();
                                image.setPath(mAdapter.getData().get(i));
                                images.add(image);
                            }
                        }
                        PictureSelector.create(getActivityContext(BlogInfoAdapter.this))
                                .themeStyle(R.style.picture_default_style)
                                .openExternalPreview(position, images);
                    }
                }
            });
            recyclerView.setAdapter(listAdapter);
        }
        return holder;
    }

    /**
     * Casts the adapter's context to Activity. This throws if the adapter was given a non-Activity
     * context.
     */
    private Activity getActivityContext(BlogInfoAdapter blogInfoAdapter) {
        return (Activity) blogInfoAdapter.mContext;
    }

    private Context getAdapterContext(BlogInfoAdapter blogInfoAdapter) {
        return blogInfoAdapter.mContext;
    }

}
