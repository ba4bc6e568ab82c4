// Stand-in for JVerification (not served): one-tap login is unavailable here.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    /** The SDK's code for a one-tap login that could not get a token. */
    public static final int CODE_LOGIN_FAILED = 6001;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** No carrier one-tap login here: the app falls back to its phone login. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        if (listener != null) listener.onResult(CODE_LOGIN_FAILED, "one-tap login is unavailable", null);
    }
}
