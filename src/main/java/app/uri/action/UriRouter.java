/*
 * Dispatches a URI string to an ActionHandler. The string is parsed, its scheme must equal SCHEME,
 * and its host picks which factory builds a handler from the Activity and, for most hosts, the
 * query. The chosen handler's execute runs on the calling thread before handleUri returns. The
 * boolean result only says whether the scheme matched, not whether any action ran.
 */
package app.uri.action;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import app.uri.action.handler.ActionHandler;
import app.uri.action.handler.AddBlogAction;
import app.uri.action.handler.CheckoutAction;
import app.uri.action.handler.CloseAction;
import app.uri.action.handler.FeedbackAction;
import app.uri.action.handler.GotoAction;
import app.uri.action.handler.GuardAction;
import app.core.main.action.handler.LogoutAction;
import app.uri.action.handler.MyPanelAction;
import app.uri.action.handler.NimLogUploadAction;
import app.uri.action.handler.PacketDetailsAction;
import app.uri.action.handler.PayAction;
import app.uri.action.handler.PaymentPageAction;
import app.uri.action.handler.SendGiftAction;
import app.uri.action.handler.SendGroupMsgAction;
import app.uri.action.handler.SendMsgAction;
import app.uri.action.handler.SetInfoAction;
import app.uri.action.handler.SettingAction;
import app.uri.action.handler.SysNoticeAction;
import app.uri.action.handler.UserInfoAction;
import app.uri.action.handler.VideoCallAction;
import app.core.main.action.handler.VideoPlayerAction;
import app.core.main.action.handler.VideoVerifyAction;
import app.core.main.action.handler.WebViewAction;

import cn.velnodex.touliao.tag.action.ShareAction;

/**
 * UriRouter
 * scheme是固定的, "mimilive"
 * host为scheme://后的部分, 用于选择路由
 * 这里不使用path
 * query: 附加参数, 可参考相应的路由定义
 * <p>
 * 示例
 * 1. 需要参数的路由, url: mimilive://sendmsg?userid=0
 * 2. 不需要参数的路由, url: mimilive://setting
 */
public class UriRouter {

    public static final String SCHEME = "mimilive";

    /**
     * 解析uri字符串并分发, 空字符串返回false
     */
    public static boolean handleUri(Activity activity, String uriStr) {
        // Null or empty input returns false before any parsing.
        if (TextUtils.isEmpty(uriStr)) return false;
        Uri uri = Uri.parse(uriStr);

        return handleUri(activity, uri);
    }

    /**
     * 具体的 uri 处理
     */
    private static boolean handleUri(Activity activity, Uri uri) {

        // Stays null when no branch matches the host or the matching branch builds nothing, as for
        // LIVEJOINROOM_HOST.
        ActionHandler actionHandler = null;

        // A schemeless string has a null scheme, so this check fails and false is returned. For
        // example, an https link returns false, while SCHEME with an unknown host returns true and
        // does nothing.
        if (SCHEME.equals(uri.getScheme())) {
            // The host is compared with String.equals against the ActionHandler constants, so it
            // must match letter for letter; the path is never read.
            String host = uri.getHost();

            // Branches are tested top to bottom and the first equal constant wins. Factories that
            // take uri read their own query parameters; the others ignore the query.
            if (ActionHandler.USERINFO_HOST.equals(host)) {
                actionHandler = UserInfoAction.create(activity, uri);
            } else if (ActionHandler.CHECKOUT_HOST.equals(host)) {
                actionHandler = CheckoutAction.create(activity, uri);
            } else if (ActionHandler.FEEDBACK_HOST.equals(host)) {
                actionHandler = FeedbackAction.create(activity);
            } else if (ActionHandler.GOTO_HOST.equals(host)) {
                actionHandler = GotoAction.create(activity, uri);
            } else if (ActionHandler.GUARD_HOST.equals(host)) {
                actionHandler = GuardAction.create(activity, uri);
            } else if (ActionHandler.PAYMENT_HOST.equals(host)) {
                actionHandler = PaymentPageAction.create(activity);
            } else if (ActionHandler.SENDMSG_HOST.equals(host)) {
                actionHandler = SendMsgAction.create(activity, uri);
            } else if (ActionHandler.SETINFO_HOST.equals(host)) {
                actionHandler = SetInfoAction.create(activity);
            } else if (ActionHandler.SETTING_HOST.equals(host)) {
                actionHandler = SettingAction.create(activity, uri);
            } else if (ActionHandler.VIDEOCALL_HOST.equals(host)) {
                actionHandler = VideoCallAction.create(activity, uri);
            } else if (ActionHandler.VIDEOPLAYER_HOST.equals(host)) {
                actionHandler = VideoPlayerAction.create(activity, uri);
            } else if (ActionHandler.VIDEOVERIFY_HOST.equals(host)) {
                actionHandler = VideoVerifyAction.create(activity);
            } else if (ActionHandler.WEBVIEW_HOST.equals(host)) {
                actionHandler = WebViewAction.create(activity, uri);
            } else if (ActionHandler.SHARE_HOST.equals(host)) {
                actionHandler = ShareAction.fromUri(activity, uri);
                // 关闭当前activity
            } else if (ActionHandler.CLOSE_HOST.equals(host)) {
                actionHandler = CloseAction.create(activity);
            } else if (ActionHandler.ADDBLOG_HOST.equals(host)) {
                actionHandler = AddBlogAction.create(activity);
            }
            // 发送群聊消息
            else if (ActionHandler.SENDGROUPMSG_HOST.equals(host)) {
                actionHandler = SendGroupMsgAction.create(activity, uri);
            }
            // 加入房间
            else if (ActionHandler.LIVEJOINROOM_HOST.equals(host)) {
                // 此处不做处理
            }
            // 立即付款
            else if (ActionHandler.MAKEPAYMENT_HOST.equals(host)) {
                actionHandler = PayAction.create(activity, uri);
            }
            // 手动上传云信日志
            else if (ActionHandler.NIM_LOG_UPLOAD_HOST.equals(host)) {
                actionHandler = NimLogUploadAction.create(activity);
            }
            // 查看红包详情
            else if (ActionHandler.GETPACKETDETAILS_HOST.equals(host)) {
                actionHandler = PacketDetailsAction.create(activity, uri);
            }
            // 发送礼物
            else if (ActionHandler.SENDGIFT_HOST.equals(host)) {
                actionHandler = SendGiftAction.create(activity, uri);
            }
            // 退出登录
            else if (ActionHandler.LOGOUT_HOST.equals(host)) {
                actionHandler = LogoutAction.create(activity);
            }
            // 点击进入首页-我的面板
            else if (ActionHandler.MYPANEL_HOST.equals(host)) {
                actionHandler = MyPanelAction.create(activity);
            }
            // 开启系统通知权限设置
            else if (ActionHandler.SYSNOTICE_HOST.equals(host)) {
                actionHandler = SysNoticeAction.create(activity);
            }

            // execute may start dialogs or requests that finish after this method has already
            // returned true.
            if (actionHandler != null) actionHandler.execute();

            return true;
        }

        return false;
    }
}
