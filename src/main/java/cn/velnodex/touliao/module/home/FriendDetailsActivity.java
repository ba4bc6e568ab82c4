/*
 * Shows one user's profile page and the actions a viewer can take on it: follow, block, report,
 * send gifts, greet, chat, video call, and step to the previous or next user of the home list it
 * was opened from. init reads the intent, fixes viewingSelf and starts loadFriendDetails, which
 * fetches the profile, binds it through bindUserInfo and then fetches and binds the gift list
 * through bindGifts. The shown profile lives in friendInfo; homeItems with homePosition track
 * where the viewer is in the home list, and listPresenter appends more pages to it through
 * showBanners. The morning-rose hint counter is kept in preferences, while the click throttle and
 * the greeted flag are static and shared by every instance. The gift adapter is created in
 * initView and must exist before any gift list reaches bindGifts.
 */
package cn.velnodex.touliao.module.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.mo.chat.R;

import app.core.main.Navigator;
import app.ui.adapter.CommunityPicAdapter;
import app.ui.adapter.ReviewAdapter;
import app.login.CallHelper;
import app.profile.adapter.LabelInfoAdapter;
import app.profile.adapter.MyGiftAdapter;
import app.profile.adapter.VipInfoAdapter;
import app.profile.adapter.list.MedalAdapter;
import app.presenter.HomeListPresenter;
import app.contract.HomeView;
import app.contract.ResultView;
import app.nim.uikit.chat.gift.ComboListener;
import app.nim.uikit.chat.gift.combo.GiftMessageSender;
import app.live.guard.GuardHelper;
import app.im.kit.ui.api.ChatNavigator;
import app.util3.AudioPlayerHelper;
import app.util3.DensityUtils;
import app.util3.GsonUtils;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.main.core.decoration.GridSpacingDecoration;
import app.call.GiftApi;
import app.call.RemoteApi;
import app.call.UserRepository;
import app.model.ApiResult;
import app.model.BadgeItem;
import app.model.BannerConfig;
import app.model.CoverSize;
import app.model.ImageInfo;
import app.model.KeyValue;
import app.model.MessageListResponse;
import app.model.RankHeaderRealm;
import app.model.ReportReason;
import app.model.UserDetail;
import app.model.UserInfo2;
import app.model.VipInfo;
import app.model.dynamic.DynamicWrapper;
import app.model.adapter.MultiItemModel;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.InstanceHolder;

import cn.velnodex.touliao.dialog.CompleteInfoDialog;
import cn.velnodex.touliao.dialog.gift.GiftShopDialog;
import cn.quaroto.nim.uikit.common.ui.widget.GrowingItemView;
import cn.quaroto.nim.uikit.mochat.GlobalAnimView;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.Greeting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ksyun.media.player.IMediaPlayer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.pingan.baselibs.widget.MarqueeView;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the view contracts, it listens to media player events (which are only logged), to the
 * combo timer of AudioPlayerHelper, to the end of the rose animation (which hides ivGift) and to
 * scroll changes (which tint the toolbar).
 */
public class FriendDetailsActivity extends BaseActivity implements ResultView, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener, HomeView, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnInfoListener,
        AudioPlayerHelper.ComboTimerListener, Animator.AnimatorListener, ObservableScrollView.OnObservableScrollViewListener {

    /**
     * Intent extra keys read in init: FRIEND_ID is the user to show, and an empty value finishes
     * the screen. HOME_CLSNAME picks which home fragment's item list to browse. HOME_FRIENDLIST,
     * HOME_OFFSET and HOME_POSITION give the list key, the paging offset and the index of this
     * user in that list. HEAD_URL is an avatar shown before the profile arrives.
     */
    public static final String FRIEND_ID = "friendid";
    public static final String ISP2P_JUMP = "ISP2P_JUMP";
    public static final String HOME_JUMP = "HOME_JUMP";
    public static final String HOME_FRIENDLIST = "HOME_FRIENDLIST";
    public static final String HOME_OFFSET = "HOME_OFFSET";
    public static final String HOME_POSITION = "HOME_POSITION";
    public static final String HEAD_URL = "HEAD_URL";
    public static final String HOME_CLSNAME = "HOME_CLSNAME";

    /**
     * Static, so the one-second throttle in canClickNow is shared by all instances of this screen.
     */
    private static long lastClickTime;
    /**
     * Static flag that blocks a second greeting. markGreeted sets it, and bindUserInfo and
     * onDestroy clear it, so each newly bound profile can be greeted again.
     */
    private static boolean hasGreeted;

    /**
     * Scroll offset compared in onScrollChanged: above it the toolbar takes the primary colour,
     * below it the toolbar goes transparent.
     */
    private int scrollThreshold;

    @BindView(R.id.friend_bottom)
    public View friend_bottom;
    @BindView(R.id.scrollView)
    public ObservableScrollView scrollView;
    @BindView(R.id.tv_head_text)
    public TextView tv_head_text;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.re_friend)
    public RelativeLayout re_friend;
    @BindView(R.id.pull_recycler_view)
    public RecyclerView recyclerView;
    /**
     * Created in initView; bindGifts replaces its data with at most four gifts.
     */
    private MyGiftAdapter giftAdapter;
    @BindView(R.id.giv_rich_value)
    public GrowingItemView givRichValue;
    @BindView(R.id.giv_charm_value)
    public GrowingItemView givCharmValue;
    @BindView(R.id.giv_fans_value)
    public GrowingItemView givFansValue;
    @BindView(R.id.btn_follow)
    public Button mBtnFollow;
    @BindView(R.id.iv_head)
    public ImageView ivHead;//头像
    @BindView(R.id.iv_bg)
    public ImageView iv_bg;//背景
    @BindView(R.id.tv_signature)
    public TextView tv_signature;
    @BindView(R.id.guard_bar)
    public View guardBar;
    @BindView(R.id.iv_guard)
    public RoundedImageView ivGuard;
    @BindView(R.id.tv_rose)
    public TextView tv_rose;
    @BindView(R.id.moring_rose)
    public RelativeLayout moring_rose;
    @BindView(R.id.rl_morning_hint)
    public RelativeLayout rl_morning_hint;
    @BindView(R.id.tv_rose_subtitle)
    public TextView tv_rose_subtitle;
    @BindView(R.id.iv_gift_rose)
    public ImageView iv_gift_rose;
    @BindView(R.id.flag_layout)
    public LinearLayout flagLayout;
    @BindString(R.string.gender_male)
    public String male;
    @BindString(R.string.gender_female)
    public String female;
    @BindView(R.id.bottom_bar)
    public View mBottomBar;
    @BindView(R.id.btn_video)
    public LinearLayout btnVideo;
    @BindView(R.id.marquee)
    public MarqueeView marquee;
    /**
     * Id of the bound profile, set in bindUserInfo. The web pages for wealth, charm and medals use
     * it, and onResume reloads it.
     */
    private String friendUserId;
    /**
     * True when the intent's user id equals the cached logged-in user. It switches the page to
     * edit mode, hides the bottom action bar and makes loadFriendDetails use refreshUserInfo
     * instead of getUserById.
     */
    private boolean viewingSelf;
    /**
     * Profile currently shown; null until the first load succeeds. Most click handlers return
     * early while it is null.
     */
    private UserInfo2 friendInfo;
    /**
     * Starts as the intent's id and is replaced by the id of every profile bound. It is the
     * session id used for the locally saved greeting message.
     */
    private String userId = null;

    /**
     * Preferences key holding how many times the morning-rose hint has been dismissed.
     */
    private String morningRoseKey = "morning_rose";
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.rv_vip_info)
    public RecyclerView rv_vip_info;

    @BindView(R.id.btn_greet)
    public Button btn_greet;

    @BindView(R.id.tv_friend_left)
    public TextView tv_friend_left;

    @BindView(R.id.tv_friend_title)
    public TextView tv_friend_title;

    @BindView(R.id.tv_friend_right)
    public TextView tv_friend_right;
    /**
     * Set in init when no HEAD_URL was passed; bindUserInfo then loads the large avatar instead of
     * the regular one.
     */
    private boolean noHeadUrl = false;
    @BindView(R.id.tv_next)
    public TextView tv_next;

    @BindView(R.id.tv_last)
    public TextView tv_last;
    /**
     * False until the first bindUserInfo. Together with headUrl it keeps the avatar passed by the
     * launcher on that first bind, instead of reloading it.
     */
    private boolean infoLoaded = false;

    @BindView(R.id.ll_tags)
    public LinearLayout ll_tags;
    @BindView(R.id.iv_gift)
    public ImageView ivGift;
    @BindView(R.id.v_glob_anim)
    public GlobalAnimView globalAnimView;
    /**
     * Handed to the gift shop as the last combo gift; onComboEnd sends it and clears it.
     */
    private GiftChatMsg lastComboMsg;
    @BindView(R.id.btn_chat)
    public Button btnChat;
    @BindView(R.id.tv_video_price)
    public TextView tvVideoPrice;

    @BindView(R.id.above_fl)
    public FrameLayout outLineView;

    @BindView(R.id.ll_blog_send)
    public View ll_blog_send;
    @BindView(R.id.rl_blog)
    public RelativeLayout blog_ll;
    @BindView(R.id.ll_data)
    public LinearLayout ll_data;
    /**
     * Endless pulse on img_gift: built and started in init, paused in onPause, started again in
     * onResume and cancelled in onDestroy.
     */
    private ObjectAnimator giftAnimator;
    @BindView(R.id.img_gift)
    public ImageView img_gift;
    @BindView(R.id.ll_gift)
    public LinearLayout ll_gift;
    /**
     * Set from outside through setRefreshing; onResume reloads the profile while it is true, and
     * loadFriendDetails clears it.
     */
    private boolean isRefreshing = false;
    // the profile's information with its album (FriendInfoView), under ll_data
    private FriendInfoView infoView;
    @BindView(R.id.medal_subtitle)
    public TextView medalSubtitle;
    @BindView(R.id.medal_title)
    public TextView medalTitle;
    @BindView(R.id.rv_medals)
    public RecyclerView rvMedals;
    @BindView(R.id.ll_medal)
    public LinearLayout ll_medal;
    @BindView(R.id.gift_subtitle)
    public TextView gift_subtitle;
    @BindView(R.id.gift_title)
    public TextView gift_title;
    @BindView(R.id.rv_label)
    public RecyclerView rv_label;
    /**
     * Cached logged-in user. It is read in init and read again on gift and video clicks. Its
     * gender decides whether tv_last and tv_next appear.
     */
    private UserInfo2 currentUser;

    private ReviewAdapter reviewAdapter;
    /**
     * Loaded from preferences in initView and never raised past 3; the hint is shown only while it
     * is below 3.
     */
    private int morningHintCount;

    /**
     * Preference flag; when true the video button and the video price are hidden.
     */
    private boolean isLimited;
    /**
     * Item list returned by the launching fragment's getAllItems. Items with a non-null header are
     * users; showBanners appends further pages to this same list object.
     */
    private List<MultiItemModel> homeItems;
    /**
     * List key and paging offset passed to loadBannerItems when tv_next runs past the end; the
     * offset grows by 20 for every page appended.
     */
    private String friendListKey;
    private int homeOffset;
    /**
     * Index in homeItems of the user being shown, moved by tv_last and tv_next.
     */
    private int homePosition = 0;
    /**
     * Id the screen was opened with; tv_last is hidden while this user is shown.
     */
    private String initialUserId;
    /**
     * Full gift list of the last bind; the gift subtitle opens it.
     */
    private List<MyGift> allGifts;
    /**
     * Avatar URL from the launcher, drawn in init before the profile request returns.
     */
    private String headUrl;

    /**
     * Presenter used for sendPoke on the greet button.
     */
    private HomeListPresenter greetPresenter;

    private String homeClassName;
    /**
     * Second presenter, used for loadBannerItems; its pages come back through showBanners.
     */
    private HomeListPresenter listPresenter;

    /**
     * Static accessors and forwarders give the anonymous listeners in this class access to private
     * members through a FriendDetailsActivity argument.
     */
    public static int getMorningHintCount(FriendDetailsActivity activity) {
        return activity.morningHintCount;
    }

    /**
     * Post-increment, so it returns the old value: with a count of 2 it returns 2 and leaves the
     * field at 3.
     */
    public static int incrementMorningHintCount(FriendDetailsActivity activity) {
        return activity.morningHintCount++;
    }

    public static String getMorningRoseKey(FriendDetailsActivity activity) {
        return activity.morningRoseKey;
    }

    /**
     * Forward to the private dialog and request methods, so listener code can start them from an
     * instance.
     */
    public static void openTipOffDialog(FriendDetailsActivity activity) {
        activity.showTipOffDialog();
    }

    public static void reportUserByType(FriendDetailsActivity activity, int type) {
        activity.reportUser(type);
    }

    public static void addToBlacklistFromDialog(FriendDetailsActivity activity) {
        activity.addToBlacklist();
    }

    public static String getFriendUserId(FriendDetailsActivity activity) {
        return activity.friendUserId;
    }

    public static boolean isSelf(FriendDetailsActivity activity) {
        return activity.viewingSelf;
    }

    public static UserInfo2 getFriendInfo(FriendDetailsActivity activity) {
        return activity.friendInfo;
    }

    public static void showGiftList(FriendDetailsActivity activity, List list) {
        activity.bindGifts(list);
    }

    public static void bindUserInfoFromEvent(FriendDetailsActivity activity, UserInfo2 userInfo) {
        activity.bindUserInfo(userInfo);
    }

    public static UserInfo2 getCurrentUser(FriendDetailsActivity activity) {
        return activity.currentUser;
    }

    public static String getUserId(FriendDetailsActivity activity) {
        return activity.userId;
    }

    public static void applyBlacklistToggle(FriendDetailsActivity activity, boolean isInBlack) {
        activity.toggleBlacklist(isInBlack);
    }

    /**
     * isInBlack was captured when the action sheet was built. Unblocking runs at once, while
     * blocking first asks for confirmation in showBlacklistConfirm.
     */
    private void toggleBlacklist(boolean isInBlack) {
        if (isInBlack) {
            removeFromBlacklist();
        } else {
            showBlacklistConfirm();
        }
    }

    /**
     * Reached only from the confirm dialog, which follows a sheet that returns early when
     * friendInfo is null. On success, blocked becomes 1 so the next sheet offers the undo label.
     * On failure a fixed toast is shown and the server message is not used.
     */
    private void addToBlacklist() {
        RemoteApi.blockUser(friendInfo.realmGet$userid()).subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
            @Override
            public void showTip(String msg) {
                ToastUtils.showToast("加入黑名单失败");
            }

            @Override
            public void onSuccess(InstanceHolder voidObject) {
                ToastUtils.showToast("加入黑名单成功");
                getFriendInfo(FriendDetailsActivity.this).blocked = 1;
            }
        });
    }

    /**
     * Runs the request returned by getUserCard; on success the screen switches to the not-followed
     * state.
     */
    private void cancelFollow() {
        UserRepository.getUserCard(friendInfo.realmGet$userid()).subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
            @Override
            public void showTip(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(InstanceHolder voidObject) {
                ToastUtils.showToastRes(R.string.del_follow_success);
                // Keeps the local flag, the button label and the icon consistent, so the next
                // toggleFollow picks followFriend.
                getFriendInfo(FriendDetailsActivity.this).realmSet$isfollowed(0);
                FriendDetailsActivity.this.mBtnFollow.setText(R.string.follow);
                FriendDetailsActivity.this.mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_unfollow, 0, 0);
                ImageInfo growing = FriendDetailsActivity.this.givFansValue.getGrowing();
                // Lowers the fan count without going below zero: 5 becomes 4, while 0 stays 0.
                if (growing != null && growing.realmGet$value() > 0) {
                    growing.setValue(growing.realmGet$value() - 1);
                }
                FriendDetailsActivity.this.givFansValue.setGrowing(growing);
            }
        });
    }

    /**
     * Collects the pictures of the user's posts into one horizontal list. A video post without
     * pictures uses its video URL as its single picture, and this is written into the model's
     * list. idList keeps one blog id per picture, so a click at a picture position opens the post
     * it came from.
     */
    private void bindDynamics(final UserInfo2 friend) {
        // Hidden by default and shown only when the post list has entries. friend.blog must be
        // non-null here; its list may be null or empty.
        blog_ll.setVisibility(View.GONE);
        List<DynamicModel> ds = friend.blog.list;
        List<String> images = new ArrayList<>();
        final List idList = new ArrayList();
        if (ds != null && !ds.isEmpty()) {
            blog_ll.setVisibility(View.VISIBLE);
            for (int index = 0; index < ds.size(); index++) {
                DynamicModel item = ds.get(index);
                String video = item.realmGet$video_url();
                // For video posts, a missing picture list is created first, so the video URL can
                // stand as the picture shown.
                if (!TextUtils.isEmpty(video)) {
                    io.realm.RealmList<String> pics = item.realmGet$picturelist();
                    if (pics == null) {
                        item.realmSet$picturelist(new io.realm.RealmList<String>());
                        pics = item.realmGet$picturelist();
                    }
                    if (pics.isEmpty()) {
                        item.realmGet$picturelist().add(item.realmGet$video_url());
                    }
                }
                // Posts with no picture list add nothing to either list, so the two lists stay
                // aligned.
                if (item.realmGet$picturelist() == null) {
                    continue;
                }
                // One id per picture; for example, a post with three pictures adds its blog id
                // three times.
                for (Object url : item.realmGet$picturelist()) {
                    idList.add(item.realmGet$blogid());
                }
                images.addAll(item.realmGet$picturelist());
                if (images.size() >= 9) {
                    List sublist = images.subList(8, images.size() - 1);
                    images.removeAll(sublist);
                    sublist = images.subList(8, images.size() - 1);
                    idList.removeAll(sublist);
                    break;
                }
            }
        }
        GridSpacingDecoration build = new GridSpacingDecoration(3, getResources().getDimensionPixelSize(R.dimen.space_10), true);

        // Horizontal list with nested scrolling off, so the outer scroll view keeps handling
        // vertical scrolling.
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(mgr);
        rvList.setNestedScrollingEnabled(false);
        CommunityPicAdapter adapter = new CommunityPicAdapter(3);
        rvList.setAdapter(adapter);
        adapter.updateVideoAndData(null, images);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no pictures, idList is empty and clicks do nothing.
                if (idList.size() != 0) {
                    openBlog((String) idList.get(position));
                }
            }
        });
    }

    /**
     * Draws the avatar as both the head and the background, and resets the three growing views to
     * items that carry only their label.
     */
    private void bindUserDetail(final UserDetail userDetail) {
        ImageLoaderUtils.loadPlaceholder(userDetail.realmGet$avatar(), ivHead);
        ImageLoaderUtils.loadPlaceholder(userDetail.realmGet$avatar(), iv_bg);
        givRichValue.setGrowing(new ImageInfo(getString(R.string.rich_value)));
        givCharmValue.setGrowing(new ImageInfo(getString(R.string.charm_value)));
        givFansValue.setGrowing(new ImageInfo(getString(R.string.fans_value)));
    }

    /**
     * Titles the section for self or by gender (gender 1 picks the first form, any other value the
     * second). An empty list hides the section. More than four gifts shows the first four plus the
     * subtitle that opens all of them: with 6 gifts, indexes 0 to 3 are shown and allGifts keeps
     * all 6. myGifts must be non-null.
     */
    private void bindGifts(List<MyGift> myGifts) {
        if (viewingSelf) {
            gift_title.setText("我的礼物");
        } else {
            gift_title.setText(friendInfo.realmGet$gender() == 1 ? "他的礼物" : "她的礼物");
        }
        if (myGifts.size() == 0) {
            ll_gift.setVisibility(View.GONE);
            return;
        } else {
            ll_gift.setVisibility(View.VISIBLE);
            if (myGifts.size() > 4) {
                allGifts = myGifts;
                gift_subtitle.setVisibility(View.VISIBLE);
                giftAdapter.setNewData(myGifts.subList(0, 4));
            } else {
                allGifts = myGifts;
                gift_subtitle.setVisibility(View.GONE);
                giftAdapter.setNewData(myGifts);
            }
        }
    }

    /**
     * Two-column label grid. An empty list leaves the previous adapter in place; labels must be
     * non-null.
     */
    private void bindLabels(List<KeyValue> labels) {
        if (!labels.isEmpty()) {
            GridLayoutManager mgr2 = new GridLayoutManager(this, 2);
            rv_label.setLayoutManager(mgr2);
            GridSpacingDecoration dec = new GridSpacingDecoration(2, getResources().getDimensionPixelSize(R.dimen.space_10), true);
            // Adds the spacing decoration only when none is present, so binding the same view
            // again does not stack spacing.
            if (rv_label.getItemDecorationCount() > 0) {
                if (rv_label.getItemDecorationAt(0) == null) {
                    rv_label.addItemDecoration(dec);
                }
            } else {
                rv_label.addItemDecoration(dec);
            }
            BaseQuickAdapter adapter2 = new LabelInfoAdapter();
            adapter2.setNewData(labels);
            rv_label.setAdapter(adapter2);
        }
    }

    /**
     * The subtitle's click is set before the null check, so it opens the medal page even when no
     * medal data came back; the page title is then null.
     */
    private void bindMedals(final RankHeaderRealm medalInfo) {

        medalSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String medUrl = String.format("https://app.example/user/medals.php?userid=%s", getFriendUserId(FriendDetailsActivity.this));
                Navigator.openWebPage(FriendDetailsActivity.this, medUrl, medalInfo != null ? medalInfo.realmGet$title() : null, true);
            }
        });
        if (medalInfo == null) {
            return;
        }

        // Gender 1 picks the first title form, other values the second, as in bindGifts.
        if (viewingSelf) {
            medalTitle.setText("我的勋章");
        } else {
            medalTitle.setText(friendInfo.realmGet$gender() == 1 ? "他的勋章" : "她的勋章");
        }

        List<BadgeItem> list = medalInfo.realmGet$medallist();
        // ll_medal is made visible only when there is at least one medal.
        if (list == null || list.isEmpty()) {
            return;
        } else {
            ll_medal.setVisibility(View.VISIBLE);
        }
        // Four-column medal grid; every medal opens the same page as the subtitle.
        GridLayoutManager mgr = new GridLayoutManager(this, 4);
        rvMedals.setNestedScrollingEnabled(false);
        rvMedals.setLayoutManager(mgr);
        BaseQuickAdapter<BadgeItem, BaseViewHolder> adapter = new MedalAdapter();
        adapter.setNewData(list);
        rvMedals.setAdapter(adapter);
        rvMedals.setFocusable(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = String.format("https://app.example/user/medals.php?userid=%s", getFriendUserId(FriendDetailsActivity.this));
                Navigator.openWebPage(FriendDetailsActivity.this, url, medalInfo.realmGet$title(), true);
            }
        });
    }

    /**
     * Binds a loaded profile to the whole page. A null profile still clears friendInfo before
     * returning. It is called from loadFriendDetails and from the sticky event handler, so it can
     * run more than once for one screen; the steps that add views either clear them first (tags)
     * or guard against repeats (infoView, label decoration).
     */
    private void bindUserInfo(final UserInfo2 userInfo) {
        friendInfo = userInfo;
        if (userInfo == null) {
            return;
        }
        mBottomBar.setVisibility(viewingSelf ? View.GONE : View.VISIBLE);
        // A newly bound profile may be greeted again.
        hasGreeted = false;
        userId = userInfo.realmGet$userid();

        // Skips the avatar on the first bind when the launcher passed headUrl, keeping that image.
        // Later binds, such as after tv_next, load it from the profile: the large avatar when
        // viewing self or when no headUrl was passed, otherwise the regular avatar.
        if (!(headUrl != null && !infoLoaded)) {
            if (viewingSelf || noHeadUrl) {
                ImageLoaderUtils.loadPlaceholder(userInfo.avatarLarge, iv_bg);
                ImageLoaderUtils.loadPlaceholder(userInfo.avatarLarge, ivHead);
            } else {
                ImageLoaderUtils.loadPlaceholder(userInfo.realmGet$avatar(), ivHead);
                ImageLoaderUtils.loadPlaceholder(userInfo.realmGet$avatar(), iv_bg);
            }
        }
        // Shown only to the owner, and only when isPassAvatar equals "1".
        tv_head_text.setVisibility(viewingSelf && TextUtils.equals(userInfo.isPassAvatar, "1") ? View.VISIBLE : View.GONE);
        tv_name.setText(userInfo.realmGet$nickname());
        infoLoaded = true;

        if (infoView == null) ll_data.addView(infoView = new FriendInfoView(this));
        // once per profile object: binding adds the album's "+" and three labels to its lists (the event bus may bind it again)
        if (infoView.userInfo != userInfo) infoView.bindUserInfo(userInfo, viewingSelf);
        // Medals, labels and posts come after infoView is bound; bindDynamics needs userInfo.blog.
        bindMedals(userInfo.medals);
        bindLabels(userInfo.profile);
        bindDynamics(userInfo);

        // Without a signature, a gender-based default line is shown (gender 1 picks the first).
        if (!TextUtils.isEmpty(userInfo.signText)) {
            tv_signature.setText(userInfo.signText);
        } else {
            int gender = userInfo.realmGet$gender();
            tv_signature.setText(gender == 1 ? "一位来自火星的帅哥" : "一位来自火星的美女");
        }

        friend_bottom.setVisibility(View.VISIBLE);
        // Back button: shown when this is not the first user of the session and the viewer's
        // gender is not 1. currentUser must be non-null here.
        tv_last.setVisibility(!TextUtils.equals(initialUserId, userInfo.realmGet$userid())
                && currentUser.realmGet$gender() != 1 ? View.VISIBLE : View.GONE);
        // The price is hidden when its text is empty or the account is limited.
        if (TextUtils.isEmpty(userInfo.realmGet$videoRateText())) {
            tvVideoPrice.setVisibility(View.GONE);
        } else {
            tvVideoPrice.setVisibility(isLimited ? View.GONE : View.VISIBLE);
        }
        if (userInfo.greetings.button != null) {
            tv_rose.setText(userInfo.greetings.button.title);
            tv_rose_subtitle.setText(userInfo.greetings.button.subtitle);
            ImageLoaderUtils.loadPlaceholder(userInfo.greetings.button.src,iv_gift_rose);
        }
        // Next button: needs a viewer of gender 2, someone else's profile and a list key from the
        // launcher.
        tv_next.setVisibility(!viewingSelf && currentUser.realmGet$gender() == 2 && !TextUtils.isEmpty(friendListKey) ? View.VISIBLE : View.GONE);
        // The greet button is hidden for one fixed account id.
        btn_greet.setVisibility(TextUtils.equals(userId, "40000") ? View.GONE : View.VISIBLE);
        // The rose button and its hint need a greeting button in the profile. The hint also needs
        // the dismiss count below 3: counts 0, 1 and 2 show it, while 3 hides it.
        moring_rose.setVisibility(viewingSelf ? View.GONE : userInfo.greetings.button == null ? View.GONE : View.VISIBLE);
        rl_morning_hint.setVisibility(morningHintCount < 3 && !viewingSelf&&userInfo.greetings.button!=null? View.VISIBLE : View.GONE);
        friendUserId = friendInfo.realmGet$userid();

        // isfollowed 0 shows the follow label with the unfollow icon; any other value shows the
        // opposite pair.
        mBtnFollow.setText(friendInfo.realmGet$isfollowed() == 0 ? R.string.follow : R.string.unfollow);
        mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, friendInfo.realmGet$isfollowed() == 0 ? R.mipmap.ic_unfollow : R.mipmap.ic_follow, 0, 0);
        // Up to three growing entries are mapped in order to wealth, charm and fans. With only two
        // entries, fans keeps the label-only item set in init.
        if (userInfo.growing != null && !userInfo.growing.isEmpty()) {
            GrowingItemView[] views = new GrowingItemView[3];
            views[0] = givRichValue;
            views[1] = givCharmValue;
            views[2] = givFansValue;
            for (int index = 0; index < userInfo.growing.size() && index < 3; index++) {
                ImageInfo info = userInfo.growing.get(index);
                views[index].setGrowing(info);
            }
        }

        tvVideoPrice.setText(userInfo.realmGet$videoRateText());
        // The guard bar is updated only when the profile carries a post list. A non-null isAngel
        // shows the bar with the guardian's avatar; otherwise the bar is hidden.
        if (userInfo.blog != null && userInfo.blog.list != null) {
            if (userInfo.realmGet$guardian() != null && userInfo.realmGet$guardian().realmGet$isAngel() != null) {
                ImageLoaderUtils.loadCircle(userInfo.realmGet$guardian().realmGet$avatar(), ivGuard);
                if (userInfo.realmGet$guardian().realmGet$icon() != null && !TextUtils.isEmpty(userInfo.realmGet$guardian().realmGet$icon().realmGet$url())) {
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, userInfo.realmGet$guardian().realmGet$icon().getHeight(), dm);
                    float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, userInfo.realmGet$guardian().realmGet$icon().getWidth(), dm);
                }
                guardBar.setVisibility(View.VISIBLE);
            } else
                guardBar.setVisibility(View.GONE);
        }
        // Tag icons are rebuilt from scratch on every bind.
        ll_tags.removeAllViews();
        if (userInfo.realmGet$tags() == null || userInfo.realmGet$tags().isEmpty()) {
            ll_tags.setVisibility(View.GONE);
        } else {
            DisplayMetrics dm = getResources().getDisplayMetrics();

            for (int index = 0; index < userInfo.realmGet$tags().size(); index++) {
                CoverSize item = (CoverSize) userInfo.realmGet$tags().get(index);
                if (item != null) {
                    ImageView img = new ImageView(this);

                    // Icons are 14 dp tall, and their width follows the aspect ratio: width 60 and
                    // height 20 give 14 * 60 / 20 = 42 dp. A zero width or height falls back to 70
                    // dp.
                    float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            item.getHeight() == 0 || item.getWidth() == 0 ? 70 : 14 * item.getWidth() / item.getHeight(), dm);
                    float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) width, (int) height);
                    params.leftMargin = DensityUtils.dp2px(5);
                    img.setLayoutParams(params);

                    ImageLoaderUtils.loadPlaceholder(item.realmGet$url(), img);

                    ll_tags.addView(img);
                }
            }
        }
    }

    /**
     * Two-column VIP grid; a null or empty list leaves the view untouched.
     */
    private void bindVipInfo(List<VipInfo> viplist) {
        if (viplist == null || viplist.isEmpty()) {
            return;
        }
        GridLayoutManager mgr = new GridLayoutManager(this, 2);
        rv_vip_info.setLayoutManager(mgr);
        BaseQuickAdapter<VipInfo, BaseViewHolder> adapter = new VipInfoAdapter();
        adapter.setNewData(viplist);
        rv_vip_info.setAdapter(adapter);
    }

    @Override
    public void onResult(MessageListResponse greetUserInfo) {

    }

    /**
     * Receives the next page requested by tv_next at the end of the list. The page is appended,
     * tv_last is enabled again and the position advances by one. For example, at position 9 of 10
     * items a page of 20 arrives and item 10 is loaded if it has a header. An item without a
     * header loads nothing, but the position stays advanced.
     */
    @Override
    public void showBanners(List<MultiItemModel> searchResult) {
        if (searchResult == null || homeItems == null) {
            return;
        }
        homeItems.addAll(searchResult);
        tv_last.setClickable(true);
        homePosition++;
        // 位置前移一位后，该项在列表内且有用户时加载
        if (homePosition < homeItems.size() && homeItems.get(homePosition).header != null) {
            loadFriendDetails(homeItems.get(homePosition).header.realmGet$userid());
        }
        // The next request starts 20 items further on, one page per call.
        homeOffset += 20;
    }

    public void showTips(String tips) {

    }

    @Override
    public void showTitle(String msg) {

    }

    @Override
    public void showCategories(List<UserDetail> searchResult) {

    }

    @Override
    public void onFollowChanged(String errorTips, boolean isRefresh) {

    }

    @Override
    public void showHomeData(List<MultiItemModel> searchData, List<BannerConfig> webBanner, List<UserDetail> nearby, List<UserDetail> topResult, List<String> rankList) {

    }

    public boolean canLoadMore() {
        return false;
    }

    /**
     * Allows one click per second across all instances. A click 400 ms after the last allowed one
     * returns false without moving the timestamp, while a click 1200 ms after returns true and
     * resets it.
     */
    public static boolean canClickNow() {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return false;
        } else {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_friend_details;
    }
    @Override
    public View getContentView() {
        return null;
    }

    /**
     * Picks follow or unfollow from the local flag that the two success handlers keep updated.
     */
    private void toggleFollow() {
        if (friendInfo == null) {
            return;
        }

        if (friendInfo.realmGet$isfollowed() == 0) {
            followFriend();
        } else {
            cancelFollow();
        }
    }

    /**
     * Runs the request returned by getUserProfile; on success the screen switches to the followed
     * state.
     */
    private void followFriend() {

        UserRepository.getUserProfile(friendInfo.realmGet$userid()).subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
            @Override
            public void showTip(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(InstanceHolder voidObject) {
                ToastUtils.showToastRes(R.string.follow_success);
                getFriendInfo(FriendDetailsActivity.this).realmSet$isfollowed(1);
                FriendDetailsActivity.this.mBtnFollow.setText(R.string.unfollow);
                FriendDetailsActivity.this.mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_follow, 0, 0);
                ImageInfo growing = FriendDetailsActivity.this.givFansValue.getGrowing();
                // Raises the fan count by one with no upper bound; a null item is passed back to
                // setGrowing unchanged.
                if (growing != null) {
                    growing.setValue(growing.realmGet$value() + 1);
                }
                FriendDetailsActivity.this.givFansValue.setGrowing(growing);
            }
        });
    }

    /**
     * Runs the request returned by fetchUserRelation; on success blocked becomes 0 so the next
     * sheet offers the block label. Failure shows a fixed toast.
     */
    private void removeFromBlacklist() {
        RemoteApi.fetchUserRelation(friendInfo.realmGet$userid()).subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
            @Override
            public void showTip(String msg) {
                ToastUtils.showToast("移除黑名单失败");
            }

            @Override
            public void onSuccess(InstanceHolder voidObject) {
                ToastUtils.showToast("移除黑名单成功");
                getFriendInfo(FriendDetailsActivity.this).blocked = 0;
            }
        });
    }

    /**
     * isInBlack is fixed when the sheet opens, so the label and the action stay consistent even if
     * blocked changes while the sheet is up.
     */
    private void showMoreActionSheet() {
        if (friendInfo == null || isFinishing()) {
            return;
        }

        int state = friendInfo.blocked;
        final boolean isInBlack = state == 1;
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        openTipOffDialog(FriendDetailsActivity.this);
                    }
                })
                .addSheetItem(isInBlack ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        applyBlacklistToggle(FriendDetailsActivity.this, isInBlack);
                    }
                })
                .show();
    }

    /**
     * Static, so it can be called without an instance; the flag blocks the greet button until the
     * next bind or onDestroy.
     */
    public static void markGreeted() {
        hasGreeted = true;
    }

    /**
     * Blocking goes through this confirmation; the negative button only dismisses the dialog.
     */
    private void showBlacklistConfirm() {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addToBlacklistFromDialog(FriendDetailsActivity.this);
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 送礼
     */
    private void showGiftShop() {
        // Removes this screen as a combo timer listener while the shop is open; onComboEnded adds
        // it back.
        if (friendInfo == null || isFinishing()) {
            return;
        }
        final MsgUserInfo toUserInfo = MsgUserInfo.from(friendInfo);
        AudioPlayerHelper.getInstance().removeListener(this);

        GiftShopDialog dialog = new GiftShopDialog()
                .setScene("user")           // 礼物商店场景
                .setForward(friendInfo.realmGet$userid())    // 礼物接受用户 ID
                .setReceiver(toUserInfo)    // 礼物接收用户信息
                .setLastComboMsg(lastComboMsg);     // 最后一次礼物消息
        dialog.setGiftShopListener(new ComboListener() {
            @Override
            public void onGiftReceived(GiftChatMsg giftChatMsg) {
                // Animations are skipped while the shop dialog is still showing.
                if (GiftShopDialog.isShowing) {
                    return;
                }
                final UserInfo2 me = UserRepository.getCachedUserInfo();
                if (giftChatMsg == null || getFriendInfo(FriendDetailsActivity.this) == null || me == null) {
                    return;
                }
                // If the logged-in user sent the gift, the fallback receiver name is the friend's;
                // otherwise it is the logged-in user's. The name is used only when the message has
                // no receiver info.
                boolean aloneToMe = me.realmGet$userid().equals(giftChatMsg.info.from);
                if (giftChatMsg.info.msgUserInfo == null) {
                    return;
                }
                UserInfo2 cast = (aloneToMe ? getFriendInfo(FriendDetailsActivity.this) : me);
                String fromNickName = cast.realmGet$nickname();
                if (giftChatMsg.info.toUserInfo == null) {
                    MsgUserInfo toInfo = new MsgUserInfo();
                    toInfo.nickname = fromNickName;
                    giftChatMsg.info.toUserInfo = toInfo;
                }
                globalAnimView.play(giftChatMsg);
            }

            @Override
            public void onComboEnded(GiftChatMsg lastComboGift) {
                AudioPlayerHelper.getInstance().addListener(FriendDetailsActivity.this);
            }

            @Override
            public int getComboCount() {
                return 0;
            }
        }).show(getSupportFragmentManager(), null);
    }

    /**
     * Lists the reasons from ReportReason.getReasons; the chosen reason's type is sent through
     * reportUser. A null item sends nothing, but the dialog still closes.
     */
    private void showTipOffDialog() {
        if (isFinishing()) {
            return;
        }
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ReportReason.getReasons());
        new AlertDialog.Builder(this)
                .setTitle(R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason reason = adapter.getItem(which);
                        if (reason != null) {
                            reportUserByType(FriendDetailsActivity.this, reason.type);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * reason is the ReportReason type; the server message is not shown, only fixed success and
     * failure strings.
     */
    private void reportUser(int reason) {
        RemoteApi.updateUserStatus(friendInfo.realmGet$userid(), reason).subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
            @Override
            public void showTip(String msg) {
                ToastUtils.showToastRes(R.string.tip_off_failed);
            }

            @Override
            public void onSuccess(InstanceHolder voidObject) {
                ToastUtils.showToastRes(R.string.tip_off_success);
            }
        });
    }

    @Override
    public void showLocation(String url, String dur, String id, int position) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    public void showTipsRes(int tips) {

    }

    /**
     * Sticky main-thread subscriber that takes only profiles whose id matches the one shown, then
     * rebinds. It also receives the friendInfo that btn_chat posts. friendInfo must already be set
     * when a matching event arrives, and removing the sticky event consumes it so later
     * registrations do not receive it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getData(final UserInfo2 userInfo2) {
        if (userInfo2 == null || !TextUtils.equals(friendInfo.realmGet$userid(), userInfo2.realmGet$userid())) {
            return;
        }
        friendInfo = userInfo2;
        bindUserInfo(friendInfo);
        UserInfo2 stickyInfo = EventBus.getDefault().getStickyEvent(UserInfo2.class);
        if (stickyInfo != null) {
            EventBus.getDefault().removeStickyEvent(stickyInfo);
        }
    }

    @Override
    public void init() {
        // Scales img_gift through 0.8, 1.2, 0.8, 1.2 over 2 seconds, then plays the sequence
        // backwards, forever.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.2f, 0.8f, 1.2f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.2f, 0.8f, 1.2f);
        giftAnimator = ObjectAnimator.ofPropertyValuesHolder(img_gift, pvhX, pvhY).setDuration(2000);
        giftAnimator.setRepeatMode(ValueAnimator.REVERSE);
        giftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        giftAnimator.setInterpolator(new LinearInterpolator());
        giftAnimator.start();
        greetPresenter = new HomeListPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra(FriendDetailsActivity.FRIEND_ID);
            initialUserId = userId;
            homeClassName = intent.getStringExtra(FriendDetailsActivity.HOME_CLSNAME);

            // Picks whose item list to browse from the launching class name; anything other than
            // "NewHomeListFragment" uses HomeListFragment.
            if (TextUtils.equals(homeClassName, "NewHomeListFragment")) {
                homeItems = NewHomeListFragment.getAllItems();
            } else {
                homeItems = HomeListFragment.getAllItems();
            }
            friendListKey = intent.getStringExtra(FriendDetailsActivity.HOME_FRIENDLIST);
            homeOffset = intent.getIntExtra(FriendDetailsActivity.HOME_OFFSET, 0);
            homePosition = intent.getIntExtra(FriendDetailsActivity.HOME_POSITION, 0);
            headUrl = intent.getStringExtra(FriendDetailsActivity.HEAD_URL);
        }

        // Without a user id the screen has nothing to show, so it closes.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.showToastRes(R.string.param_error);
            finish();
            return;
        }

        currentUser = UserRepository.getCachedUserInfo();
        // A null cached user makes viewingSelf false, so the page is treated as someone else's.
        viewingSelf = currentUser != null && userId.equals(currentUser.realmGet$userid());
        if (viewingSelf) {
            tv_friend_right.setText(R.string.edit);
        } else {
            tv_friend_right.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_more_option, 0);
        }
        ll_blog_send.setVisibility(viewingSelf ? View.VISIBLE : View.GONE);
        // Label-only placeholders until the profile's growing values arrive.
        givRichValue.setGrowing(new ImageInfo(getString(R.string.rich_value)));
        givCharmValue.setGrowing(new ImageInfo(getString(R.string.charm_value)));
        givFansValue.setGrowing(new ImageInfo(getString(R.string.fans_value)));

        // A passed head URL is drawn at once; otherwise noHeadUrl makes bindUserInfo load the
        // large avatar.
        if (headUrl != null) {
            ImageLoaderUtils.loadPlaceholder(headUrl, ivHead);
            ImageLoaderUtils.loadPlaceholder(headUrl, iv_bg);
        } else {
            noHeadUrl = true;
        }
        loadFriendDetails(userId);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // The status bar colour is set before the later setTransparent call.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // Restores the dismiss count so the hint stops appearing across launches after three
        // dismissals.
        morningHintCount = PropertiesUtil.getInstance().getInt(morningRoseKey, 0);
        // Any touch on the overlay counts as one dismissal, up to 3. It returns false, so the
        // touch still reaches the views below.
        outLineView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getMorningHintCount(FriendDetailsActivity.this) < 3) {
                    incrementMorningHintCount(FriendDetailsActivity.this);
                    PropertiesUtil.getInstance().setInt(getMorningRoseKey(FriendDetailsActivity.this), getMorningHintCount(FriendDetailsActivity.this));
                }
                rl_morning_hint.setVisibility(View.GONE);
                return false;
            }
        });
        // Registering makes EventBus deliver any pending sticky UserInfo2 to getData.
        EventBus.getDefault().register(this);
        mLightMode = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setTransparent(this);
        }
        tv_friend_left.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back_white, 0, 0, 0);
        //去掉白色
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));

        setSupportActionBar(toolbar);

        // The scroll listener is attached after the first layout pass, and the layout listener
        // removes itself so this runs once.
        re_friend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                re_friend.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollView.setOnObservableScrollViewListener(FriendDetailsActivity.this);
            }
        });

        recyclerView.setClipToPadding(false);
        // Four-column gift grid; giftAdapter must be set here before bindGifts is called.
        GridLayoutManager mgr = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(mgr);
        MyGiftAdapter adapter = new MyGiftAdapter();
        giftAdapter = adapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);

        givRichValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String caifuUrl = "https://app.example/user/caifu_desc.php?userid=" + getFriendUserId(FriendDetailsActivity.this);
                Navigator.openWebPage(FriendDetailsActivity.this, caifuUrl, FriendDetailsActivity.this.getString(R.string.rich_value), true);
            }
        });
        givCharmValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String meiLiUrl = "https://app.example/user/meili_desc.php?userid=" + getFriendUserId(FriendDetailsActivity.this);
                Navigator.openWebPage(FriendDetailsActivity.this, meiLiUrl, FriendDetailsActivity.this.getString(R.string.charm_value), true);
            }
        });
        givFansValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fan list opens only for the owner's own page.
                if (isSelf(FriendDetailsActivity.this)) {
                    String fansUrl = "https://app.example/user/funslist.php";
                    Navigator.openWebPage(FriendDetailsActivity.this, fansUrl, null, true);
                }
            }
        });
        isLimited = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false);
        if (listPresenter == null) {
            listPresenter = new HomeListPresenter(this);
        }
        btnVideo.setVisibility(isLimited ? View.GONE : View.VISIBLE);

        marquee.setVisibility(View.GONE);

        reviewAdapter = new ReviewAdapter();
        LinearLayoutManager mgr2 = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false);

    }

    /**
     * Fetches the post and opens its detail page with the post as JSON; errors and an empty
     * response are ignored.
     */
    public void openBlog(String mBlogId) {
        RemoteApi.fetchBlogInfo(mBlogId)
                .subscribe(new SingleObserver<DynamicWrapper>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onSuccess(DynamicWrapper infoWrapper) {
                        if (infoWrapper != null && infoWrapper.blog != null) {
                            DynamicModel info = infoWrapper.blog;
                            Navigator.openBlogDetail(FriendDetailsActivity.this, GsonUtils.toJson(info), 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void onComboTick(long millisUntilFinished) {
    }

    @Override
    public void onComboEnd() {
        // Sends the last combo gift message when the combo timer ends, then clears it so it is not
        // sent twice.
        GiftMessageSender.sendGiftMessage(lastComboMsg);
        lastComboMsg = null;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // The player callbacks only log what they receive.
        final String info = String.format("onPrepared");
        Log.e("live onPrepared", info);
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        final String info = String.format("i=%s,i1=%s", what, extra);
        Log.e("live onInfo", info);
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        final String info = "video reload Exception";
        Log.e("live onError", info);
        return false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        final String info = String.format("i=%s", percent);
        Log.e("live buffer", info);
    }

    /**
     * Fetches the profile (refreshUserInfo for self, getUserById for others), binds it inside
     * flatMap, then fetches the gift list. The profile is therefore drawn even if the gift request
     * fails. An error in either step goes to showTip as a toast, and an empty id does nothing.
     */
    public void loadFriendDetails(String mUserId) {
        this.isRefreshing = false;
        if (TextUtils.isEmpty(mUserId)) {
            return;
        }
        (this.viewingSelf ? UserRepository.refreshUserInfo(mUserId) : UserRepository.getUserById(mUserId))
                .flatMap(new Function<UserInfo2, SingleSource<List<MyGift>>>() {
                    @Override
                    public SingleSource<List<MyGift>> apply(UserInfo2 userInfo2) throws Exception {
                        bindUserInfoFromEvent(FriendDetailsActivity.this, userInfo2);
                        return GiftApi.fetchUserGifts(mUserId);
                    }
                })
                .subscribe(new AbstractTipSingleObserver<List<MyGift>>() {

                    @Override
                    public void showTip(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(List<MyGift> myGifts) {
                        showGiftList(FriendDetailsActivity.this, myGifts);
                    }
                });
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // At the top the toolbar is transparent, beyond scrollThreshold it gets the primary
        // colour, and below it it is transparent again; exactly at the threshold it keeps its
        // colour.
        if (t <= 0) {  //设置标题的背景颜色
            toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else if (t > scrollThreshold) {    //滑动到banner下面设置普通颜色
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else if (t < scrollThreshold) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * The rose animation registers this listener, so ivGift disappears when it finishes.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ivGift.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @OnClick({R.id.btn_gift, R.id.moring_rose, R.id.iv_morning_close, R.id.ll_blog_send, R.id.btn_follow, R.id.btn_video,
            R.id.rv_list, R.id.tv_last, R.id.btn_chat, R.id.btn_greet, R.id.tv_friend_right, R.id.tv_next,
            R.id.tv_friend_left, R.id.rl_blog, R.id.gift_subtitle, R.id.guard_bar})
    @Override
    public void onClick(View view) {
        // The ids cover the bottom bar, the toolbar buttons, the list navigation and the profile
        // sections.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rv_list:
            case R.id.rl_blog:
                Navigator.openUserHome(this, userId);
                break;
            case R.id.ll_blog_send:
                Navigator.startPublishDynamic(this, 2);
                break;
            case R.id.btn_greet:
                // Throttled, and allowed once per bound profile through hasGreeted; with no
                // profile loaded the click does nothing.
                if (!canClickNow()) {
                    return;
                }
                if (friendInfo != null) {
                    if (hasGreeted) {
                        ToastUtils.showToast("已经与Ta打过招呼了哦~");
                        return;
                    }
                    greetPresenter.sendPoke(friendInfo.realmGet$userid(), null, FriendDetailsActivity.this);
                }
                break;
            case R.id.btn_chat:
                if (friendInfo == null) {
                    return;
                }
                // The post reaches getData here too, which rebinds the same profile.
                EventBus.getDefault().post(friendInfo);
                ChatNavigator.startChat(this, friendInfo.realmGet$userid(), null);
                break;
            case R.id.tv_friend_left:
                finish();
                break;
            case R.id.tv_friend_right:
                if (viewingSelf) {
                    Navigator.openEditData(this);
                } else
                    showMoreActionSheet();
                break;
            case R.id.btn_gift:
                // The logged-in user is read again. setInfo 1 opens the complete-info dialog; any
                // other value, or no cached user, opens the gift shop.
                UserInfo2 me = UserRepository.getCachedUserInfo();
                currentUser = me;
                if (me == null || me.setInfo != 1) {
                    // 赠送礼物
                    showGiftShop();
                } else {
                    if (!isFinishing()) {
                        // 补全信息
                        new CompleteInfoDialog().show(getSupportFragmentManager(), null);
                    }
                }
                break;
            case R.id.gift_subtitle:
                Navigator.openGiftList(this, allGifts);
                break;
            case R.id.tv_last:
                if (!canClickNow()) {
                    return;
                }
                // Steps back first. At position 0 it becomes -1, which hides tv_last and leaves
                // the index at -1; a header-less item also hides the button.
                homePosition--;
                if (homeItems == null || homePosition < 0 || homePosition >= homeItems.size()
                        || homeItems.get(homePosition).header == null) {
                    tv_last.setVisibility(View.GONE);
                } else
                    loadFriendDetails(homeItems.get(homePosition).header.realmGet$userid());
                break;
            case R.id.tv_next:
                if (!canClickNow()) {
                    return;
                }
                if (homeItems == null) {
                    return;
                }
                // At the last item, the next page is requested and tv_last is disabled until
                // showBanners arrives. Otherwise the index moves forward and skips at most one
                // header-less item: with item 4 a banner and item 5 a user, moving on from 3 loads
                // item 5. If it lands on a header-less item again, the next page is requested
                // instead.
                if (homePosition >= homeItems.size() - 1) {
                    listPresenter.loadBannerItems(friendListKey, homeOffset, currentUser, 2);
                    tv_last.setClickable(false);
                } else {
                    homePosition++;
                    if (homeItems.get(homePosition).header == null) {
                        if (homePosition < homeItems.size() - 1) homePosition++;
                        if (homeItems.get(homePosition).header == null) {
                            listPresenter.loadBannerItems(friendListKey, homeOffset, currentUser, 2);
                        } else {
                            loadFriendDetails(homeItems.get(homePosition).header.realmGet$userid());
                        }
                    } else {
                        loadFriendDetails(homeItems.get(homePosition).header.realmGet$userid());
                    }
                }
                break;

            case R.id.btn_follow:
                toggleFollow();
                break;
            case R.id.btn_video:
                // Needs both a profile and a cached user. setInfo 1 opens the complete-info dialog
                // instead of the video call.
                currentUser = UserRepository.getCachedUserInfo();
                if (friendInfo == null || currentUser == null) {
                    return;
                }
                if (currentUser.setInfo == 1) {
                    currentUser = UserRepository.getCachedUserInfo();
                    if (!isFinishing()) {
                        // 补全信息
                        new CompleteInfoDialog().show(getSupportFragmentManager(), null);
                    }
                    return;
                }
                CallHelper.startCallChecked(this, friendInfo.realmGet$userid(), AVChatType.VIDEO);
                break;
            case R.id.iv_morning_close:
                // Counts the dismissal up to 3 and stores it, so the hint stops appearing after
                // three closes.
                if (morningHintCount < 3) {
                    morningHintCount++;
                    PropertiesUtil.getInstance().setInt(morningRoseKey, morningHintCount);
                }
                rl_morning_hint.setVisibility(View.GONE);
                break;
            case R.id.moring_rose:
                // The rose button is visible only when greetings.button exists, which this click
                // relies on. On success it pulses ivGift between 0.9 and 1 for 3 seconds (hidden
                // at the end by onAnimationEnd). It also saves a GREETINGS message to the local
                // P2P session with userId without raising the unread count, shows the server text
                // and reloads the profile. Failures are silent.
                UserRepository.sendUserOperation(userId, String.valueOf(System.currentTimeMillis()), friendInfo.greetings.button.operation).subscribe(new AbstractTipSingleObserver<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult review) {
                        super.onSuccess(review);
                        ivGift.setVisibility(View.VISIBLE);
                        ImageLoaderUtils.loadPlaceholder(getFriendInfo(FriendDetailsActivity.this).greetings.button.src, ivGift);
                        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f, 0.9f, 1.f);
                        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f, 0.9f, 1.f);
                        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(ivGift, pvhX, pvhY).setDuration(3000);
                        objectAnimator.addListener(FriendDetailsActivity.this);
                        objectAnimator.start();
                        Greeting greeting = new Greeting();
                        CustomMessageConfig config = new CustomMessageConfig();
                        greeting.cmd = "GREETINGS";
                        greeting.src = getFriendInfo(FriendDetailsActivity.this).greetings.button.src;
                        greeting.subtitle = getFriendInfo(FriendDetailsActivity.this).greetings.button.subtitle;
                        greeting.title = getFriendInfo(FriendDetailsActivity.this).greetings.button.title;
                        config.enableUnreadCount = false;
                        IMMessage customMsg = MessageBuilder.createCustomMessage(getUserId(FriendDetailsActivity.this),
                                SessionTypeEnum.P2P, null, greeting, config);
                        customMsg.setStatus(MsgStatusEnum.success);
                        NIMClient.getService(MsgService.class).saveMessageToLocal(customMsg, true);
                        ToastUtils.showToast(review.info);
                        loadFriendDetails(getUserId(FriendDetailsActivity.this));
                    }

                    @Override
                    public void showTip(String msg) {
                    }
                });
                break;
            case R.id.guard_bar:
                if (friendInfo == null) {
                    return;
                }
                // The bar is visible only when a guardian with a non-null isAngel was bound.
                // isAngel 1 opens the guard detail page; any other value opens the purchase
                // dialog.
                if (friendInfo.realmGet$guardian().realmGet$isAngel() == 1) {
                    Navigator.openWebPage(this, "https://app.example/user/guarddetail.php?userid=" + friendInfo.realmGet$userid(), null, true);
                } else {
                    // 打开购买页
                    GuardHelper.openGuardDialog(this, friendInfo.realmGet$userid());
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static flag is reset so the next screen starts ungreeted; the bus, the animator and
        // the audio listener are released with the screen.
        hasGreeted = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        giftAnimator.cancel();
        AudioPlayerHelper.getInstance().removeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused while hidden and started again in onResume.
        giftAnimator.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting again after a pause begins the pulse over.
        giftAnimator.start();
        // back from the album or the profile editors (they set refreshing): load the profile again
        if (isRefreshing) loadFriendDetails(friendUserId);
    }
}
