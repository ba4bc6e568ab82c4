/*
 * Defines the callbacks for a screen showing a user's info, guard state and blacklist changes.
 * showError forwards to onOperationFailed, which is empty by default, so an implementer that
 * overrides neither ignores errors without any sign.
 */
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

    // PersonalInfoDialog: UserRelationPresenter reports its failures through showError
    default void onOperationFailed(String message) {
    }

    default void onTipsChanged(int tips) {
    }

    default void showError(String message) {
        onOperationFailed(message);
    }
}
