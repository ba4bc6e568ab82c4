/*
 * Builds the profile panel shown under a user's header. The constructor inflates a layout into
 * this FrameLayout and binds its views. bindUserInfo then fills the text fields and hands the
 * profile pairs, medal group, VIP list and album to helpers, each of which sets up a RecyclerView
 * with its own adapter. bindUserInfo must run after construction, and it stores the user id and
 * isMe flag that the medal and photo click handlers read later. Clicks open a medal web page, a
 * photo manager for the user's own album, or a full-screen photo viewer.
 */
package cn.velnodex.touliao.module.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velnodex.touliao.module.mine.ManagePhotoActivity;
import cn.velnodex.touliao.module.mine.PhotoViewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.profile.adapter.LabelInfoAdapter;
import app.profile.adapter.VipInfoAdapter;
import app.profile.adapter.list.MedalAdapter;
import app.profile.adapter.list.PhotoAdapter;

import app.core.main.Navigator;

import app.net.response.AbstractTipSingleObserver;
import app.util3.GsonUtils;
import app.util3.ToastUtils;
import app.call.UserService2;
import app.resource.IconCache;
import app.model.BadgeItem;
import app.model.KeyValue;
import app.model.RealmItemList;
import app.model.RankHeaderRealm;
import app.model.StatusRecord;
import app.model.UserInfo2;
import app.model.VipInfo;
import app.model.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class FriendInfoView extends FrameLayout {

    @BindView(R.id.tv_gender_age)
    public TextView tvGenderAge;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_signature)
    public TextView tvSignature;
    @BindView(R.id.tv_vip)
    public TextView tvVip;
    @BindView(R.id.medal_title)
    public TextView medalTitle;
    @BindView(R.id.medal_subtitle)
    public TextView medalSubtitle;
    @BindView(R.id.rv_medals)
    public RecyclerView rvMedals;
    @BindView(R.id.ll_medal)
    public LinearLayout ll_medal;
    @BindView(R.id.rv_label)
    public RecyclerView rv_label;
    @BindView(R.id.rv_vip_info)
    public RecyclerView rv_vip_info;
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.ll_album)
    public LinearLayout ll_album;
    @BindView(R.id.tv_gift_sum)
    public TextView tvGiftSum;
    @BindView(R.id.tv_num_photo)
    public TextView tv_num_photo;

    @BindString(R.string.gender_male)
    public String male;
    @BindString(R.string.gender_female)
    public String female;

    /**
     * Used for inflating, for navigation and for starting the photo screens.
     */
    private Activity activity;

    private String userId;

    /**
     * Public so callers can read the last bound user; it is assigned even when the argument is
     * null.
     */
    public UserInfo2 userInfo;

    /**
     * Decides whether the album gets a leading add item and which screen that first item opens.
     */
    private boolean isMe;


    public FriendInfoView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;

        initViews();
    }

    private void initViews() {
        // Inflating with this view as root and attaching returns this view, so ButterKnife binds
        // the layout's views into this object's own fields.
        View view = LayoutInflater.from(activity).inflate(R.layout.include_friend_head_bottom, this);
        ButterKnife.bind(view, this);
        // When the shared icon cache has no icons, each construction requests the init config;
        // showTip is overridden with an empty body.
        if (IconCache.getInstance().getIcons() == null) {
            UserService2.getInitConfig().subscribe(new AbstractTipSingleObserver<AppConfig>() {
                @Override
                public void showTip(String tip) {
                }
            });
        }
    }

    /**
     * Puts the given count into the gift heading, e.g. "12" gives 收到礼物（12）.
     */
    public void setGiftSum(String sum) {
        tvGiftSum.setText(String.format("收到礼物（%s）", sum));
    }

    /**
     * With null it shows a toast and stops, leaving every view as it was. userId and isMe are set
     * before the helpers run because showPhotos and the click handlers read them.
     */
    public void bindUserInfo(final UserInfo2 userInfo, boolean isMe) {
        this.userInfo = userInfo;
        if (userInfo == null) {
            ToastUtils.showToast("初始化信息出错，请返回重试");
            return;
        }
        this.userId = userInfo.realmGet$userid();
        this.isMe = isMe;
        // Gender code 1 picks the male string and any other value the female one, followed by the
        // age, e.g. code 1 and age 25 give the male label, a space and 25岁.
        tvGenderAge.setText(String.format("%s %s岁", userInfo.realmGet$gender() == 1 ? male : female, userInfo.realmGet$age()));
        tvId.setText(userInfo.realmGet$username());
        // A null or empty city shows the fixed text 火星 instead.
        tv_city.setText(TextUtils.isEmpty(userInfo.realmGet$city()) ? "火星" : userInfo.realmGet$city());
        tvSignature.setText(userInfo.signText);

        addProfileItems(userInfo.profile);
        showMedalInfo(userInfo.medals);
        showVipInfo(userInfo.viplist);

        // The URL is built at click time from userId, and the page title comes from
        // userInfo.medals.
        medalSubtitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到勋章详情
                String url = "https://api.example/user/medals.php?userid=" + userId;
                Navigator.openWebPage(activity, url, userInfo.medals.realmGet$title(), true);
            }
        });

        //照片墙
        if (userInfo.albumPhoto == null) {
            // Without album data the album section keeps the visibility set in the layout.
            return;
        }
        showPhotos(userInfo.albumPhoto);

    }

    /**
     * Prepends account, gender and age entries to the given profile list in place, then shows it
     * in a two-column grid. Because three items are always added, the list is never empty at the
     * check below.
     */
    private void addProfileItems(List<KeyValue> result) {
        KeyValue account = new KeyValue();
        account.realmSet$name("账号");
        account.realmSet$value(userInfo.realmGet$username());

        KeyValue gender = new KeyValue();
        gender.realmSet$name("性别");
        gender.realmSet$value(userInfo.realmGet$gender() == 1 ? male : female);

        KeyValue age = new KeyValue();
        age.realmSet$name("年龄");
        age.realmSet$value(userInfo.realmGet$age() + "岁");

        // Inserting at index 0 in reverse order leaves account first, gender second and age third.
        result.add(0, age);
        result.add(0, gender);
        result.add(0, account);

        if (!result.isEmpty()) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            rv_label.setLayoutManager(layoutManager);
            BaseQuickAdapter<KeyValue, BaseViewHolder> adapter = new LabelInfoAdapter();
            adapter.setNewData(result);
            rv_label.setAdapter(adapter);
        }
    }

    /**
     * The medal block is shown only when a group exists; the grid and its click handler are set up
     * only when the group has at least one medal.
     */
    private void showMedalInfo(final RankHeaderRealm info) {
        if (info == null) {
            return;
        }
        ll_medal.setVisibility(View.VISIBLE);
        // The title is followed by the subtitle in parentheses, e.g. title Medals and subtitle 3
        // give Medals(3).
        medalTitle.setText(info.realmGet$title() + String.format("(%s)", info.realmGet$subtitle()));
        List<BadgeItem> infoList = info.realmGet$medallist();
        if (infoList != null && !infoList.isEmpty()) {

            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            // Lets the enclosing scroll container handle scrolling instead of this grid.
            rvMedals.setNestedScrollingEnabled(false);
            rvMedals.setLayoutManager(layoutManager);
            BaseQuickAdapter<BadgeItem, BaseViewHolder> adapter = new MedalAdapter();
            adapter.setNewData(infoList);
            rvMedals.setAdapter(adapter);
            rvMedals.setFocusable(false);

            // Every medal opens the same page for userId; the clicked position is not used.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String url = "https://api.example/user/medals.php?userid=" + userId;
                    Navigator.openWebPage(activity, url, info.realmGet$title(), true);
                }
            });
        }
    }

    /**
     * The count text is set before the add item is inserted, so it counts only the received
     * records. For the user's own profile, an empty StatusRecord is put at index 0 of the passed
     * list itself as the add item.
     */
    private void showPhotos(final RealmItemList photos) {
        if (photos == null || photos.list == null) {
            return;
        }
        tv_num_photo.setText(String.format("%s张", photos.list.size()));
        if (isMe) {
            //加号
            photos.list.add(0, new StatusRecord());
        }

        // With isMe the list is never empty here, so the user's own album is always shown.
        if (photos.list.isEmpty()) {
            ll_album.setVisibility(GONE);
        } else {
            ll_album.setVisibility(VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            rv_photo.setLayoutManager(manager);
            BaseQuickAdapter adapter = new PhotoAdapter();
            adapter.setNewData(photos.list);
            rv_photo.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    // Only records with a non-empty src are passed on, so items without an image
                    // are left out of the JSON handed to the next screen.
                    List<StatusRecord> dataList = new ArrayList<>();
                    for (int i = 0; i < photos.list.size(); i++) {
                        if (!TextUtils.isEmpty(photos.list.get(i).realmGet$src())) {
                            dataList.add(photos.list.get(i));
                        }
                    }
                    // On the user's own profile, position 0 is the add item and opens the photo
                    // manager with the filtered list; any other position opens the viewer at that
                    // adapter position.
                    if (isMe && position == 0) {
                        Navigator.startActivityWithExtra(activity, ManagePhotoActivity.class, "album_photo", GsonUtils.toJson(dataList));
                    } else {
                        Intent intent = new Intent(activity, PhotoViewActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("position", position);
                        intent.putExtra("isMe", isMe);
                        intent.putExtra("dataList", GsonUtils.toJson(dataList));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            });

        }

    }

    /**
     * A null or empty list leaves the VIP grid without an adapter; otherwise the entries are shown
     * in two columns.
     */
    private void showVipInfo(List<VipInfo> vipInfos) {
        if (vipInfos == null || vipInfos.isEmpty()) {
            return;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rv_vip_info.setLayoutManager(layoutManager);
        BaseQuickAdapter<VipInfo, BaseViewHolder> adapter = new VipInfoAdapter();
        adapter.setNewData(vipInfos);
        rv_vip_info.setAdapter(adapter);
    }
}
