package cn.quaroto.nim.session;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import app.call.UserRepository;
import app.model.AccountInfo;
import cn.quaroto.nim.uikit.api.model.session.SessionCustomization;
import cn.velnodex.touliao.nim.NimManager;

/**
 * The app's IM sessions.
 */
public class SessionHelper {

    private static final String TAG = "SessionHelper";

    /** What the P2P chat and the call screen customize: the gift button (no listener yet: the gift shop is not in the build). */
    private static final SessionCustomization P2P_CUSTOMIZATION = new SessionCustomization();

    // area 14 (calls)
    public static SessionCustomization getSessionCustomization() {
        return P2P_CUSTOMIZATION;
    }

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

    // area 15 (URI router)
    /** The team chat room teamId (TeamMessageActivity's extras; by name until area 13 brings it into the build), at anchor if any. */
    public static void startGroupSession(Context context, String teamId, com.netease.nimlib.sdk.msg.model.IMMessage anchor) {
        android.content.Intent intent = new android.content.Intent()
                .setClassName(context, "cn.quaroto.nim.uikit.business.session.activity.TeamMessageActivity")
                .putExtra("account", teamId)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (anchor != null) intent.putExtra("anchor", anchor);
        context.startActivity(intent);
    }
}
