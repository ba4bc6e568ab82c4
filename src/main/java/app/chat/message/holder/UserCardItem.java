/*
 * Binds a chat message whose attachment carries another user's profile into a card. The card shows
 * the avatar, review tags, city, a gender-styled age, and a strip of pictures from that user's
 * posts or album, or else the signature text. findViews caches the child views before bindData
 * runs, and bindData reads the attachment, rebuilds every section and wires the clicks. A picture
 * tap either fetches a post through openBlog and opens its detail screen, or opens a photo viewer
 * over the album, depending on whether post pictures were collected.
 */
package app.chat.message.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velnodex.touliao.module.mine.PhotoViewActivity;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.NimUserInfoMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mo.chat.R;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import app.core.main.Navigator;
import app.ui.adapter.CommunityPicAdapter;
import app.call.RemoteApi;
import app.model.StatusRecord;
import app.model.UserInfo2;
import app.model.dynamic.DynamicWrapper;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import app.session.viewholder.BaseMessageItem;
import app.util3.GsonUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class UserCardItem extends BaseMessageItem {
    private TextView locationText;
    private TextView ageText;
    private LinearLayout locationLayout;
    private TextView blogText;
    private LinearLayout blogLayout;
    /**
     * Profile taken from the attachment on each bind; the avatar click listener reads this field
     * at click time, so it follows the most recently bound user.
     */
    private UserInfo2 user;
    private LinearLayout tagLayout;
    /**
     * Tags actually rendered: the whole review list, or its first three entries when the list
     * holds more than four.
     */
    private List<String> tags;
    private RecyclerView pictureList;
    /**
     * Post id for each entry of the picture strip, kept in the same order so a tapped position
     * maps straight to the post it came from; it stays empty when the strip shows album photos.
     */
    private List<String> blogIds;

    public UserCardItem(MsgAdapter adapter) {
        super(adapter);
    }

    /**
     * Fetches the post by id and opens its detail screen with the post serialized to JSON and 0 as
     * the last argument, but only when the response carries a post. A failed request does nothing,
     * and the context must be an Activity because of the cast.
     */
    public void openBlog(String blogid) {
        RemoteApi.fetchBlogInfo(blogid).subscribe(new SingleObserver<DynamicWrapper>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(DynamicWrapper dynamicDetailModel) {
                if (dynamicDetailModel != null && dynamicDetailModel.blog != null) {
                    Navigator.openBlogDetail((Activity) context, GsonUtils.toJson(dynamicDetailModel.blog), 0);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public void bindData() {
        // The attachment is cast without a check, so this holder must only be bound to messages
        // carrying that attachment type.
        user = ((NimUserInfoMsg) message.getAttachment()).otherUser;
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openUserHome((Activity) context, user.realmGet$userid());
            }
        });
        // The holder is reused across messages, so tag views from the previous bind are cleared
        // first; without this, tags would pile up.
        tagLayout.removeAllViews();
        if (user.reviewTags != null && user.reviewTags.size() > 0) {
            // With five tags subList(0, 3) keeps three; with four or fewer all of them are shown.
            if (user.reviewTags.size() > 4) {
                tags = user.reviewTags.subList(0, 3);
            } else {
                tags = user.reviewTags;
            }
            for (int i = 0; i < tags.size(); i++) {
                GradientDrawable myGrad = new GradientDrawable();
                myGrad.setShape(GradientDrawable.RECTANGLE);
                myGrad.setGradientType(GradientDrawable.RECTANGLE);
                myGrad.setCornerRadius(30);
                // Gender 2 gets one fill colour and every other value gets the other.
                if (user.realmGet$gender() == 2) {
                    myGrad.setColor(Color.parseColor("#ffff7393"));
                } else {
                    myGrad.setColor(Color.parseColor("#ff73a1ff"));
                }

                tagLayout.setVisibility(View.VISIBLE);
                TextView textView = new TextView(context);
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The right margin is 10dp converted to pixels for the device density, while the
                // padding set below is in raw pixels.
                layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm);
                layoutParams.gravity = Gravity.CENTER;
                textView.setPadding(15, 3, 15, 3);
                textView.setBackground(myGrad);
                textView.setTextColor(context.getResources().getColor(R.color.white_ffffff));
                // Reading reviewTags by the same index gives the same item as tags, since tags is
                // that list or its prefix and i stays below tags.size().
                textView.setText(user.reviewTags.get(i));
                textView.setTextSize(9);
                tagLayout.addView(textView, layoutParams);
            }
        } else {
            tagLayout.setVisibility(View.GONE);
        }

        // The location row stays visible either way; an empty city shows a fixed placeholder text
        // instead.
        if (!TextUtils.isEmpty(user.realmGet$city())) {
            locationLayout.setVisibility(View.VISIBLE);
            locationText.setText(user.realmGet$city());
        } else {
            locationLayout.setVisibility(View.VISIBLE);
            locationText.setText("未知");
        }
        // Gender 1 selects the male icon and background; any other value gets the female style.
        ageText.setCompoundDrawablesWithIntrinsicBounds(user.realmGet$gender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        ageText.setBackground(user.realmGet$gender() == 1 ? context.getResources().getDrawable(R.drawable.bg_male_age) : context.getResources().getDrawable(R.drawable.bg_nim_p2p_age));
        ageText.setText(String.valueOf(user.realmGet$age()));
        ageText.setVisibility(View.VISIBLE);

        // 动态
        List<DynamicModel> resultBlogModel = user.blog == null ? null : user.blog.list;
        List<String> showPictureList = new ArrayList<>();
        // Reset on every bind so ids from a previously bound user cannot reach the click mapping.
        blogIds = new ArrayList<>();
        RealmList<StatusRecord> statusRecords = user.albumPhoto == null ? null : user.albumPhoto.list;
        // Source priority is posts first, then album photos, then the signature text; if none is
        // present the whole section is hidden.
        if (resultBlogModel != null && !resultBlogModel.isEmpty()) {
            blogLayout.setVisibility(View.VISIBLE);
            for (int j = 0; j < resultBlogModel.size(); j++) {
                DynamicModel dynamicModel = resultBlogModel.get(j);
                // Only the first post's description fills the text line; later posts contribute
                // pictures only.
                if (j == 0) {
                    blogText.setVisibility(TextUtils.isEmpty(dynamicModel.realmGet$description()) ? View.GONE : View.VISIBLE);
                    blogText.setText(dynamicModel.realmGet$description());
                }
                // A video post with no pictures gets its video URL put into its picture list, so
                // it takes one slot in the strip; this changes the model object itself.
                if (!TextUtils.isEmpty(dynamicModel.realmGet$video_url())) {
                    if (dynamicModel.realmGet$picturelist() == null)
                        dynamicModel.realmSet$picturelist(new RealmList<String>());
                    if (dynamicModel.realmGet$picturelist().isEmpty()) {
                        dynamicModel.realmGet$picturelist().add(dynamicModel.realmGet$video_url());
                    }
                }
                if (dynamicModel.realmGet$picturelist() == null)
                    continue;
                // One id per picture keeps blogIds index-aligned with showPictureList, e.g. posts
                // a with 2 pictures and b with 3 give ids [a, a, b, b, b].
                for (Object pic : dynamicModel.realmGet$picturelist()) {
                    blogIds.add(dynamicModel.realmGet$blogid());
                }
                showPictureList.addAll(dynamicModel.realmGet$picturelist());
                // The check runs after a whole post is added, so it stops only when the total hits
                // exactly four; from 3 pictures, a post with 2 makes 5 and the loop continues.
                if (showPictureList.size() == 4)
                    break;
            }
        } else if (statusRecords != null && !statusRecords.isEmpty()) {
            blogText.setVisibility(View.GONE);
            blogLayout.setVisibility(View.VISIBLE);
            for (StatusRecord recordEntity : statusRecords) {
                // The size check comes before each add, so at size 4 one more is still added and
                // up to five sources are collected; album entries leave blogIds empty, which
                // routes taps to the photo viewer.
                if (showPictureList.size() <= 4)
                    showPictureList.add(recordEntity.realmGet$src());
                else
                    break;
            }
        } else if (!TextUtils.isEmpty(user.signText)) {
            blogLayout.setVisibility(View.VISIBLE);
            blogText.setVisibility(View.VISIBLE);
            blogText.setText(user.signText);
        } else
            blogLayout.setVisibility(View.GONE);

        // A new horizontal layout manager and adapter are created on every bind, replacing
        // whatever the reused RecyclerView held.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureList.setLayoutManager(linearLayoutManager);

        CommunityPicAdapter pictureAdapter = new CommunityPicAdapter(4);
        pictureList.setAdapter(pictureAdapter);
        pictureAdapter.updateVideoAndData(null, showPictureList);
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A non-empty blogIds means the strip came from posts, and the tapped position
                // indexes it directly.
                if (blogIds.size() != 0) {
                    openBlog(blogIds.get(position));
                } else {
                    // Otherwise the strip came from album records; records with an empty src are
                    // dropped and the viewer gets the filtered list as JSON together with the
                    // tapped position.
                    List<StatusRecord> photos = new ArrayList<>();
                    for (int i = 0; i < statusRecords.size(); i++) {
                        if (!TextUtils.isEmpty(statusRecords.get(i).realmGet$src())) {
                            photos.add(statusRecords.get(i));
                        }
                    }
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("position", position);
                    intent.putExtra("isMe", false);
                    intent.putExtra("dataList", GsonUtils.toJson(photos));
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }


    /**
     * Caches the child views of the inflated layout; bindData relies on all of them being set.
     */
    @Override
    public void findViews() {
        locationLayout = (LinearLayout) itemView.findViewById(R.id.location_ll);
        tagLayout = (LinearLayout) itemView.findViewById(R.id.ll_review);
        blogLayout = (LinearLayout) itemView.findViewById(R.id.blog_ll);
        locationText = (TextView) itemView.findViewById(R.id.location_tv);
        ageText = (TextView) itemView.findViewById(R.id.tv_age);
        blogText = (TextView) itemView.findViewById(R.id.blog_tv);
        pictureList = (RecyclerView) itemView.findViewById(R.id.rv_list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_user_info;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }
}
