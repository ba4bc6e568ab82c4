/*
 * Plain holder for the home screen's lists: top results, search items, rank strings, web banners
 * and nearby users. It is not a Realm object and names no JSON keys, so its fields are set
 * directly or through the setters.
 */
package app.model;

import java.util.List;

import app.model.adapter.MultiItemModel;

public class HomePageData {

    public List<UserDetail> topResult;
    public List<MultiItemModel> searchData;
    public List<String> rankList;
    public List<BannerConfig> webBanner;
    public List<UserDetail> nearby;

    /**
     * The getters return the stored list itself, with no copy, and return null until a setter or
     * direct assignment fills it.
     */
    public List<UserDetail> getNearby() {
        return nearby;
    }

    public List<String> getRankList() {
        return rankList;
    }

    public List<MultiItemModel> getSearchData() {
        return searchData;
    }

    public List<UserDetail> getTopResult() {
        return topResult;
    }

    public List<BannerConfig> getWebBanner() {
        return webBanner;
    }

    public void setNearby(List<UserDetail> nearby) {
        this.nearby = nearby;
    }

    public void setRankList(List<String> rankList) {
        this.rankList = rankList;
    }

    public void setSearchData(List<MultiItemModel> searchData) {
        this.searchData = searchData;
    }

    public void setTopResult(List<UserDetail> topResult) {
        this.topResult = topResult;
    }

    public void setWebBanner(List<BannerConfig> webBanner) {
        this.webBanner = webBanner;
    }
}
