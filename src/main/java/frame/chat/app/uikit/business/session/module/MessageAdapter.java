package frame.chat.app.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** What a chat's message list and input share: the screen, the session and the page they report to. */
public class MessageAdapter {

    public final Activity context;
    /** The session id: the account chatted with, or the team id. */
    public final String account;
    public final SessionTypeEnum sessionType;
    public final MessagePageView proxy;

    public MessageAdapter(Activity context, String account, SessionTypeEnum sessionType, MessagePageView proxy) {
        this.context = context;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
