package app.presenter;

import app.call.UserRepository;
import app.contract.SearchView;
import app.model.UserListResponse;
import app.mvp.BasePresenter;
import app.net.response.TipErrorObserver;

/** Loads a red packet's details (the sender, the shares grabbed) for RedPacketDetailActivity. */
public class RedPacketDetailPresenter extends BasePresenter<SearchView> {

    public RedPacketDetailPresenter(SearchView view) {
        super(view);
    }

    public void loadRedPacketDetail(String redPacketId) {
        addDisposable(UserRepository.getRedPacketDetail(redPacketId, String.valueOf(System.currentTimeMillis() / 1000))
                .subscribeWith(new TipErrorObserver<UserListResponse>() {
                    @Override
                    public void onNext(UserListResponse value) {
                        if (view != null) view.onSearchResult(value);
                    }

                    @Override
                    public void showTip(String message) {
                        if (view != null) view.showToast(message);
                    }
                }));
    }
}
