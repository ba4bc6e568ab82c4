package app.im.kit.ui.business.user.helper;

import android.text.TextUtils;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.im.kit.ui.api.ChatNavigator;

/** The name a chat shows for an account: its IM user name, else the account. */
public final class NickHelper {

    private NickHelper() {
    }

    /** The display name of account in the session sessionId (a team may later give members their own names). */
    public static String getDisplayName(String sessionId, String account) {
        UserInfo user = ChatNavigator.getUserService().getUserInfo(account);
        return user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : account;
    }
}
