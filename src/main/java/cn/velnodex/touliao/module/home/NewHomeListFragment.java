package cn.velnodex.touliao.module.home;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.model.BannerConfig;
import app.model.UserDetail;
import app.model.adapter.MultiItemModel;

/**
 * The home tab's first column (HomeFragment's tab 0): a HomeListFragment with the recommend header above the list
 * (top users, the nearby entry, the web banner) and the image banners shown inside the list. Keeps the nearby users
 * for NearbyActivity.
 */
public class NewHomeListFragment extends HomeListFragment {
    /** Where the image banners go in the list (the presenter's inset for this list). */
    private static final int BANNER_POSITION = 2;

    private static List<UserDetail> nearbyList;

    private HomeRecommendHeadView headView;

    /** The nearby users of the last home page (NearbyActivity lists them). */
    public static List<UserDetail> getNearbyList() {
        return nearbyList;
    }

    @Override
    public View getContentView() {
        View root = super.getContentView();
        if (root != null && headView == null) {
            headView = new HomeRecommendHeadView(getActivity());
            headView.setVisibility(View.GONE);
            getAdapter(this).addHeaderView(headView);
        }
        return root;
    }

    @Override
    public void showHomeData(List<MultiItemModel> models, List<BannerConfig> bannerInfos, List<UserDetail> nearby,
                             List<UserDetail> topUsers, List<String> rankAvatars) {
        List<BannerConfig> images = new ArrayList<>();
        if (bannerInfos != null) {
            for (BannerConfig banner : bannerInfos) {
                if ("image".equals(banner.container) && banner.gallery != null && !banner.gallery.isEmpty()) {
                    images.add(banner);
                }
            }
        }
        if (!images.isEmpty()) {
            MultiItemModel bannerItem = new MultiItemModel();
            bannerItem.itemType = 0;
            bannerItem.children = images;
            models = new ArrayList<>(models);
            models.add(Math.min(BANNER_POSITION, models.size()), bannerItem);
        }
        nearbyList = nearby;
        super.showHomeData(models, bannerInfos, nearby, topUsers, rankAvatars);
        if (headView != null) {
            headView.fillData(topUsers, bannerInfos, rankAvatars, nearby);
        }
    }
}
