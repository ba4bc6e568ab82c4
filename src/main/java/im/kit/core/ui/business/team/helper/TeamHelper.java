package im.kit.core.ui.business.team.helper;

import android.text.TextUtils;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.im.kit.ui.api.ChatNavigator;

/** Names of team members. */
public class TeamHelper {

    /** The name shown for an account in a team: its user name, else the account. */
    public static String getDisplayNameInTeam(String teamId, String account) {
        UserInfo user = ChatNavigator.getUserService().getUserInfo(account);
        return user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : account;
    }
}
