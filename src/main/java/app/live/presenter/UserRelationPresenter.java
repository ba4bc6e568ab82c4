package app.live.presenter;

import app.call.UserRepository;
import app.live.view.GuardView;
import app.model.UserInfo2;
import app.net.response.InstanceHolder;
import app.net.response.TipErrorObserver;

import app.base.mvp.BasePresenter;

public class UserRelationPresenter extends BasePresenter<GuardView> {

    public UserRelationPresenter(GuardView view) {
        super(view);
    }

    public void loadUserInfo(final String friendId){
        addSubscription(UserRepository.getUserGroupInfo(friendId).r1().j6(new TipErrorObserver<UserInfo2>() {
            @Override
            public void showTip(String message) {
                mView.showError(message);
            }

            @Override
            public void onNext(UserInfo2 userInfo) {
                mView.showUserInfo(userInfo);
            }
        }));
    }

    public void addToBlacklist(String userId) {
        addSubscription(UserRepository.getUserProfile(userId).r1()
                .j6(new TipErrorObserver<InstanceHolder>() {

                    @Override
                    public void showTip(String message) {
                        mView.showError(message);
                    }

                    @Override
                    public void onNext(InstanceHolder object) {
                        mView.onBlacklistAdded();
                    }
                }));
    }

    public void removeFromBlacklist(String userId){
        addSubscription(UserRepository.getUserCard(userId).r1()
                .j6(new TipErrorObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String message) {
                        mView.showError(message);
                    }

                    @Override
                    public void onNext(InstanceHolder object) {
                        mView.onBlacklistRemoved();
                    }
                }));
    }
}
