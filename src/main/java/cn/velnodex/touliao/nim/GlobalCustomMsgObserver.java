/*
 * Handles each batch of new chat messages in two passes. The first pass takes incoming non-team
 * messages that are not from session "1000" and have no TipsTextMsg attachment. For each, it shows
 * the shared floating view, or a system notification while the app is in the foreground. It then
 * plays at most one new-message sound per batch, throttled by lastPlay. The second pass hands
 * every incoming non-team message, with the top activity, to dealGlobAttachment, which starts gift
 * effects or forwards CUSTOM_BOX 207/208 popups to HomeActivity.
 */
package cn.velnodex.touliao.nim;

import android.app.Activity;
import android.text.TextUtils;

import cn.velnodex.touliao.module.HomeActivity;
import cn.quaroto.nim.avchat.AVChatSoundPlayer;
import cn.quaroto.nim.uikit.business.session.activity.P2PMessageActivity;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.TipsTextMsg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseApplication;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;

import app.main.core.floating.FloatMessageView;
import app.im.core.notify.NotificationHelper;
import app.im.core.ui.session.gift.effect.GiftEffectManager;

import app.ids.AppContext;
import app.model.NotifySettings;
import lib.base.common.manager.ActivityStack;

import java.util.List;

/**
 * 全局的消息监听 控制是否提醒
 */
public class GlobalCustomMsgObserver implements Observer<List<IMMessage>> {
    /**
     * Time in ms of the last sound played, kept across onEvent calls. Because it starts at 0, the
     * first eligible batch plays (unless silent).
     */
    private long lastPlay = 0;
    /**
     * Created on the first float display and reused for every later one.
     */
    private FloatMessageView floatView;

    /**
     * 处理全局的一些特殊Message
     */
    private void dealGlobAttachment(Activity nowActivity, IMMessage message) {
        if (message.getAttachment() == null) {
            return;
        }
        BaseCustomMsg customMsg = null;
        // Casting inside try turns a non-BaseCustomMsg attachment into a null return instead of a
        // ClassCastException escaping.
        try {
            customMsg = (BaseCustomMsg) message.getAttachment();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (customMsg == null) {
            return;
        }

        // Gift effects need a screen, so with no top activity the gift branch is skipped.
        if (customMsg instanceof GiftChatMsg && nowActivity != null) {
            GiftChatMsg chatMsg = (GiftChatMsg) message.getAttachment();
            GiftInfo giftInfo = chatMsg.info;
            if (giftInfo != null) {
                GiftInMsg gift = giftInfo.gift;
                if (gift != null) {
                    // 没有特效文件则不处理
                    if (TextUtils.isEmpty(gift.realmGet$special_zip_md5()) && TextUtils.isEmpty(gift.realmGet$frame_zip_md5())) {
                        return;
                    }
                    if (nowActivity instanceof P2PMessageActivity) {
                        P2PMessageActivity messageActivity = (P2PMessageActivity) nowActivity;
                        // 如果是当前打开的会话则不显示
                        if (message.getSessionId().equals(messageActivity.getSessionId())) {
                            if (messageActivity.isInBackground()) {
                                GiftEffectManager.get().show(message.getSessionId(), chatMsg.info);
                            }
                        } else {
                            GiftEffectManager.get().show(message.getSessionId(), chatMsg.info);
                        }
                    } else { // 不是私聊则显示
                        GiftEffectManager.get().show(message.getSessionId(), chatMsg.info);
                    }
                }
            }
        } else if (customMsg instanceof CommonTextMsg) { // 系统弹窗
            CommonTextMsg textMsg = (CommonTextMsg) customMsg;
            // Both text_ext and errorDialogInfo are required; a popup missing either one is
            // ignored.
            if (!TextUtils.isEmpty(textMsg.text_ext) && textMsg.errorDialogInfo != null) {
                // CUSTOM_BOX 该类型弹窗的所有属性放在textMsg中
                if ("CUSTOM_BOX".equals(textMsg.text_ext)) {
                    String code = textMsg.code;
                    // Only codes "207" and "208" are forwarded; other CUSTOM_BOX codes do nothing
                    // in this path.
                    if (String.valueOf(207).equals(code) ||
                            String.valueOf(208).equals(code)) {
                        // Looked up anywhere in the activity stack, not only on top, and skipped
                        // once it is finishing.
                        HomeActivity homeActivity = (HomeActivity) ActivityStack.getInstance().getActivity(HomeActivity.class);
                        if (homeActivity != null && !homeActivity.isFinishing()) {
                            homeActivity.dispatchCustomMsg(textMsg);
                        }
                    }
                }
            }
        }
    }

    /**
     * 新消息监听的控制
     */
    @Override
    public void onEvent(List<IMMessage> messages) {
        if (messages == null) return;
        try {
            // ORed over the batch so that a whole batch triggers a single sound.
            boolean showNotification = false;
            for (IMMessage message : messages) {
                boolean isSys = "1000".equals(message.getSessionId());

                boolean isTips = false;
                if (message.getAttachment() != null && message.getAttachment() instanceof TipsTextMsg) {
                    isTips = true;
                }

                // Outgoing, team, system-session and tips messages never notify.
                boolean showCurrent = !isSys && !isTips
                        && message.getSessionType() != SessionTypeEnum.Team
                        && message.getDirect() == MsgDirectionEnum.In;
                showNotification |= showCurrent;
                if (showCurrent) {
                    String account = message.getFromAccount();
                    // A per-sender setting chooses the floating view over a system notification.
                    if (NotifySettings.getInstance().shouldShowFloat(account)) {
                        if (floatView == null) {
                            floatView = new FloatMessageView(AppContext.get());
                        }
                        floatView.show(message);
                    } else {
                        // In the background this path shows neither the float nor a notification.
                        boolean isBackGround = BaseApplication.getInstance().isBackground();
                        if (!isBackGround) {
                            NotificationHelper notifier = new NotificationHelper(AppContext.get());
                            notifier.setFromAccount(account);
                            notifier.show(message, true);
                        }
                    }
                }
            }

            // 提醒响声
            if (showNotification && (System.currentTimeMillis() - lastPlay > 800)) {
                if (!NotifySettings.getInstance().isSilent()) {
                    AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.NEW_MSG);
                    lastPlay = System.currentTimeMillis();
                }
            }

            // 是否需要显示全局动画 - 只要应用还是显示的就显示
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            for (IMMessage message : messages) {
                // This filter checks only direction and team type, so system-session and tips
                // messages still reach dealGlobAttachment.
                if (message.getDirect() == MsgDirectionEnum.Out
                        || message.getSessionType() == SessionTypeEnum.Team) {
                    continue;
                }
                dealGlobAttachment(topActivity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
