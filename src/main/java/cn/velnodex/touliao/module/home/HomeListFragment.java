/*
 * A grid fragment that lists user entries for one home tab, requests pages through
 * HomeListPresenter and receives the results back through its HomeView callbacks. getContentView
 * builds the view tree once and wires pull-to-refresh, load-more, item clicks and child clicks.
 * onRefresh and the first visible event request the first page, and onLoadMoreRequested asks for
 * the next page at pageOffset. Later visibility, unhide and resume events reload only when the
 * last request is over three minutes old, and opening a user detail suppresses the next such
 * reload. Static fields share the latest page and all loaded items across instances, and a
 * floating ad icon reports its clicks to a callback URL.
 */
package cn.velnodex.touliao.module.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import cn.velnodex.touliao.module.home.adapter.HomListAdapter;
import cn.velnodex.touliao.web.BrowserView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.core.main.Navigator;
import app.contract.HomeView;
import app.presenter.HomeListPresenter;
import app.main.core.decoration.GridSpacingDecoration;

import io.realm.Realm;

import app.call.RemoteApi;
import app.call.UserRepository;
import app.net.response.AbstractTipSubscriber;
import app.model.AdConfig;
import app.model.AdPopup;
import app.model.BannerConfig;
import app.model.LoadMoreStatus;
import app.model.UserDetail;
import app.model.UserInfo2;
import app.model.adapter.MultiItemModel;
import app.cache.ChatRealmV1;
import lib.base.core.ui.FragmentHelper;
import app.util3.DensityUtils;
import app.util3.PicassoUtils;
import app.util3.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeListFragment extends FragmentHelper implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, HomeView {
    private static final int DEFAULT_SPAN_COUNT = 2;
    private static final int DEFAULT_POS = 1;
    private static final String SPAN_COUNT_KEY = "spanCount";
    private static final String POS_KEY = "pos";
    private static final String TAB_NAME_KEY = "tabName";
    /**
     * Static, so one click throttle is shared by every instance of this fragment.
     */
    private static long lastClickTime;

    /**
     * The most recent page delivered by either result callback, shared across instances.
     */
    private static List<MultiItemModel> lastSearchResult;
    private static final int DEFAULT_LOAD_SPAN = 2;
    /**
     * Holds the first page plus every appended page since the last first-page load. It is static,
     * so all instances write to the same list.
     */
    private static List<MultiItemModel> allLoadedItems = new ArrayList<>();
    private ImageView floatIconView;
    private ImageView floatCloseView;
    /**
     * Example: onRefresh sets 0, showHomeData makes it 20, the next load-more requests from 20,
     * and showBanners then makes it 40.
     */
    private int pageOffset;
    private HomListAdapter adapter;

    /**
     * Packs the tab name, span count and position into an argument bundle; onCreate reads the tab
     * name and position back from it.
     */
    public static Bundle newInstance(String tabName, int spanCount, int pos) {
        Bundle args = new Bundle();
        args.putString(TAB_NAME_KEY, tabName);
        args.putInt(SPAN_COUNT_KEY, spanCount);
        args.putInt(POS_KEY, pos);
        return args;
    }

    private BrowserView headWebView;
    public FrameLayout bannerContainer;
    public AdPopup homeFloat;
    private List<BrowserView> bannerViews;
    private List<BannerConfig> bannerInfos;
    private LoadMoreStatus loadMoreHelper;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private GridSpacingDecoration spaceDecoration;
    private RelativeLayout emptyBgLayout;
    private View rootView;
    /**
     * Stamped on each request and compared against the current time in refreshIfStale.
     */
    private long lastRefreshTime;
    private boolean visible;
    private boolean hidden;
    /**
     * Set when a list item opens a user detail; refreshIfStale consumes it in place of one reload.
     */
    private boolean skipNextResume = false;
    /**
     * Ensures getContentView inflates and wires the layout only once.
     */
    private boolean viewCreated;
    private String tabName;
    private int spanCount = DEFAULT_SPAN_COUNT;
    private int pos = DEFAULT_POS;
    /**
     * Cached user info loaded in onCreate and passed with every presenter request.
     */
    private UserInfo2 requestHelper;
    private HomeListPresenter presenter;

    /**
     * Together with the static hasInvited flag, decides whether a greeting is a repeat.
     */
    private String lastFriendUserId;

    private static boolean hasInvited = false;
    private boolean hasFloatClicked;

    /**
     * greetFriend treats a greeting to the same user as already sent only after this has been
     * called.
     */
    public static void markInvited() {
        hasInvited = true;
    }

    /**
     * 打招呼
     */
    private void greetFriend(UserDetail userDetail) {
        // Example: greeting user A sends a poke and records A; after markInvited, greeting A again
        // only shows a toast; greeting B resets the flag and sends.
        if (TextUtils.equals(lastFriendUserId, userDetail.realmGet$userid()) && hasInvited) {
            ToastUtils.showToast("已经与Ta打过招呼了哦~");
            return;
        }
        // Cleared before the new send, so the repeat check applies again only once this send is
        // marked.
        hasInvited = false;
        lastFriendUserId = userDetail.realmGet$userid();
        presenter.sendPoke(userDetail.realmGet$userid(), null, getActivity());
    }

    /**
     * Registered as an item touch listener on the RecyclerView in getContentView.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            if (!isClickAllowed()) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            // Stops the next stale check from reloading the list when the user returns from the
            // detail screen.
            setSkipNextResume(HomeListFragment.this, true);

            MultiItemModel MultiItemModel = (MultiItemModel) getAdapter(HomeListFragment.this).getItem(position);
            UserDetail userDetail = MultiItemModel.header;
            if (userDetail != null) {
                // Writes the user entry into the local Realm inside a transaction before
                // navigating.
                ChatRealmV1.getInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(userDetail);
                    }
                });

                // Passes the current pageOffset and the clicked position along with the tab name.
                Navigator.openUserDetail(activity, userDetail.realmGet$userid(), tabName, pageOffset, position, "HomeListFragment");
            }
        }
    };

    /**
     * Allows at most one click per second across all instances. Example: a click at 5000 ms
     * passes, one at 5600 ms is refused without moving the timestamp, and one at 6000 ms passes.
     */
    public static boolean isClickAllowed() {
        if (System.currentTimeMillis() - lastClickTime >= 1000) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }


    @Override
    public void setLoading(boolean isLoading) {
    }

    public void showErrorRes(int resId) {
    }

    public void showError(String tips) {
    }

    /**
     * Appends a further page to the adapter and the static item list. An empty page ends
     * load-more, while a non-empty page completes the current round. Null input is ignored and
     * leaves pageOffset unchanged.
     */
    @Override
    public void showBanners(List<MultiItemModel> models) {
        if (models == null) {
            return;
        }
        lastSearchResult = models;
        allLoadedItems.addAll(models);
        adapter.addData(models);
        if (models.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advanced even for an empty page.
        pageOffset += 20;
    }

    @Override
    public void showHomeData(List<MultiItemModel> models, List<BannerConfig> bannerInfos, List<UserDetail> userDetails, List<UserDetail> rechargers, List<String> friendLinks) {
        // The empty background shows only for the "guanzhu" tab when it has no items; every other
        // case hides it.
        if (models.size() == 0 && TextUtils.equals(tabName, "guanzhu")) {
            emptyBgLayout.setVisibility(View.VISIBLE);
        }else{
            emptyBgLayout.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        lastSearchResult = models;
        // Cleared so that the static list restarts from this first page.
        allLoadedItems.clear();
        allLoadedItems.addAll(lastSearchResult);
        pageOffset += 20;

        if (adapter != null) {
            adapter.setNewData(models);
        }
        if (recyclerView != null) {
            // Jumps back to the top because the list contents were replaced.
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showCategories(List<UserDetail> models) {

    }

    @Override
    public void showLocation(String province, String city, String address, int msgId) {

    }

    @Override
    public void showTitle(String tips) {

    }

    /**
     * Shows the error as a toast, then stops either the pull-to-refresh spinner (first page) or
     * the current load-more round (later pages).
     */
    @Override
    public void onFollowChanged(String error, boolean isFirstPage) {
        ToastUtils.showToast(error);
        if (isFirstPage) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    /**
     * Creates the presenter lazily and builds the view tree only once. Returns null while no
     * activity is attached, so the refresh and load handlers depend on this having run.
     */
    @Override
    public View getContentView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        if (presenter == null) {
            presenter = new HomeListPresenter(this);
        }

        if (!viewCreated) {
            rootView = getLayoutInflater().inflate(R.layout.home_list_fragement, null);
            headWebView = (BrowserView) rootView.findViewById(R.id.head_web);

            emptyBgLayout = (RelativeLayout) rootView.findViewById(R.id.emptyBg);

            recyclerView = rootView.findViewById(R.id.ry_home_list);

            refreshLayout = rootView.findViewById(R.id.refreshLayout);

            floatIconView = rootView.findViewById(R.id.iv_sn_icon);
            floatCloseView = rootView.findViewById(R.id.iv_sn_close);

            // Adds gaps of space_10 for a two-column grid.
            spaceDecoration = new GridSpacingDecoration(DEFAULT_SPAN_COUNT, getResources().getDimensionPixelSize(R.dimen.space_10), true);
            recyclerView.addItemDecoration(spaceDecoration);
            recyclerView.setClipToPadding(false);
            recyclerView.setBackgroundColor(Color.TRANSPARENT);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new HomListAdapter(new ArrayList<MultiItemModel>());

            // Load-more events are tied to this RecyclerView and delivered to onLoadMoreRequested.
            adapter.setOnLoadMoreListener(this, recyclerView);
            recyclerView.setAdapter(adapter);
            // Plain item clicks arrive through this touch listener, while child clicks arrive
            // through onItemChildClick.
            recyclerView.addOnItemTouchListener(itemClickListener);
            adapter.setOnItemChildClickListener(this);

            refreshLayout.setBackgroundColor(Color.TRANSPARENT);
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            refreshLayout.setOnRefreshListener(this);
            viewCreated = true;

            headWebView.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Resets the offset and stamps the time before requesting the first page. It passes false for
     * the cache flag, where the first visible load passes the READ_CACHE setting.
     */
    @Override
    public void onRefresh() {
        pageOffset = 0;
        lastRefreshTime = System.currentTimeMillis();
        presenter.loadHomeData(tabName, false,
                requestHelper, 0, pos, false, 20);
    }

    @Override
    public void init() {
        loadMoreHelper = new LoadMoreStatus();
        loadMoreHelper.updateState(1);
    }

    /**
     * Hiding releases the banners. Becoming visible with a built view either starts the first load
     * with a spinner or, on later events, reloads only if stale.
     */
    @Override
    public void onVisibilityChanged(boolean isFirst, boolean visible) {
        this.visible = visible;

        if (!visible) {
            clearBanners();
        }
        if (visible && refreshLayout != null) {
            if (isFirst) {
                lastRefreshTime = System.currentTimeMillis();
                refreshLayout.setRefreshing(true);

                addScrollListener();

                // Without cached user info, the first load is skipped, but the spinner started
                // above stays on.
                if (requestHelper != null) {
                    // Reads the READ_CACHE setting, which defaults to true.
                    presenter.loadHomeData(tabName, PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, true),
                            requestHelper, 2, pos, false, 20);
                }
            } else {
                refreshIfStale();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            tabName = arguments.getString(TAB_NAME_KEY);
            pos = arguments.getInt(POS_KEY, DEFAULT_POS);
        }
        // Loaded once here and reused for every request this fragment makes.
        requestHelper = UserRepository.getCachedUserInfo();
    }

    /**
     * Drops the view references, so later callbacks that check them for null skip their UI work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearBanners();
        recyclerView = null;
        adapter = null;
        refreshLayout = null;
    }

    /**
     * Returns early when there are no banner views, so bannerContainer is touched only when
     * banners exist. Otherwise it releases each banner before removing it from the container.
     */
    private void clearBanners() {
        if (bannerViews == null || bannerViews.isEmpty()) {
            return;
        }

        for (int i = 0; i < bannerViews.size(); i++) {
            bannerViews.get(i).release();
        }

        bannerContainer.removeAllViews();
        bannerViews.clear();
    }

    /**
     * Runs on each first-visible event.
     */
    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int scrollState;
            private boolean scrolled;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    // Reloads only when the last request is more than three minutes old.
    private void refreshIfStale() {
        boolean shouldRefresh = System.currentTimeMillis() - lastRefreshTime > 180000;
        if (!shouldRefresh) {
            return;
        }

        // Checked only after the staleness test, so the flag is consumed only by a stale event.
        // Example: with the flag set, an event within three minutes leaves it set, and the first
        // stale event clears it without reloading.
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }

        onRefresh();
    }

    /**
     * Unhiding reloads if stale, and hiding releases the banners.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        this.hidden = isHidden;
        if (!isHidden) {
            refreshIfStale();
        } else {
            clearBanners();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemModel item = (MultiItemModel) adapter.getItem(position);
        // Checked before the throttle, so a missing item does not use up the one-second click
        // window.
        if (item == null) {
            return;
        }

        if (!isClickAllowed()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.greet_sb || id == R.id.rl_greet) {//send greet msg
            greetFriend(item.header);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Skipped while a pull-to-refresh is running. Stamping the time here restarts the
        // three-minute staleness window.
        if (!refreshLayout.isRefreshing()) {
            lastRefreshTime = System.currentTimeMillis();
            presenter.loadBannerItems(tabName, pageOffset, requestHelper, spanCount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment never refreshes on resume. Both the framework's isVisible and the flag
        // from onVisibilityChanged must be true.
        if (hidden) {
            return;
        }

        if (isVisible() && visible) {
            refreshIfStale();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        clearBanners();
    }

    private void loadFloatImage(AdPopup msg) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts the image's dp size to pixels. Example: 60 dp at a density of 3.0 gives 180 px.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, msg.realmGet$image().getWidth(), displayMetrics);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, msg.realmGet$image().getHeight(), displayMetrics);
        PicassoUtils.loadImageSized(msg.realmGet$image().realmGet$url(), floatIconView, width, height);
    }

    /**
     * Reports a click on the floating ad and hides it when the response says "close".
     */
    private void reportFloatClick(String clickUrl) {
        RemoteApi.preloadUrl(clickUrl).subscribe(new AbstractTipSubscriber<AdConfig>() {
            @Override
            public void showTip(String tips) {
                ToastUtils.showToast(tips);
            }

            @Override
            public void onNext(AdConfig msg) {
                super.onNext(msg);
                // A null or empty action leaves the floating views visible; only "close" hides
                // them.
                if (!TextUtils.isEmpty(msg.floatAd.action) && msg.floatAd.action.equals("close")) {
                    getFloatIcon(HomeListFragment.this).setVisibility(View.GONE);
                    getFloatClose(HomeListFragment.this).setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * The last callback URL reported, with its click suffix appended.
     */
    public String clickUrl = "";

    /**
     * The icon opens the ad target, then reports the callback with "&click=target". The close
     * button hides both views first, then reports "&click=close". A callback ending in "?id=7"
     * becomes "?id=7&click=close". No report is sent when the callback is empty.
     */
    @OnClick({R.id.iv_sn_close, R.id.iv_sn_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sn_icon:
                if (!TextUtils.isEmpty(homeFloat.realmGet$target())) {
                    Navigator.openUri(getActivity(), homeFloat.realmGet$target());
                }
                if (!TextUtils.isEmpty(homeFloat.realmGet$callback())) {
                    clickUrl = homeFloat.realmGet$callback() + "&click=target";
                    reportFloatClick(clickUrl);
                }
                break;
            case R.id.iv_sn_close:
                floatIconView.setVisibility(View.GONE);
                floatCloseView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(homeFloat.realmGet$callback())) {
                    clickUrl = homeFloat.realmGet$callback() + "&click=close";
                    reportFloatClick(clickUrl);
                }
                break;
        }
    }

    /**
     * Static accessor used by the response callback in reportFloatClick.
     */
    public static ImageView getFloatIcon(HomeListFragment homeListFragment) {
        return homeListFragment.floatIconView;
    }

    /**
     * Creates a 30 dp tall banner and shows only it, since the container is emptied first. Every
     * created view is still kept in bannerViews so that clearBanners can release them all.
     */
    private void addBanner(BannerConfig info) {
        BrowserView bannerView = new BrowserView(new WeakReference<Context>(getContext()));
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30.0F)));
        bannerView.loadSonicUrl(info.url);

        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerView);
        bannerViews.add(bannerView);
    }

    public static ImageView getFloatClose(HomeListFragment homeListFragment) {
        return homeListFragment.floatCloseView;
    }

    /**
     * Returns the shared static list itself, so callers see later appends.
     */
    public static List<MultiItemModel> getAllItems() {
        return allLoadedItems;
    }

    public static String getTabName(HomeListFragment hhomeListFragment) {
        return hhomeListFragment.tabName;
    }

    public static int getPageOffset(HomeListFragment hhomeListFragment1) {
        return hhomeListFragment1.pageOffset;
    }

    /**
     * Returns the value it was given.
     */
    public static boolean setSkipNextResume(HomeListFragment hhomeListFragment, boolean skipNextResume) {
        hhomeListFragment.skipNextResume = skipNextResume;
        return skipNextResume;
    }

    public static HomListAdapter getAdapter(HomeListFragment hhomeListFragment2) {
        return hhomeListFragment2.adapter;
    }
}
