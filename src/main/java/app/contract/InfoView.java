package app.contract;

import app.model.RankListCache;

/**
 * A view fed with a page of recommended users (SearchPresenter), or a failure as a tip (text or string resource).
 */
public interface InfoView {

    void onInfo(RankListCache searchResult);

    void showTips(String tips);

    void showTips(int tips);
}
