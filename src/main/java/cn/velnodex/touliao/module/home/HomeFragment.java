/*
 * Home screen fragment that shows one tab per configured column in a ViewPager with a sliding tab
 * bar. Tab data comes from the AppConfig in the local Realm at onCreate, or from the network when
 * that is empty. It is kept in a static list shared with the static searchMatch, which uses the
 * first tab's name for a presenter request. Home data delivered by the presenter is packed into a
 * HomePageData and posted on EventBus. Hide, show and resume events are forwarded to the current
 * tab's fragment, and on the first init the user may be asked to allow notifications.
 */
package cn.velnodex.touliao.module.home;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velnodex.touliao.dialog.NotifyPermissionDialog;
import cn.velnodex.touliao.module.HomeActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.ui.base.BaseFragment;
import app.contract.HomeView;
import app.core.main.Navigator;
import app.presenter.HomeListPresenter;

import app.call.InitConfigRepository;
import app.model.AcceptSettings;
import app.model.UserInfo2;
import app.model.HomePageData;
import app.model.AppConfig;
import app.model.ColumnInfo;
import app.model.UserDetail;
import app.model.BannerConfig;
import app.model.adapter.MultiItemModel;
import app.net.response.AbstractTipSingleObserver;
import app.ids.AppContext;

import io.realm.Realm;

import lib.base.core.ui.TabPagerAdapter;
import lib.base.core.ui.FragmentHelper;
import lib.base.core.ui.PageChangeListener;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页fragment
 */
public class HomeFragment extends BaseFragment implements HomeView {
    /**
     * Static so searchMatch can reach the presenter made by the latest initView; null until a view
     * has been created.
     */
    private static HomeListPresenter matchManager;
    /**
     * Static tab list, filled by onCreate or getInitData and reused by later instances.
     */
    private static List<ColumnInfo> cachedTabs;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.btn_search)
    public View btnSearch;
    @BindView(R.id.layout_video_verify_tip)
    public View layoutVideoVerifyTip;
    @BindView(R.id.tv_fail_tips)
    public View tv_fail_tips;

    private AcceptSettings homePresenter;
    /**
     * Index of the selected page, updated by the page listener and used to find the current child
     * fragment.
     */
    private int currentTab;
    private HomeTabAdapter tabAdapter;
    /**
     * Last value passed to onHiddenChanged; false until then.
     */
    private boolean hidden;

    /**
     * Bolds the title at currentTab and sets the others to normal; every title gets size 18.
     */
    private void updateTabStyles(int currentTab) {
        for (int i = 0; i < tabAdapter.getTabCount(); i++) {
            TextView tabView = tabLayout.getTitleView(i);
            if (currentTab == i) {
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabView.setTextSize(18f);
            } else {
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabView.setTextSize(18f);
            }
        }
    }

    /**
     * Runs the activity refresh only while attached and not hidden.
     */
    private void loadIfVisible() {
        if (getActivity() == null) {
            return;
        }
        if (!hidden) {
            openHomeActivityTab();
        }
    }

    /**
     * Acts only when hosted by HomeActivity.
     */
    public void openHomeActivityTab() {
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).refreshWebAdState();
        }
    }

    //首页tab栏选项
    public class HomeTabAdapter extends TabPagerAdapter<ColumnInfo> {

        public HomeTabAdapter() {
            super(Objects.requireNonNull(HomeFragment.this.getActivity()), getChildFragmentManager());
        }

        @Override
        public Fragment createFragment(int position, ColumnInfo itemData) {
            boolean isFirst = position == 0;
            // Arguments are the name; a type that is 3 when the name is a suffix of discovery,
            // e.g. discovery itself, and 2 otherwise, e.g. nearby; and a 1-based index, e.g.
            // position 0 gives 1.
            Bundle bundle = HomeListFragment.newInstance(itemData.realmGet$name(), "discovery".endsWith(itemData.realmGet$name()) ? 3 : 2, position + 1);
            // The first tab uses NewHomeListFragment and the rest use HomeListFragment;
            // findOrCreate also receives whether this is the first tab.
            return FragmentHelper.findOrCreate(fragmentManager, 0 == position ? NewHomeListFragment.class : HomeListFragment.class, bundle, isFirst);
        }

        @Override
        public CharSequence getTabTitle(int position, ColumnInfo itemData) {
            return itemData.realmGet$title();
        }
    }

    /**
     * On failure or with no tabs it shows the fail tip, and clicking that tip calls this method
     * again.
     */
    private void getInitData() {

        InitConfigRepository.getInitConfig().subscribe(new AbstractTipSingleObserver<AppConfig>() {
            @Override
            public void onSuccess(AppConfig initConfig) {
                if (initConfig != null) {
                    // A success with a null config keeps the earlier cache.
                    HomeFragment.cachedTabs = initConfig.Q();
                }
                if ((cachedTabs != null) && (cachedTabs.size() > 0)) {
                    tabAdapter.setTabs(cachedTabs);
                    viewPager.setAdapter(tabAdapter);
                    tv_fail_tips.setVisibility(View.GONE);
                    // The limit equals the tab count, so every tab's page stays created while
                    // swiping, e.g. 4 tabs give a limit of 4.
                    viewPager.setOffscreenPageLimit(cachedTabs.size());
                    tabLayout.setViewPager(viewPager);
                } else {
                    tv_fail_tips.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void showTip(String tip) {
                tv_fail_tips.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void showHomeData(List<MultiItemModel> items, List<BannerConfig> bannerConfigs, List<UserDetail> nearbyList, List<UserDetail> rankList, List<String> ranks) {
        // Packs the presenter results into one event for every HomePageData subscriber, including
        // getAdapterData in this class.
        HomePageData homePageData = new HomePageData();
        homePageData.setSearchData(items);
        homePageData.setNearby(nearbyList);
        homePageData.setTopResult(rankList);
        homePageData.setWebBanner(bannerConfigs);
        homePageData.setRankList(ranks);
        EventBus.getDefault().post(homePageData);
    }

    public void showErrorMsg(String errorMsg) {

    }

    @Override
    public void showCategories(List<UserDetail> items) {

    }

    @Override
    public void showBanners(List<MultiItemModel> result) {

    }

    @Override
    public void showTitle(String tips) {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        // Bolds and selects the first title only once tabs exist.
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
            tabLayout.setCurrentTab(0);
            tabLayout.setSelected(true);
        }
        boolean limited = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false);
        // FIRST_NOTIFY is cleared before the check, so the prompt is considered only on the first
        // init outside LIMITED mode and never again, even if notifications stay off.
        if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_NOTIFY, true) && !limited) {
            PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.FIRST_NOTIFY, false);
            NotificationManagerCompat p = NotificationManagerCompat.from(AppContext.getContext());
            boolean enable = p.areNotificationsEnabled();
            if (!enable) {
                //弹出开启通知框
                NotifyPermissionDialog dialog = new NotifyPermissionDialog();
                dialog.showDialog(getActivity().getSupportFragmentManager(), null);
            }
        }

    }

    public void showMessage(int messageId) {

    }

    @Override
    public void showLocation(String url, String duration, String otherUserId, int matchingTime) {

    }

    @Override
    public void onFollowChanged(String followedSuccessTips, boolean success) {

    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        tabAdapter = new HomeTabAdapter();
        matchManager = new HomeListPresenter(this);
        // Cached tabs skip the network; otherwise getInitData builds the tabs when it returns.
        if ((cachedTabs != null) && (cachedTabs.size() > 0)) {
            tabAdapter.setTabs(cachedTabs);
            viewPager.setAdapter(tabAdapter);
            tv_fail_tips.setVisibility(View.GONE);
            viewPager.setOffscreenPageLimit(cachedTabs.size());
            tabLayout.setViewPager(viewPager);
        } else {
            getInitData();
        }
        viewPager.addOnPageChangeListener(new PageChangeListener(tabAdapter) {
            @Override
            public void onTabSelected(int position) {
                super.onTabSelected(position);
                // Leaving tab 0 resets its title from the bold face set by init. The check reads
                // the old index before it is updated.
                if (currentTab == 0) {
                    if (tabLayout != null) {
                        tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                    }
                }
                currentTab = position;
            }
        });
        viewPager.setCurrentItem(0);
        homePresenter = new AcceptSettings();
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Nullable
    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live;
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // copyFromRealm detaches the config so its tabs stay readable after the Realm is closed
        // below.
        Realm realm = Realm.getDefaultInstance();
        AppConfig initConfig = realm.where(AppConfig.class).findFirst();
        if (initConfig != null) {
            initConfig = realm.copyFromRealm(initConfig);
        }
        if (initConfig != null) {
            cachedTabs = initConfig.Q();
        }
        realm.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers the case where initView never ran, so no registration was made.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        // Forwards the new state to the current tab's fragment so it can react too.
        if (tabAdapter != null && tabAdapter.getFragment(currentTab) != null) {
            tabAdapter.getFragment(currentTab).onHiddenChanged(hidden);
        }
        if (!hidden) {
            loadIfVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
        if (!hidden) {
            loadIfVisible();
            // Calls onResume on the current tab's fragment directly, only when tabs exist and this
            // fragment is shown.
            if (tabAdapter != null && tabAdapter.getTabs() != null && tabAdapter.getTabs().size() > 0
                    && tabAdapter.getFragment(currentTab) != null)
                tabAdapter.getFragment(currentTab).onResume();
        }
    }

    @Subscribe
    public void getAdapterData(HomePageData homePageData) {
    }

    private void refreshData() {

    }

    /**
     * The fail tip doubles as a retry button.
     */
    @OnClick({ R.id.btn_search, R.id.layout_video_verify_tip, R.id.tv_fail_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                Navigator.startSearch(getActivity());
                break;
            case R.id.layout_video_verify_tip:
                Navigator.startVideoVerify(getActivity());
                break;
            case R.id.tv_fail_tips:
                getInitData();
                break;
        }
    }

    /**
     * Static entry point that needs no fragment reference. It does nothing until a presenter
     * exists and tabs are cached, then loads data for the first tab's name with the fixed
     * arguments shown.
     */
    public static void searchMatch(UserInfo2 userInfo2) {
        if (matchManager != null && cachedTabs != null && !cachedTabs.isEmpty()) {
            matchManager.loadHomeData(cachedTabs.get(0).realmGet$name(), false, userInfo2, 3, 1, true, 20);
        }
    }
}
