package cn.quaroto.nim.session;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import app.call.UserRepository;
import app.model.AccountInfo;
import cn.velnodex.touliao.nim.NimManager;

/**
 * The app's IM sessions.
 */
public class SessionHelper {

    private static final String TAG = "SessionHelper";

    /** Logs the IM client in as the logged-in account (userId), with its IM token; nothing if it already is. */
    public static void login(Context context, String userId) {
        AccountInfo account = UserRepository.getLoginInfo();
        if (account == null || userId == null || !userId.equals(account.realmGet$userid())) {
            Log.w(TAG, "no login data for " + userId);
            return;
        }
        if (NIMClient.getStatus() == StatusCode.LOGINED) return;
        NimManager.login(userId, account.getImToken())
                .subscribe(info -> Log.i(TAG, "IM logged in: " + info.getAccount()),
                        e -> Log.w(TAG, "IM login failed", e));
    }
}
