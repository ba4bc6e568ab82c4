/*
 * Handles custom notifications by parsing their content with CustomMsgParser and branching on the
 * parsed type or on cmd. Payment messages update the cached wallet and may reopen the recharge
 * screen. VIP, verification and collect messages rewrite the cached user info; all but VIP then
 * post it on EventBus. CUSTOM_BOX, red-packet and video-call messages show dialogs on the top
 * activity, and end-call messages show a toast or end-call screen and end a call running in
 * AVChatActivity. Most branches read the top activity from ActivityStack at handling time; the
 * handled/unhandled result is dropped by onEvent.
 */
package cn.velnodex.touliao.nim;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.velnodex.touliao.dialog.ErrorCode207Dialog;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.home.FriendDetailsActivity;
import cn.velnodex.touliao.module.login.RedPacketDialog;
import cn.quaroto.nim.avchat.activity.AVChatActivity;
import cn.quaroto.nim.uikit.mochat.custommsg.CustomMsgParser;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.AvatarVerifyMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CollectMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.EndcallMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.FullScreenMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GuardMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.NameVerifyMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.PaymentMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.PaymentVIPMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.SignVerifyMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.ToolTipsMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.UpdateExtMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.VideoCall;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.VideoVerifyMsg;
import cn.dalretec.common.AvEndCallActivity;

import com.mo.chat.R;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.blog.ui.BlogUnreadManager;
import app.core.main.Navigator;
import app.dialog.VideoCallDialog;

import app.ids.AppContext;
import lib.base.common.manager.ActivityStack;
import app.util3.ToastUtils;
import app.call.ShopRepository;
import app.call.UserRepository;
import app.model.UserInfo2;
import app.model.WalletInfo;

import org.greenrobot.eventbus.EventBus;


public class GlobalCustomNotificationObserver implements Observer<CustomNotification> {

    /**
     * Params:
     * message: 对应解析
     * Return:
     * true: 被处理了该消息
     * false: 未处理该消息
     */
    private boolean handleRabbitCustomNotification(CustomNotification message) {
        String content = message.getContent();
        // Empty or null content returns false before parsing.
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        BaseCustomMsg customMsg = CustomMsgParser.parseMsg(content);
        // Content the parser cannot map to a message type returns false.
        if (customMsg == null) {
            return false;
        }

        if (customMsg instanceof PaymentMsg) {
            PaymentMsg pay = (PaymentMsg) customMsg;

            // 处理充值后情况
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // Unless the top screen's local class name equals that payment entry class, the
            // recharge screen opens with the recharge amount as a string and the current top
            // activity finishes.
            if (topActivity != null && !topActivity.getLocalClassName().equals("com.dalretec.common.thirdparty.wx.WXPayEntryActivity")) {
                Navigator.openRecharge(topActivity, String.valueOf(pay.recharge));
                topActivity.finish();
            }


            // The wallet update runs whatever the navigation did. With no cached account it still
            // returns true, but nothing is saved.
            WalletInfo accountInfo = ShopRepository.getCurrentAccount();
            if (accountInfo == null) {
                return true;
            }
            // The gold balance is replaced by the server's goldcoin value, not added to it.
            accountInfo.gold = pay.goldcoin;
            // 更新账户余额信息
            ShopRepository.saveAccount(accountInfo);
            return true;

        } else if (customMsg instanceof PaymentVIPMsg) {
            PaymentVIPMsg pay = (PaymentVIPMsg) customMsg;
            UserInfo2 info = UserRepository.getCachedUserInfo();
            // Every profile branch follows this rule: with no cached user the message still counts
            // as handled, but nothing is stored or posted.
            if (info == null) {
                return true;
            }
            // This branch saves the VIP flag but posts no EventBus event.
            info.realmSet$vip(pay.vip);

            UserRepository.saveUserInfo(info);
            return true;
        } else if (customMsg instanceof VideoVerifyMsg) {
            VideoVerifyMsg videoVerify = (VideoVerifyMsg) customMsg;

            UserInfo2 info = UserRepository.getCachedUserInfo();
            if (info == null) {
                return true;
            }

            // Example: status 1 stores 1; any other status, such as 0 or 2, stores 0.
            info.realmSet$videoVerified(videoVerify.status == 1 ? 1 : 0);

            // 更新本地用户信息
            UserRepository.saveUserInfo(info);
            // 发通知告知更新
            EventBus.getDefault().post(info);
            return true;

        } else if (customMsg instanceof AvatarVerifyMsg) {
            AvatarVerifyMsg avatarVerify = (AvatarVerifyMsg) customMsg;

            UserInfo2 info = UserRepository.getCachedUserInfo();
            if (info == null) {
                return true;
            }

            // 2为审核未通过
            info.realmSet$isPassAvatar("0");
            if (avatarVerify.avatar_status.equals("2")) {
                info.realmSet$avatar(avatarVerify.refuse_avatar);
                ToastUtils.showToast("您的头像审核不通过,请重新上传哦~");
            }

            // 更新本地用户信息
            UserRepository.saveUserInfo(info);
            // 发通知告知更新
            EventBus.getDefault().post(info);
            return true;

        } else if (customMsg instanceof NameVerifyMsg) {
            NameVerifyMsg nameVerify = (NameVerifyMsg) customMsg;

            UserInfo2 info = UserRepository.getCachedUserInfo();
            if (info == null) {
                return true;
            }

            info.realmSet$nickname(nameVerify.pass_nickname); // 审核通过后的昵称

            // 更新本地用户信息
            UserRepository.saveUserInfo(info);
            // 发通知告知更新
            EventBus.getDefault().post(info);
            return true;

        } else if (customMsg instanceof SignVerifyMsg) {
            SignVerifyMsg signVerify = (SignVerifyMsg) customMsg;

            UserInfo2 info = UserRepository.getCachedUserInfo();
            if (info == null) {
                return true;
            }

            info.realmSet$signText(signVerify.pass_signtext); // 审核通过后的签名

            // 更新本地用户信息
            UserRepository.saveUserInfo(info);
            // 发通知告知更新
            EventBus.getDefault().post(info);
            return true;

        } else if (customMsg instanceof CollectMsg) {
            CollectMsg collectVerify = (CollectMsg) customMsg;

            UserInfo2 info = UserRepository.getCachedUserInfo();
            if (info == null) {
                return true;
            }

            info.realmSet$isAppSave(collectVerify.is_app_save);

            // 更新本地用户信息
            UserRepository.saveUserInfo(info);
            // 发通知告知更新
            EventBus.getDefault().post(info);
            return true;

        } else if ("CUSTOM_BOX".equals(customMsg.cmd)) {
            // Matched by the cmd string rather than by type, then cast to CommonTextMsg. Without
            // errorDialogInfo it returns true and shows nothing.
            CommonTextMsg textMsg = (CommonTextMsg) customMsg;
            if (textMsg.errorDialogInfo == null) {
                return true;
            }

            // Codes "207" and "208" go to a live HomeActivity anywhere in the stack and return
            // false. Other codes show ErrorCode207Dialog on the top activity.
            if (String.valueOf(207).equals(textMsg.code) ||
                    String.valueOf(208).equals(textMsg.code)) {
                HomeActivity homeActivity = (HomeActivity) ActivityStack.getInstance().getActivity(HomeActivity.class);
                if (homeActivity != null && !homeActivity.isFinishing()) {
                    homeActivity.dispatchCustomMsg(textMsg);
                }
                return false;
            }

            // 直接显示弹窗
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity != null && !topActivity.isFinishing()) {
                // The top activity is cast to FragmentActivity to reach its support fragment
                // manager. After the dialog this branch falls through to the final return false.
                new ErrorCode207Dialog().setDialogInfo(textMsg.errorDialogInfo)
                        .show(((FragmentActivity) topActivity).getSupportFragmentManager(), null);
            }

        } else if (customMsg instanceof RedPacketMsg) {
            RedPacketMsg redPacket = (RedPacketMsg) customMsg;

            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity != null && !topActivity.isFinishing()) {
                // The packet is converted with toRedpacket and shown with opened set to false.
                new RedPacketDialog().setOpened(false).setRedPacket(redPacket.toRedpacket())
                        .show(((FragmentActivity) topActivity).getSupportFragmentManager(), null);
            }
            return true;

        } else if (customMsg instanceof VideoCall) { // 随机视频邀请
            VideoCall videoCall = (VideoCall) customMsg;

            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity != null && !topActivity.isFinishing()) {
                new VideoCallDialog().setUserInfo(videoCall.userinfo)
                        .show(((FragmentActivity) topActivity).getSupportFragmentManager(), null);
            }
            return true;

        } else if (customMsg instanceof ToolTipsMsg) { // 动态的新评论、新动态
            // New comment and new post tips are passed to BlogUnreadManager, which keeps the
            // unread state.
            BlogUnreadManager.getInstance().onTips((ToolTipsMsg) customMsg);
            return true;

        } else if (customMsg instanceof GuardMsg) { // 守护
            GuardMsg guardMsg = (GuardMsg) customMsg;

            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // Reloads details for user1 only while a friend details screen is on top; the branch
            // then falls through and returns false.
            if (topActivity != null && topActivity instanceof FriendDetailsActivity) {
                ((FriendDetailsActivity) topActivity).loadFriendDetails(guardMsg.user1.userid);
            }
        } else if (customMsg instanceof UpdateExtMsg) {
            UpdateExtMsg updateExtMsg = (UpdateExtMsg) customMsg;

            // Stores the whole message as JSON in PropertiesUtil under the sender's userid key, so
            // a later notification for the same user overwrites it.
            PropertiesUtil.getInstance().putString(updateExtMsg.userid, customMsg.toJson(false));

        } else if (customMsg instanceof EndcallMsg) {
            // 501  金币余额不足
            EndcallMsg endcall = (EndcallMsg) customMsg;
            // Code 501 shows the fixed gold-not-enough string. Code 202 opens the end-call screen
            // with msg and button. Any other code shows msg only when it is non-empty.
            if (endcall.code == 501) {
                ToastUtils.showToast(AppContext.get().getString(R.string.gold_not_enough));
            } else if (endcall.code == 202) {
                AvEndCallActivity.start(AppContext.get(), endcall.msg, endcall.button);
            } else if (!TextUtils.isEmpty(endcall.msg)) {
                ToastUtils.showToast(endcall.msg);
            }

            // 全局处理连线逻辑
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity != null && !topActivity.isFinishing()
                    && topActivity instanceof AVChatActivity) {
                ((AVChatActivity) topActivity).onCallEnded(endcall.channelid);
            }
            return true;

        } else if ("FULLSCREEN".equals(customMsg.cmd)) {
            // Matched by cmd and cast to FullScreenMsg. It returns false when the top is not a
            // live HomeActivity, and opens nothing for an empty target.
            FullScreenMsg fullScreenMsg = (FullScreenMsg) customMsg;

            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity == null || topActivity.isFinishing()
                    || !(topActivity instanceof HomeActivity)) {
                return false;
            }

            HomeActivity homeActivity = (HomeActivity) topActivity;
            if (!TextUtils.isEmpty(fullScreenMsg.target)) {
                homeActivity.openWebUrl(fullScreenMsg.target);
            }
        }

        // Reached by CUSTOM_BOX after a dialog, guard, update-ext and full-screen messages, and by
        // any parsed type without a branch.
        return false;
    }

    @Override
    public void onEvent(CustomNotification customNotification) {
        // The handled flag is discarded, so true and false lead to the same outcome here.
        handleRabbitCustomNotification(customNotification);
    }
}
