/*
 * Fills a header view with a three-column grid of recommended users, a web banner strip, up to
 * three rank avatars and up to three nearby-user avatars, plus buttons that open the nearby list
 * and a ranking web page. Callers push data in through fillData, which hides the whole view when
 * the recommended list is null or empty and keeps the nearby list for the nearby button. A tap on
 * tv_next asks the SearchPresenter, which holds this view as its InfoView, for new items, and
 * onInfo swaps the grid contents. initView must run before fillData or onInfo, because it creates
 * the adapter and presenter they use.
 */
package cn.velnodex.touliao.module.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velnodex.touliao.web.BrowserView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mo.chat.R;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.im.kit.ui.api.ChatNavigator;
import app.core.main.Navigator;
import app.contract.InfoView;
import app.main.core.decoration.GridSpacingDecoration;
import app.presenter.SearchPresenter;
import app.profile.adapter.list.RecommendAdapter;
import app.common.util.ui.click.ClickUtils;
import app.call.UserRepository;
import app.cache.ChatRealmV1;
import app.model.BannerConfig;
import app.model.RankListCache;
import app.model.UserDetail;
import app.login.CallHelper;
import app.dialog.WomanCallDialog;
import app.util3.DensityUtils;
import app.image.transform.ImageLoaderUtils;

import io.realm.Realm;

import java.util.List;

public class HomeRecommendHeadView extends BaseFrameView implements InfoView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Created in initView and shared by fillData, onInfo and both item click paths.
     */
    private RecommendAdapter adapter;
    private SearchPresenter presenter;

    @BindView(R.id.rl_toprecommend)
    public RecyclerView rl_toprecommend;
    @BindView(R.id.btn_nearby)
    public RelativeLayout btn_nearby;
    @BindView(R.id.btn_rank)
    public RelativeLayout btn_rank;
    @BindView(R.id.head_web)
    public BrowserView head_web;
    @BindView(R.id.iv_head_one)
    public ImageView iv_head_one;
    @BindView(R.id.iv_head_two)
    public ImageView iv_head_two;
    @BindView(R.id.iv_head_three)
    public ImageView iv_head_three;
    @BindView(R.id.iv_rank_one)
    public ImageView iv_rank_one;
    @BindView(R.id.iv_rank_two)
    public ImageView iv_rank_two;
    @BindView(R.id.iv_rank_three)
    public ImageView iv_rank_three;


    /**
     * Last nearby list passed to fillData; the nearby button hands it to Navigator.openNearby, so
     * it is null until fillData has run.
     */
    private List<UserDetail> nearby;

    private int headHeight;

    public HomeRecommendHeadView(@NonNull Context context) {
        super(context);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_home_recommend_head;
    }

    /**
     * Passes the url of each config whose container is "webview" to head_web and turns off
     * touch-mode focus on it; other configs are skipped, and a null list does nothing.
     */
    private void loadWebBanner(List<BannerConfig> banner) {
        if (banner == null) return;
        for (BannerConfig config : banner) {
            if ("webview".equals(config.container)) {
                head_web.loadSonicUrl(config.url);
                head_web.setFocusableInTouchMode(false);
            }

        }

    }


    /**
     * Replaces the grid items with the result's data list; searchResult must be non-null.
     */
    @Override
    public void onInfo(RankListCache searchResult) {
        adapter.setNewData(searchResult.realmGet$data());
    }

    @Override
    public void showTips(String tips) {

    }

    @Override
    public void showTips(int tips) {

    }

    @Override
    public void initView() {
        super.initView();
        adapter = new RecommendAdapter();
        // The span count 3 is repeated in the GridLayoutManager below; both must change together
        // for the spacing to line up with the columns.
        GridSpacingDecoration decoration = new GridSpacingDecoration(3, getResources().getDimensionPixelSize(R.dimen.space_10), true);
        rl_toprecommend.addItemDecoration(decoration);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rl_toprecommend.setLayoutManager(manager);
        rl_toprecommend.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        presenter = new SearchPresenter(this);
        // These handlers cast getContext() to Activity, so the view must be inflated with an
        // Activity context or the taps throw ClassCastException.
        btn_nearby.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openNearby((Activity) getContext(), nearby);
            }
        });
        btn_rank.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openWebPage((Activity) getContext(), "https://app.example/user/topusers.php", null, true);
            }
        });

        // Handles taps on buttons inside a grid item: a null item is ignored, rapid repeats are
        // dropped by ClickUtils.isFastClick, then btn_video starts a video call and btn_msg opens
        // a chat with that user.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserDetail detail = (UserDetail) adapter.getItem(position);
                if (detail == null) return;
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.btn_video:
                        // When the cached current user's gender value is 2, a direct call happens
                        // only if the CALLVIDEO property is true (default false); otherwise
                        // WomanCallDialog is shown, which needs a FragmentActivity context. Any
                        // other gender value calls directly.
                        if (UserRepository.getCachedUserInfo().realmGet$gender() == 2) {

                            if (PropertiesUtil.getInstance().getBoolean("CALLVIDEO", false)) {
                                CallHelper.startCallChecked((Activity) getContext(), detail.realmGet$userid(), AVChatType.VIDEO);
                            }else {
                                WomanCallDialog.show((FragmentActivity) getContext(), detail.realmGet$userid());
                            }

                        } else {
                            CallHelper.startCallChecked((Activity) getContext(), detail.realmGet$userid(), AVChatType.VIDEO);
                        }


                        break;
                    case R.id.btn_msg:
                        ChatNavigator.openChat(getContext(), detail.realmGet$userid(), null);

                        break;
                }
            }
        });


        // The cast requires head_web to sit in a LinearLayout; the fixed height replaces whatever
        // height the layout file gives it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) head_web.getLayoutParams();
        // 直接设置高
        params.height = DensityUtils.dp2px(30.0F);
        head_web.setLayoutParams(params);


    }

    /**
     * Reached through the debounced listener set up by the binding class; the isFastClick check
     * drops rapid taps as well, before the presenter is asked for items with argument 3.
     */
    @OnClick(R.id.tv_next)
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        presenter.searchProducts(3);
    }

    /**
     * Saves the tapped user into the ChatRealmV1 Realm with insertOrUpdate in a transaction, then
     * navigates: a non-empty getBirthday() value is opened with Navigator.openUri, otherwise the
     * user's home page is opened by user id. The item is read from the field adapter, not the
     * parameter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Activity context = (Activity) getContext();
        if (context == null) return;

        UserDetail user = this.adapter.getItem(position);
        if (user != null) {
            ChatRealmV1.getInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(user);
                }
            });
            if (!TextUtils.isEmpty(user.getBirthday())) {
                Navigator.openUri(context, user.getBirthday());
            } else {
                Navigator.openUserHome(context, user.realmGet$userid());
            }
        }
    }

    /**
     * A null or empty data list hides this whole view; otherwise the grid is filled and shown. The
     * banner strip is shown whenever webBanner is non-null, even if no config matches. Rank images
     * load only for indexes present, so a list of two leaves iv_rank_three as it was, and no image
     * is cleared when a later call passes fewer items.
     */
    public void fillData(List<UserDetail> data, List<BannerConfig> webBanner, List<String> rankList, List<UserDetail> nearby) {
        headHeight = 0;
        if (data != null) {
            headHeight += 40;
            if (data.isEmpty()) {
                setVisibility(View.GONE);
            } else {
                adapter.setNewData(data);
                setVisibility(View.VISIBLE);
            }
        } else {
            setVisibility(View.GONE);
        }

        if (webBanner != null) {
            loadWebBanner(webBanner);
            head_web.setVisibility(VISIBLE);
        } else {
            head_web.setVisibility(GONE);
        }
        this.nearby = nearby;
        if (rankList != null) {
            if (rankList.size() > 0) ImageLoaderUtils.loadPlaceholder(rankList.get(0), iv_rank_one);
            if (rankList.size() > 1) ImageLoaderUtils.loadPlaceholder(rankList.get(1), iv_rank_two);
            if (rankList.size() > 2) ImageLoaderUtils.loadPlaceholder(rankList.get(2), iv_rank_three);
        }

        // Counts down from min(size, 3) - 1; the loop condition i < size stays true while counting
        // down, so the i < 0 check is what ends it. Index 2 goes to iv_head_one, 1 to iv_head_two,
        // 0 to iv_head_three: with five users i runs 2, 1, 0; with one user only iv_head_three is
        // set; an empty list breaks at once with i = -1.
        if (nearby != null) {

            // 最多显示前三个附近的人的头像
            for (int i = Math.min(nearby.size(), 3) - 1; i < nearby.size(); i--) {
                if (i < 0) break;
                if (i == 2) {
                    ImageLoaderUtils.loadPlaceholder(nearby.get(i).realmGet$avatar(), iv_head_one);
                } else
                if (i == 1) {
                    ImageLoaderUtils.loadPlaceholder(nearby.get(i).realmGet$avatar(), iv_head_two);
                } else {
                    ImageLoaderUtils.loadPlaceholder(nearby.get(i).realmGet$avatar(), iv_head_three);
                }
            }
        }

    }
}
