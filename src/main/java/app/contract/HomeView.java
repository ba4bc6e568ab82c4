package app.contract;

import java.util.List;

import app.model.BannerConfig;
import app.model.UserDetail;
import app.model.adapter.MultiItemModel;

/**
 * A screen fed by HomeListPresenter: the home tab (HomeFragment), its per-column lists (HomeListFragment),
 * nearby people (NearbyActivity) and the profile page (FriendDetailsActivity). Only what every one of them
 * implements; each names its own tip callbacks.
 */
public interface HomeView {

    /** The system settings arrived (true) or failed (false). */
    void setLoading(boolean isLoading);

    void showTitle(String tips);

    /** The next page of a column's users, as list items. */
    void showBanners(List<MultiItemModel> models);

    /** A column's users. */
    void showCategories(List<UserDetail> models);

    /**
     * The first page of a column: its items (users, with the image banners inserted), the banners, the nearby
     * users, the top users, and the rank avatars.
     */
    void showHomeData(List<MultiItemModel> models, List<BannerConfig> bannerInfos, List<UserDetail> nearby,
                      List<UserDetail> topUsers, List<String> rankAvatars);

    void showLocation(String province, String city, String address, int msgId);

    /** A list request failed with this tip (on the first page, or on a next one). */
    void onFollowChanged(String error, boolean isFirstPage);
}
