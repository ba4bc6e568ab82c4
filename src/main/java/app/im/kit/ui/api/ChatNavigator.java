package app.im.kit.ui.api;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.call.UserRepository;
import app.chat.model.DriftBottleInfo;
import app.ids.AppContext;
import app.model.AccountInfo;
import app.util3.GsonUtils;
import cn.quaroto.nim.uikit.business.session.activity.P2PMessageActivity;

/**
 * The app's facade over its copy of the NetEase IM UI kit: opens the one-to-one chat with an account and
 * tells who is logged in. (One class for the 15 package names the code imports it under.)
 */
public final class ChatNavigator {

    private static final ChatUserInfoProvider USERS = new ChatUserInfoProvider();

    private ChatNavigator() {
    }

    /** The IM user info (name, avatar) of accounts. */
    public static ChatUserInfoProvider getUserService() {
        return USERS;
    }

    /** Opens the one-to-one chat with this account (anchor: the message to scroll to, or null). */
    public static void startChat(Context context, String account, IMMessage anchor) {
        P2PMessageActivity.start(context, account);
    }

    /** The same as {@link #startChat}. */
    public static void openChat(Context context, String account, IMMessage anchor) {
        startChat(context, account, anchor);
    }

    /** Replies to a drift bottle: the chat with its sender, the bottle in the extra "bottle" (JSON). */
    public static void startBottleChat(Context context, String account, DriftBottleInfo bottle) {
        context.startActivity(P2PMessageActivity.intent(context, account).putExtra("bottle", GsonUtils.toJson(bottle)));
    }

    /** The logged-in user's id (the IM account), or null when nobody is logged in. */
    public static String getAccount() {
        AccountInfo login = UserRepository.getLoginInfo();
        return login == null ? null : login.realmGet$userid();
    }

    public static String getCurrentAccount() {
        return getAccount();
    }

    /** The application context. */
    public static Context getContext() {
        return AppContext.getContext();
    }

    // team room
    private static final im.kit.core.ui.api.model.team.TeamMemberObservable TEAM_MEMBERS = new im.kit.core.ui.api.model.team.TeamMemberObservable();
    private static final im.kit.core.ui.api.model.contact.ContactObservable CONTACTS = new im.kit.core.ui.api.model.contact.ContactObservable();

    /** Where screens register for team member changes. */
    public static im.kit.core.ui.api.model.team.TeamMemberObservable getTeamMemberObservable() {
        return TEAM_MEMBERS;
    }

    /** Where screens register for contact (friend, blacklist) changes. */
    public static im.kit.core.ui.api.model.contact.ContactObservable getContactObservable() {
        return CONTACTS;
    }
}
