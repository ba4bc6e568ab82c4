// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk;

import android.content.Context;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {
    private NIMClient() {
    }

    /** Context and options are not used in-process (both may be null); a non-null info logs in at once. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null) {
            InProcessIM.AUTH.login(info);
        }
    }

    /** AuthService, AuthServiceObserver, MsgService, MsgServiceObserve or TeamService; one instance each. */
    public static <T> T getService(Class<T> type) {
        return InProcessIM.service(type);
    }

    /** No status-bar notifications are posted in-process, so there is nothing to switch. */
    public static void toggleNotification(boolean on) {
    }

    /** The logged-in account, or null (for the SDK internals: com.netease.nimlib.NimSdk). */
    public static String getCurrentAccount() {
        return InProcessIM.currentAccount();
    }

    public static StatusCode getStatus() {
        return InProcessIM.status();
    }
}
