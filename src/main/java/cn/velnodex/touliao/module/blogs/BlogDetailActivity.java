/*
 * Shows one feed post passed in as JSON in the "data" extra: an author header with badges and tag
 * icons, a picture grid or single media item, and a paged comment list. init parses the post,
 * fills the views and asks CommentPresenter for the first comment page. The presenter answers
 * through the CommentView callbacks, which update dynamicModel and the widgets. Clicks handled by
 * click and by the adapter listeners ask the presenter to like, comment or delete, or open other
 * screens. dynamicModel is the shared state: on back it is serialized and returned with from_tag,
 * while a deletion returns a "blog_delete" result instead.
 */
package cn.velnodex.touliao.module.blogs;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.luck.picture.lib.entity.LocalMedia;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import app.blog.ui.BlogCommentAdapter;
import app.blog.ui.BlogShareDialog;
import app.blog.ui.CommentInputPanel;
import app.ui.adapter.CommunityPicAdapter;

import app.presenter.CommentPresenter;
import app.presenter.CommentView;

import app.util3.DensityUtils;
import app.util3.GsonUtils;
import app.util3.ToastUtils;

import app.image.transform.ImageLoaderUtils;
import app.call.UserRepository;
import app.model.Photo;
import app.resource.IconCache;
import io.realm.RealmList;

import app.core.main.Navigator;
import app.main.core.decoration.GridSpacingDecoration;
import app.im.kit.ui.api.ChatNavigator;
import uikit.common.ui.dialog.CommonDialog;
import androidx.core.content.ContextCompat;
import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.tools.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the item-click listener for both the media adapter and the comment adapter, so
 * onItemClick must tell them apart by adapter type.
 */
public class BlogDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, CommentView,
        CommentInputPanel.CommentCallback, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.v_line)
    public View v_line;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_nick)
    public TextView tv_nick;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.iv_label)
    public ImageView iv_label;
    @BindView(R.id.iv_vip)
    public ImageView iv_vip;
    @BindView(R.id.ll_tags)
    public LinearLayout ll_tags;
    @BindView(R.id.tv_location)
    public TextView tv_location;
    @BindView(R.id.tv_time)
    public TextView tv_time;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.tv_comment_more)
    public TextView tv_comment_more;
    @BindView(R.id.tv_praise)
    public TextView tv_praise;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.rv_comment)
    public RecyclerView rv_comment;
    @BindView(R.id.ll_root)
    public LinearLayout ll_root;
    @BindView(R.id.nl_wrap)
    public NestedScrollView nl_wrap;
    @BindView(R.id.tv_chat)
    public TextView tv_chat;

    /**
     * Post being shown; like, comment-load and video-fallback steps change it in place, so that
     * onBackPressed returns the updated state.
     */
    private DynamicModel dynamicModel;
    private BlogCommentAdapter commentAdapter;
    private CommentInputPanel commentInputHelper;
    /**
     * Offset for the next comment request; it grows by 20 for each delivered page and is reset to
     * 0 to reload from the top.
     */
    private int commentOffset = 0;
    private CommentPresenter presenter;
    /**
     * Value from the from_tag extra, echoed back unchanged in every result Intent; it stays 0 when
     * the extra is absent.
     */
    private int fromTag;

    @Override
    public void init() {
        // A missing extra or failed parse yields null, which ends the screen before any view is
        // filled.
        dynamicModel = GsonUtils.parseObject(getIntent().getStringExtra("data"), DynamicModel.class);
        fromTag = getIntent().getIntExtra("from_tag", fromTag);
        if (dynamicModel == null) {
            ToastUtils.showToast("获取详情失败");
            finish();
            return;
        }
        // Compares the cached signed-in user with the author: the author sees delete but not chat,
        // and anyone else sees the reverse.
        boolean isMe = UserRepository.getCachedUserInfo().realmGet$userid().equals(dynamicModel.realmGet$userid());
        tv_delete.setVisibility(isMe ? View.VISIBLE : View.GONE);
        presenter = new CommentPresenter(this);
        ImageLoaderUtils.loadCircle(dynamicModel.realmGet$avatar(), iv_head);
        tv_chat.setVisibility(isMe ? View.GONE : View.VISIBLE);
        tv_nick.setText(dynamicModel.realmGet$nickname());
        tv_time.setText(dynamicModel.realmGet$lasttime());
        tv_praise.setText(String.valueOf(dynamicModel.realmGet$praises()));
        tv_age.setText(dynamicModel.realmGet$age());
        tv_desc.setVisibility(TextUtils.isEmpty(dynamicModel.realmGet$description()) ? View.GONE : View.VISIBLE);
        tv_desc.setText(dynamicModel.realmGet$description());
        tv_comment.setText(dynamicModel.realmGet$comments());
        // gender 1 picks the male background and icon; every other value picks the female ones.
        tv_age.setBackgroundResource(dynamicModel.realmGet$gender() == 1 ?
                R.drawable.bg_male_age : R.drawable.bg_female_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == dynamicModel.realmGet$gender() ?
                R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        // praised equal to 1 means the current user already liked the post, shown as a filled pink
        // icon.
        tv_praise.setCompoundDrawablesWithIntrinsicBounds(1
                == dynamicModel.realmGet$praised() ? R.mipmap.ic_prise_p : R.mipmap.ic_prise_n, 0, 0, 0);
        tv_praise.setTextColor(ContextCompat.getColor(this, 1
                == dynamicModel.realmGet$praised() ? R.color.pink_light : R.color.black_999999));
        // Builds the badge key: a gender-1 author with wealth info gets wealth_<level>, otherwise
        // charm_<level> if charm info exists, else the empty key. For example, gender 1 with
        // wealth level 3 gives wealth_3, while gender 1 without wealth info falls through to
        // charm. A key with no cached icon hides the image.
        String labelKey = (dynamicModel.realmGet$gender() == 1
                && dynamicModel.realmGet$tuhao() != null) ? String.format("wealth_%s", dynamicModel.realmGet$tuhao().realmGet$level())
                : (dynamicModel.realmGet$charm() != null ) ? String.format("charm_%s", dynamicModel.realmGet$charm().realmGet$level()) : "";
        showIconInfo(IconCache.getInstance().getIcon(labelKey), iv_label);
        String vipLabelKey = String.format("vip_%s", dynamicModel.realmGet$vip());
        showIconInfo(IconCache.getInstance().getIcon(vipLabelKey), iv_vip);
        // Removes any previous children so the row holds only this post's tags.
        ll_tags.removeAllViews();
        if (dynamicModel.realmGet$tags() != null) {
            ImageView tagView;
            LinearLayout.LayoutParams params;
            Photo tagInfo;
            for (int i = 0; i < dynamicModel.realmGet$tags().size(); i++) {
                tagInfo = (Photo) dynamicModel.realmGet$tags().get(i);
                // Null entries are skipped; each remaining tag gets its own ImageView with a 5dp
                // left margin, sized by showIconInfo.
                if (tagInfo != null) {
                    tagView = new ImageView(this);
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = DensityUtils.dp2px(5F);
                    tagView.setLayoutParams(params);
                    showIconInfo(tagInfo, tagView);
                    ImageLoaderUtils.loadPlaceholder(tagInfo.realmGet$url(), tagView);
                    ll_tags.addView(tagView);
                }
            }
            // The row is shown whenever the list exists, even if it is empty or every entry was
            // null.
            ll_tags.setVisibility(View.VISIBLE);
        } else {
            ll_tags.setVisibility(View.GONE);
        }
        BaseQuickAdapter<String, BaseViewHolder> adapter;
        int pxSpace = DensityUtils.dp2px(5F);
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(3, pxSpace, false);
        // With no video and a picture count other than one (null, none, or two or more), the media
        // uses a 3-column grid with 5dp gaps. A video or exactly one picture gets a single
        // full-width column. For example, 4 pictures give the grid and 1 picture gives the single
        // column.
        if (TextUtils.isEmpty(dynamicModel.realmGet$video_url()) && (dynamicModel.realmGet$picturelist() == null
                || dynamicModel.realmGet$picturelist().size() != 1)) {
            rv_list.addItemDecoration(itemDecoration);
            rv_list.setLayoutManager(new GridLayoutManager(this, 3));
            adapter = new CommunityPicAdapter(dynamicModel.realmGet$video_url(), 3, dynamicModel.realmGet$picturelist());
        } else {
            // For a video post with no pictures, the video URL is inserted as the only list item,
            // so the single-column adapter has one cell to show and tap.
            if (!TextUtils.isEmpty(dynamicModel.realmGet$video_url())) {
                if (dynamicModel.realmGet$picturelist() == null) {
                    dynamicModel.realmSet$picturelist(new RealmList<>());
                }
                if (dynamicModel.realmGet$picturelist().isEmpty()) {
                    dynamicModel.realmGet$picturelist().add(dynamicModel.realmGet$video_url());
                }
            }
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            adapter = new CommunityPicAdapter(dynamicModel.realmGet$video_url(), 1, dynamicModel.realmGet$picturelist());
            rv_list.removeItemDecoration(itemDecoration);
        }
        // Nested scrolling is off on both lists so the outer NestedScrollView scrolls the whole
        // page as one.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        commentInputHelper = new CommentInputPanel(this, ll_root, this);
        // Requests the first comment page at offset 0; the results arrive in showComments.
        presenter.loadComments(dynamicModel.realmGet$blogid(), 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_comment.setLayoutManager(linearLayoutManager);
        rv_comment.setAdapter(commentAdapter = new BlogCommentAdapter());
        rv_comment.setFocusable(false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rv_comment.setHasFixedSize(true);
        rv_comment.setNestedScrollingEnabled(false);
        commentAdapter.setOnItemClickListener(this);
        // The adapter triggers load-more as rv_comment nears its end, which lands in
        // onLoadMoreRequested.
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.setOnLoadMoreListener(this, rv_comment);
    }

    /**
     * Fixes icon height at 16dp and scales width by the image's aspect ratio; for example, a 60x20
     * icon gives 3 × 16 = 48dp. A zero height uses a fixed 40dp width instead. The params object
     * is changed in place, then the image URL is loaded into the view.
     */
    private void applyIconSize(Photo iconInfo, ImageView iv_label, ViewGroup.LayoutParams params) {
        float saleWR = 1F * iconInfo.getWidth() / iconInfo.getHeight();//图标的宽是高的倍数
        params.height = DensityUtils.dp2px(16F);
        params.width = DensityUtils.dp2px(iconInfo.getHeight() == 0 ? 40F : saleWR * 16F);
        ImageLoaderUtils.loadPlaceholder(iconInfo.realmGet$url(), iv_label);
    }

    /**
     * Hides the view when no icon is found. Otherwise it shows the view and resizes its current
     * layout params, so the view must already have params, from the layout or from the tag loop.
     */
    private void showIconInfo(Photo iconInfo, ImageView iv_label) {
        if (iconInfo == null) {
            iv_label.setVisibility(View.GONE);
        } else {
            iv_label.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = iv_label.getLayoutParams();
            applyIconSize(iconInfo, iv_label, params);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_detail;
    }

    @Override
    public void initView() {
        setTitle("动态详情");
        getTitleBar().backView.setText("返回");
        getTitleBar().backView.setVisibility(View.VISIBLE);
        v_line.setVisibility(View.GONE);
    }

    /**
     * Single handler for clicks on the header, the action buttons and the title bar, dispatched on
     * view ID.
     */
    @OnClick({R.id.iv_head, R.id.tv_praise, R.id.tv_comment, R.id.tv_delete, R.id.tv_chat,
            R.id.tv_title_back, R.id.tv_share})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                // Goes through onBackPressed so the updated post is returned to the caller.
                onBackPressed();
                break;
            case R.id.tv_share:
                new BlogShareDialog().setBlogId(dynamicModel.realmGet$blogid()).showDialog(getSupportFragmentManager(), null);
                break;
            case R.id.iv_head:
                if (dynamicModel != null) {
                    Navigator.openUserHome(this, dynamicModel.realmGet$userid());
                }
                break;
            case R.id.tv_praise:
                if (dynamicModel != null) {
                    // onLikeChanged always sets the liked state and adds one; no path here removes
                    // a like.
                    presenter.likeBlog(dynamicModel.realmGet$blogid(), 0);
                }
                break;
            case R.id.tv_comment:
                // Clearing the reply target before opening the panel makes the next comment a
                // top-level comment on the post.
                commentInputHelper.setReplyTarget(null, null);
                commentInputHelper.showPanel();
                break;
            case R.id.tv_delete:
                if (dynamicModel != null) {
                    // Deletion runs only after the user confirms; success comes back through
                    // onBlogDeleted.
                    CommonDialog.create(this, null, "该条内容删除后不可恢复，确定删除吗？", true, new CommonDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            presenter.deleteBlog(dynamicModel.realmGet$blogid());
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
                }
                break;
            case R.id.tv_chat:
                if (dynamicModel != null) {
                    ChatNavigator.openChat(this, dynamicModel.realmGet$userid(), null);
                }
                break;
        }
    }

    @Override
    public void onLikeChanged(int tips) {
        // Mirrors a successful like in dynamicModel so the counter and the returned JSON agree;
        // for example, 5 likes become 6 and the icon turns pink.
        dynamicModel.realmSet$praised(1);
        dynamicModel.realmSet$praises(dynamicModel.realmGet$praises() + 1);
        tv_praise.setText(String.valueOf(dynamicModel.realmGet$praises()));
        tv_praise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_prise_p, 0, 0, 0);
        tv_praise.setTextColor(ContextCompat.getColor(this, R.color.pink_light));
    }

    @Override
    public void showErrorTip(String tips) {
        ToastUtils.showToast(tips);
    }

    @Override
    public void showComments(List<BlogCommentInfo> models) {
        // Pages are taken to hold 20 comments: a page of 20 or more keeps load-more enabled, and a
        // shorter or null page ends it. For example, 20 comments on the first call keep paging, so
        // the next request uses offset 20. Then 7 on the second call are appended, paging ends,
        // and the offset becomes 40.
        if (models != null && models.size() >= 20) {
            commentAdapter.loadMoreComplete();
        } else {
            commentAdapter.loadMoreEnd();
        }
        if (models == null) {
            models = new ArrayList<>();
        }
        // Offset 0 means a fresh load, initial or after posting, so the list is replaced rather
        // than appended and the page scrolls back to the top.
        if (commentOffset == 0) {
            commentAdapter.setNewData(models);
            // When the whole list fits in one page, its size is the exact count and overwrites the
            // post's comment counter. With 20 or more, the stored count is kept.
            if (models.size() < 20) {
                dynamicModel.realmSet$comments(String.valueOf(models.size()));
            }
            // Only a fresh load's page is stored on the model, so the returned post carries just
            // those comments.
            RealmList<BlogCommentInfo> commentInfos = new RealmList<>();
            commentInfos.addAll(models);
            dynamicModel.realmSet$blog_comment(commentInfos);
            tv_comment.setText(dynamicModel.realmGet$comments());
            nl_wrap.scrollTo(0, 0);
        } else {
            commentAdapter.addData(models);
        }
        commentOffset += 20;
    }

    @Override
    public void onCommentsError(String err) {
        // Ignored while the screen is finishing; otherwise the load is marked as failed so the
        // adapter offers a retry.
        if (isFinishing()) {
            return;
        }
        if (commentAdapter != null) {
            commentAdapter.loadMoreFail();
        }
    }

    @Override
    public void onCommentPosted() {
        ToastUtils.showToast("您的动态评论正在审核中，请耐心等待");
        if (commentInputHelper != null) {
            commentInputHelper.reset();
        }
        // Reloading from offset 0 replaces the list and recounts the comments through
        // showComments.
        commentOffset = 0;
        presenter.loadComments(dynamicModel.realmGet$blogid(), commentOffset);
    }

    @Override
    public void onCommentSubmit(String content, String replyTo) {
        BlogCommentInfo commentInfo = new BlogCommentInfo();
        commentInfo.realmSet$blog_id(dynamicModel.realmGet$blogid());
        presenter.postComment(dynamicModel.realmGet$blogid(), replyTo, content);
    }

    @Override
    public void onBlogDeleted() {
        // Returns RESULT_OK with type "blog_delete" and from_tag, without the post data.
        Intent intent = new Intent();
        intent.putExtra("from_tag", fromTag);
        intent.putExtra("type", "blog_delete");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Every back exit, including the title-bar button, returns RESULT_OK with the post as
        // JSON, carrying any like and comment changes made here.
        Intent intent = new Intent();
        intent.putExtra("data", GsonUtils.toJson(dynamicModel));
        intent.putExtra("from_tag", fromTag);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commentInputHelper != null) {
            commentInputHelper.release();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the avatar inside a comment row is handled; it opens that commenter's profile, and
        // rapid repeat taps are dropped.
        BlogCommentInfo commentInfo = (BlogCommentInfo) adapter.getItem(position);
        if (commentInfo != null && !DoubleUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_head:
                    Navigator.openUserHome(this, commentInfo.realmGet$userid());
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dynamicModel == null) {
            return;
        }
        if (adapter instanceof BlogCommentAdapter) {
            BlogCommentInfo comment = ((BlogCommentAdapter) adapter).getItem(position);
            if (comment == null) {
                return;
            }
            // Tapping a comment opens the input panel set to reply to that comment's replyto_id
            // and nickname.
            commentInputHelper.setReplyTarget(comment.realmGet$replyto_id(), comment.realmGet$nickname());
            commentInputHelper.showPanel();
        } else {
            // A video post previews its video whichever cell was tapped.
            if (!TextUtils.isEmpty(dynamicModel.realmGet$video_url())) {
                Navigator.previewVideo(this, dynamicModel.realmGet$video_url());
                return;
            }
            List<LocalMedia> previewImages = new ArrayList<>();
            if (dynamicModel.realmGet$picturelist() == null) {
                return;
            }
            LocalMedia media;
            // Every picture URL becomes a LocalMedia so the viewer can page through all of them,
            // starting at the tapped position.
            for (int i = 0; i < dynamicModel.realmGet$picturelist().size(); i++) {
                media = new LocalMedia();
                media.setPath((String) dynamicModel.realmGet$picturelist().get(i));
                previewImages.add(media);
            }
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, previewImages);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page at the current offset, which showComments advanced after the previous
        // page.
        presenter.loadComments(dynamicModel.realmGet$blogid(), commentOffset);
    }
}
