package app.presenter;

import app.call.UserRepository;
import app.contract.PagerView;
import app.login.LoginHelper;
import app.model.AccountInfo;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.util3.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Logs in with a one-tap (carrier) token, then tells the login screen where to go.
 */
public class LoginPresenter {

    private final PagerView view;

    public LoginPresenter(PagerView view) {
        this.view = view;
    }

    public void fastLogin(String token, String deviceToken) {
        LoginHelper.loginByToken(token, deviceToken)
                .flatMap(new Function<AccountInfo, SingleSource<AccountInfo>>() {
                    @Override
                    public SingleSource<AccountInfo> apply(final AccountInfo accountInfo) {
                        if (accountInfo.getSetInfo() == 1) {
                            return Single.just(accountInfo);
                        }
                        return UserRepository.refreshUserInfo(accountInfo.realmGet$userid())
                                .map(new Function<UserInfo2, AccountInfo>() {
                                    @Override
                                    public AccountInfo apply(UserInfo2 userInfo) {
                                        return accountInfo;
                                    }
                                });
                    }
                })
                .subscribe(new AbstractTipSingleObserver<AccountInfo>() {
                    @Override
                    public void onSuccess(AccountInfo accountInfo) {
                        if (accountInfo.getSetInfo() == 1) {
                            view.onFailure(accountInfo.getSetInfo(), accountInfo.realmGet$userid());
                        } else {
                            view.onComplete();
                        }
                    }

                    @Override
                    public void showTip(String content) {
                        ToastUtils.showToast(content);
                    }
                });
    }
}
