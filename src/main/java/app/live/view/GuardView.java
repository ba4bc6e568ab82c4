package app.live.view;

import app.model.UserInfo2;
import app.base.mvp.ApiPresenterContract;

public interface GuardView extends ApiPresenterContract {
    void showUserInfo(UserInfo2 info);
    void showLoading();
    void hideLoading();

    void onGuardInfoLoaded();
    void onBlacklistAdded();
    void onBlacklistRemoved();

    void onRefresh();
}
