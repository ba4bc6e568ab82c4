/*
 * Defines the base type for the actions UriRouter runs, plus the host strings it routes on. Each
 * subclass is built by a static factory that reads what it needs up front, and execute later acts
 * on the stored activity. The constants are the exact strings compared with the URI host, so
 * changing one changes which links work.
 */
package app.uri.action.handler;

import android.app.Activity;

public abstract class ActionHandler {

    public static final String USERINFO_HOST = "userinfo";
    public static final String CHECKOUT_HOST = "checkout";
    public static final String WEBVIEW_HOST = "webview";
    public static final String GOTO_HOST = "goto";
    public static final String VIDEOCALL_HOST = "videocall";
    public static final String SENDMSG_HOST = "sendmsg";
    public static final String SETTING_HOST = "setting";
    public static final String FEEDBACK_HOST = "feedback";
    public static final String SETINFO_HOST = "setinfo";
    public static final String VIDEOVERIFY_HOST = "videoverify";
    public static final String PAYMENT_HOST = "payment";
    public static final String VIDEOPLAYER_HOST = "videoplayer";
    public static final String GUARD_HOST = "guard";
    public static final String SHARE_HOST = "share";
    public static final String CLOSE_HOST = "close";
    public static final String ADDBLOG_HOST = "addblog";
    //发送群聊消息
    public static final String SENDGROUPMSG_HOST = "sendgroupmsg";
    //加入房间
    public static final String LIVEJOINROOM_HOST = "livejoinroom";
    //支付
    public static final String MAKEPAYMENT_HOST = "makepayment";
    //手动触发云信日志上传
    public static final String NIM_LOG_UPLOAD_HOST = "nim_log_upload";
    public static final String CLOSEPOPUP_HOST = "closepopup";
    //查看红包详情
    public static final String GETPACKETDETAILS_HOST = "getpacketdetails";
    //发送礼物
    public static final String SENDGIFT_HOST = "sendgift";
    //退出登录
    public static final String LOGOUT_HOST = "logout";
    //点击进入首页-我的面板
    public static final String MYPANEL_HOST = "mypanel";
    public static final String SYSNOTICE_HOST = "sysnotice";


    /**
     * Public and shared with subclasses and their callbacks. Handlers use it as the context for
     * starting screens, and some finish it or cast it.
     */
    public Activity activity;

    public ActionHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * UriRouter calls this once, right after the factory builds the handler; an implementation may
     * return before its work is done.
     */
    public abstract void execute();
}
