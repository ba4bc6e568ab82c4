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

    /** What the P2P chat and the call screen customize: the gift button opens the gift shop for the peer. */
    private static final SessionCustomization P2P_CUSTOMIZATION = new SessionCustomization();

    static {
        P2P_CUSTOMIZATION.onSendGiftButtonClickListener = (context, view, sessionId, lastComboGift, receiver, listener) -> {
            if (context instanceof androidx.fragment.app.FragmentActivity) {
                new cn.velnodex.touliao.dialog.gift.GiftShopDialog().setScene("user").setForward(sessionId)
                        .setReceiver(receiver).setLastComboMsg(lastComboGift).setGiftShopListener(listener)
                        .show(((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager(), null);
            }
        };
    }

    // calls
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

    // URI router, team room
    /** What the team room customizes: its gift button opens the gift shop for the room (club mode, scene "room"). */
    private static final SessionCustomization TEAM_CUSTOMIZATION = new SessionCustomization();

    static {
        TEAM_CUSTOMIZATION.onSendGiftButtonClickListener = (context, view, teamId, lastComboGift, receiver, listener) -> {
            if (context instanceof androidx.fragment.app.FragmentActivity) {
                new cn.velnodex.touliao.dialog.gift.GiftShopDialog().setClubMode(true).setScene("room").setForward(teamId)
                        .setReceiver(receiver).setLastComboMsg(lastComboGift).setGiftShopListener(listener)
                        .show(((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager(), null);
            }
        };
    }

    /** Opens the team chat room teamId (TeamMessageActivity), at anchor if any. */
    public static void startGroupSession(Context context, String teamId, com.netease.nimlib.sdk.msg.model.IMMessage anchor) {
        cn.quaroto.nim.uikit.business.session.activity.TeamMessageActivity.start(context, teamId, TEAM_CUSTOMIZATION, null, anchor, null);
    }
}
