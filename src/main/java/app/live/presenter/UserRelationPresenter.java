/*
 * Runs user requests through UserRepository and reports the outcome to a GuardView. Each call
 * passes its subscription to addDisposable. Failures go to view.showError, which by default
 * forwards to GuardView.onOperationFailed.
 */
package app.live.presenter;

import app.call.UserRepository;
import app.live.view.GuardView;
import app.model.UserInfo2;
import app.net.response.InstanceHolder;
import app.net.response.TipErrorObserver;

import app.mvp.BasePresenter;

public class UserRelationPresenter extends BasePresenter<GuardView> {

    public UserRelationPresenter(GuardView view) {
        super(view);
    }

    /**
     * Each UserInfo2 emitted by getUserGroupInfo is passed to showUserInfo.
     */
    public void loadUserInfo(final String friendId){
        addDisposable(UserRepository.getUserGroupInfo(friendId).toFlowable().subscribeWith(new TipErrorObserver<UserInfo2>() {
            @Override
            public void showTip(String message) {
                view.showError(message);
            }

            @Override
            public void onNext(UserInfo2 userInfo) {
                view.showUserInfo(userInfo);
            }
        }));
    }

    /**
     * Subscribes to getUserProfile, and calls onBlacklistAdded for each item it emits.
     */
    public void addToBlacklist(String userId) {
        addDisposable(UserRepository.getUserProfile(userId).toFlowable()
                .subscribeWith(new TipErrorObserver<InstanceHolder>() {

                    @Override
                    public void showTip(String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onNext(InstanceHolder object) {
                        view.onBlacklistAdded();
                    }
                }));
    }

    /**
     * Subscribes to getUserCard, and calls onBlacklistRemoved for each item it emits.
     */
    public void removeFromBlacklist(String userId){
        addDisposable(UserRepository.getUserCard(userId).toFlowable()
                .subscribeWith(new TipErrorObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onNext(InstanceHolder object) {
                        view.onBlacklistRemoved();
                    }
                }));
    }
}
