package cn.jverifylib;

import android.app.Activity;

import com.mo.chat.R;

import java.lang.ref.WeakReference;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * One-tap phone login through JVerification: the carrier's token, or the app's other login ways.
 */
public class JVerifyUtil {

    /** JVerification's codes: token received, user left the auth page. */
    public static final int CODE_SUCCESS = 6000;
    public static final int CODE_CANCEL = 6002;

    /** Hears the one-tap login started from the login landing. */
    public interface VerifyListener {
        void onTokenReceived(String token);

        void onOtherLogin();

        void onTipResource(int resId);

        void onError(String msg);

        void hideLoading();
    }

    /** Hears the one-tap login started from the phone login. */
    public interface LoginCallback {
        void loginWithToken(String token);

        void onVerifyCancelled();

        void onVerifyFailed();

        void onTipsShown(int resId);

        void showToast(String msg);
    }

    public static void startOneKeyLogin(WeakReference<Activity> ref, final VerifyListener listener) {
        Activity activity = ref.get();
        if (activity == null || activity.isFinishing()) return;
        if (!JVerificationInterface.checkVerifyEnable(activity)) {
            listener.onTipResource(R.string.jverify_unavailable);
            listener.onOtherLogin();
            return;
        }
        JVerificationInterface.loginAuth(activity, true, (code, content, operator) -> {
            listener.hideLoading();
            if (code == CODE_SUCCESS) {
                listener.onTokenReceived(content);
            } else if (code == CODE_CANCEL) {
                listener.onOtherLogin();
            } else {
                listener.onError(content);
                listener.onOtherLogin();
            }
        });
    }

    public static void loginAuth(WeakReference<Activity> ref, final LoginCallback callback) {
        Activity activity = ref.get();
        if (activity == null || activity.isFinishing()) return;
        if (!JVerificationInterface.checkVerifyEnable(activity)) {
            callback.onTipsShown(R.string.jverify_unavailable);
            callback.onVerifyFailed();
            return;
        }
        JVerificationInterface.loginAuth(activity, true, (code, content, operator) -> {
            if (code == CODE_SUCCESS) {
                callback.loginWithToken(content);
            } else if (code == CODE_CANCEL) {
                callback.onVerifyCancelled();
            } else {
                callback.showToast(content);
                callback.onVerifyFailed();
            }
        });
    }
}
