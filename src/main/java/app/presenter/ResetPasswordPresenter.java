package app.presenter;

import app.call.UserRepository;
import app.contract.RefreshView;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.AbstractTipSubscriber;
import app.net.response.InstanceHolder;

/**
 * Resetting the password: the SMS code is sent (view.onRefresh), then the new password is set (view.onLoadMore).
 */
public class ResetPasswordPresenter {

    /** The verify-code type of a password reset (1 is sign-up). */
    private static final int CODE_TYPE_RESET = UserRepository.SysConst.TYPE_TWO;

    private final RefreshView view;

    public ResetPasswordPresenter(RefreshView view) {
        this.view = view;
    }

    public void sendVerifyCode(String phone) {
        UserRepository.sendVerifyCode(CODE_TYPE_RESET, phone)
                .subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String msg) {
                        view.onError(msg);
                    }

                    @Override
                    public void onSuccess(InstanceHolder result) {
                        view.onRefresh();
                    }
                });
    }

    public void resetPassword(String phone, String code, String password) {
        UserRepository.resetPassword(phone, code, password)
                .subscribe(new AbstractTipSubscriber<InstanceHolder>() {
                    @Override
                    public void showTip(String msg) {
                        view.onError(msg);
                    }

                    @Override
                    public void onNext(InstanceHolder result) {
                        view.onLoadMore();
                    }
                });
    }
}
