package app.presenter;

import app.call.RemoteApi;
import app.contract.InfoView;
import app.model.RankListCache;
import app.mvp.BasePresenter;
import app.net.response.TipErrorObserver;

/**
 * Recommended users for the home tab's recommend header (/nearby/space_recommend.php): a new batch on request.
 */
public class SearchPresenter extends BasePresenter<InfoView> {

    public SearchPresenter(InfoView view) {
        super(view);
    }

    /** Another batch of {@code num} recommended users. */
    public void searchProducts(int num) {
        addDisposable(RemoteApi.fetchSearchPage(num).subscribeWith(new TipErrorObserver<RankListCache>() {
            @Override
            public void showTip(String tips) {
                view.showTips(tips);
            }

            @Override
            public void onNext(RankListCache result) {
                view.onInfo(result);
            }
        }));
    }
}
