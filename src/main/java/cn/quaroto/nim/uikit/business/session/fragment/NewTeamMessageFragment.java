/*
 * Runs a team chat room screen. onActivityCreated reads the fragment arguments, builds the adapter
 * and input panel, and shows a loading dialog while the presenter loads the room's chat request.
 * The presenter reports back through the ChatView callbacks: onChatRequest restores the saved
 * message type and the pinned bar, onChatRefresh builds the message list 50 ms later, and the
 * join-error callbacks offer a retry or a toast. Sending is refused until initMessagePanel sets
 * isReady. Incoming batches arrive in messageObserver, which handles room control messages and
 * passes the rest to the list panel. Gift combo state is shared by comboListener, the combo button
 * and AudioPlayerHelper's countdown.
 */
package cn.quaroto.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quaroto.nim.uikit.api.model.session.SessionCustomization;
import cn.quaroto.nim.uikit.business.session.actions.BaseAction;
import cn.quaroto.nim.uikit.business.session.actions.GuessAction;
import cn.quaroto.nim.uikit.business.session.actions.ImageAction;
import cn.quaroto.nim.uikit.business.session.actions.VideoAction;
import cn.quaroto.nim.uikit.business.session.activity.SendRedPacketDialog;
import cn.quaroto.nim.uikit.business.session.module.list.TeamMessageListPanelEx;
import cn.quaroto.nim.uikit.business.session.view.TeamTopMsgView;
import cn.quaroto.nim.uikit.mochat.GlobalAnimView;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BarrageModel;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.TeamJoinMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.TeamKickOutMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.TeamReJoinMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.TipsTextMsg;
import cn.dalretec.common.R;
import cn.dalretec.common.widget.HintDialog;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import f.g.a.loading.LoadingDialog;
import app.im.kit.ui.api.ChatNavigator;
import app.kit.core.ui.config.ConfigInfo;
import frame.chat.app.uikit.business.action.SessionActionManager;
import frame.chat.app.uikit.business.session.top.TopMsgController;
import frame.chat.app.uikit.business.session.module.MessageAdapter;
import frame.chat.app.uikit.business.session.module.MessagePageView;
import feature.chat.kit.ui.business.session.module.input.InputPanel;
import frame.chat.app.uikit.base.fragment.BaseFragment;
import app.im.kit.ui.config.AppConfigManager;
import app.nim.uikit.chat.gift.ComboListener;
import app.nim.uikit.chat.gift.combo.GiftMessageSender;
import app.live.presenter.TeamMessagePresenter;
import app.live.view.ChatView;

import f.g.a.bridge.BridgeHolder;
import f.g.a.bridge.HostBridge;

import app.ids.base.BaseDialogFragment;
import app.util3.AudioPlayerHelper;
import app.util3.GsonUtils;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.call.ShopRepository;
import app.model.ChatBackground;
import app.model.WalletInfo;
import app.chat.model.ChatBubbleInfo;
import app.resource.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ChatView for the presenter, MessagePageView for the adapter, the combo countdown
 * listener and the pinned-bar listener; each callback reads and updates the panels and combo
 * fields declared below.
 */
public class NewTeamMessageFragment extends BaseFragment implements MessagePageView, ChatView, AudioPlayerHelper.ComboTimerListener, TopMsgController.TopMsgListener {

    private MessageAdapter messageAdapter;
    private View rootView;
    public static final String TAG = "MessageActivity";
    public SessionActionManager actionManager;
    /**
     * Message the list panel opens at; it is read from EXTRA_ANCHOR and handed to the panel on
     * build or reload.
     */
    private IMMessage anchorMessage;
    /**
     * Created anew by showLoadingDialog; the retry button in showErrorDialog shows this same
     * instance again, so it relies on showLoadingDialog having run first.
     */
    private LoadingDialog loadingDialog;
    /**
     * At most one controller is live; showTopMessage cancels and replaces the previous one before
     * building a new bar.
     */
    private TopMsgController topMsgController;
    private TeamMessagePresenter teamPresenter;
    /**
     * Starts as the "chat_request" argument and is replaced by each onChatRequest result; its
     * placeholder texts feed the input hint and the red packet dialog.
     */
    private ChatRequest chatRequest;
    /**
     * Starts at 1, takes the gift's multi_amount when the combo button is shown, rises by one per
     * combo click and returns to 1 when the combo is hidden.
     */
    private int comboCount = 1;
    private GiftChatMsg comboGiftMsg;
    /**
     * Set only in initMessagePanel; until then checkCanSend shows a toast and sendMessage refuses
     * every non-gift message.
     */
    private boolean isReady = false; // 消息面板初始化完成后才允许发送

    /**
     * Restored from and saved under TEAM_MSG_TYPE, and passed as the type of each typed message;
     * the dice button sends type 3 directly without changing this field.
     */
    private int msgType;//消息类型：0、普通；1、弹幕；2、置顶，根据本地保存用作文本框提示

    /**
     * These views are filled by ButterKnife.bind in onCreateView, so they are null before the view
     * is created and readArguments must run after it.
     */
    @BindView(R.id.btn_send_gift)
    public View btnSendGift;
    @BindView(R.id.giftIv)
    public ImageView giftIv;
    @BindView(R.id.btn_combo)
    public View btn_combo;
    @BindView(R.id.player_time_tv)
    public TextView timeTv;
    @BindView(R.id.global_anim_view)
    public GlobalAnimView globalAnimView;
    @BindView(R.id.buttonRedPackage)
    public ImageView buttonRedPackage;
    @BindView(R.id.iv_dice)
    public ImageView iv_dice;
    @BindView(R.id.msgTypeGroup)
    public RadioGroup msgTypeGroup;
    @BindView(R.id.team_notify_bar_panel)
    public FrameLayout team_notify_bar_panel;
    @BindView(R.id.rl_root_view)
    public RelativeLayout parent;

    /**
     * Built once in readArguments; later calls reload it with the new adapter instead of building
     * another.
     */
    public InputPanel inputPanel;  // 底部输入面板
    public SessionTypeEnum sessionType;
    public TeamMessageListPanelEx messageListPanel;  // 消息列表面板
    private SessionCustomization sessionCustomization;  // 定制化UI的内容
    public String teamId;  // 群聊id
    /**
     * Keys of the argument Bundle that readArguments reads; the chat request itself uses the
     * literal key "chat_request".
     */
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ANCHOR = "anchor";
    public static final String EXTRA_CUSTOMIZATION = "customization";

    /**
     * Handed to the session customization's gift button listener in sendGift, which reports combo
     * progress back through these methods.
     */
    private ComboListener comboListener = new ComboListener() {
        @Override
        public int getComboType() {
            // Combo type 0 is the only type this fragment reports.
            return 0;
        }

        @Override
        public void onComboChanged(GiftChatMsg lastComboGift) {
        }

        @Override
        public void onComboReady(GiftChatMsg lastCombo) {
            // Keeps the gift so the combo button can resend it, then subscribes to the countdown
            // so onTick and onFinish reach this fragment.
            comboGiftMsg = lastCombo;
            AudioPlayerHelper.getInstance().addListener(NewTeamMessageFragment.this);
            // Showing the button also copies the gift's multi_amount into comboCount and loads the
            // gift icon.
            setComboVisibility(View.VISIBLE);
        }

        // what the gift shop calls (ComboListener): a gift sent plays, the shop's last combo gift may go on
        @Override
        public void onGiftReceived(GiftChatMsg giftChatMsg) {
            showGiftAnimation(giftChatMsg);
        }

        @Override
        public void onComboEnded(GiftChatMsg lastComboGift) {
            // An ended combo takes the same path as a ready one, so the combo button is shown
            // again for the last gift.
            onComboReady(lastComboGift);
        }

        @Override
        public int getComboCount() {
            // Reports the running count, which sendComboGift raises on each combo click.
            return comboCount;
        }
    };

    /**
     * Chooses the hint from the selected type: 2 uses chat_top, 1 uses chat_screen and any other
     * value uses chat_placeholder. For example, after the barrage button is checked msgType is 1
     * and the hint becomes chat_screen.
     */
    private void refreshPlaceholder() {
        // The radio listener can fire before the chat request or input panel exist; in that case
        // the hint is left unchanged.
        if (chatRequest == null || inputPanel == null) {
            return;
        }
        String str = chatRequest.chat_placeholder;
        if (msgType == 2) {
            str = chatRequest.chat_top;
        } else if (msgType == 1) {
            str = chatRequest.chat_screen;
        }
        inputPanel.setInputHint(str);
    }

    /**
     * Needs rootView and the bound views from onCreateView, and expects non-null arguments.
     * sessionCustomization is assigned before createActions runs, so the customization's own
     * actions are included in the panel.
     */
    private void readArguments() {
        Bundle arguments = this.getArguments();
        this.teamId = arguments.getString(EXTRA_ACCOUNT);
        this.chatRequest = (ChatRequest) arguments.getSerializable("chat_request");
        this.sessionType = (SessionTypeEnum) arguments
                .getSerializable(EXTRA_TYPE);
        this.anchorMessage = (IMMessage) arguments
                .getSerializable(EXTRA_ANCHOR);
        this.sessionCustomization = (SessionCustomization) arguments
                .getSerializable(EXTRA_CUSTOMIZATION);
        // A new adapter is built on every call; the input panel and the gift button tag both take
        // this new instance.
        this.messageAdapter = new MessageAdapter(this.getActivity(), teamId, sessionType, this);
        if (inputPanel == null) {
            inputPanel = new InputPanel(messageAdapter, this.rootView, this.createActions(), null);
            inputPanel.setCustomization(sessionCustomization);
        } else {
            inputPanel.reload(messageAdapter, sessionCustomization);
        }
        // The gift button carries the current adapter as its tag.
        btnSendGift.setTag(messageAdapter);
    }

    /**
     * Builds the action manager only when the config enables actions. The organisation id is the
     * team id only when actions are team-scoped and the session is a Team session; otherwise it is
     * null. The manager and the input panel are then linked to each other.
     */
    private void initActionManager() {
        ConfigInfo configInfo = AppConfigManager.getOptions();
        if (configInfo.actionEnabled) {
            String orgId = null;
            if (configInfo.teamScoped) {
                orgId = this.sessionType == SessionTypeEnum.Team ? this.teamId : null;
            }
            actionManager = new SessionActionManager(this.getContext(), orgId, configInfo.actionOption);
            inputPanel.setActionManager(actionManager);
            actionManager.setInputPanel(inputPanel);
        }
    }

    /**
     * Runs from onChatRefresh once the chat request has loaded. It opens sending, builds or
     * reloads the list panel, wires actions and starts the SDK observers, which onDestroy stops.
     */
    private void initMessagePanel() {
        isReady = true;
        if (this.messageListPanel == null) {
            this.messageListPanel = new TeamMessageListPanelEx(messageAdapter, this.rootView, this.anchorMessage, false, true);
        } else {
            this.messageListPanel.reload(messageAdapter, this.anchorMessage);
        }
        this.initActionManager();

        // The input panel is told whether the user info provider already has an entry for the team
        // id.
        if (AppConfigManager.getUserInfoProvider().getUserInfo(teamId) != null) {
            inputPanel.setUserInfoReady(true);
        } else {
            inputPanel.setUserInfoReady(false);
        }
        this.registerObservers(true);
        if (this.sessionCustomization != null) {
            // 聊天背景
            this.messageListPanel.setChattingBackground(this.sessionCustomization.backgroundUri, this.sessionCustomization.backgroundColor);
        }
        // Without a chat request there is no hint text or tip message to show, so the method stops
        // here.
        ChatRequest chatRequest = this.chatRequest;
        if (chatRequest == null) {
            return;
        }
        if (!TextUtils.isEmpty(chatRequest.chat_placeholder) && inputPanel != null) {
            inputPanel.setInputHint(chatRequest.chat_placeholder);
        }
        // The tip is built locally and only added to the list panel; it is never sent. It is
        // marked as incoming from the team id with success status so it renders like a received
        // message, and unread counting is turned off.
        if (!TextUtils.isEmpty(chatRequest.chatTips)) {
            TipsTextMsg textMsg = new TipsTextMsg();
            textMsg.msg = chatRequest.chatTips;
            IMMessage forShowLocal = MessageBuilder.createCustomMessage(ChatNavigator.getAccount(), SessionTypeEnum.P2P, textMsg);
            forShowLocal.setEnv("awu_jiujiuchat_app");
            forShowLocal.setDirect(MsgDirectionEnum.In);
            forShowLocal.setFromAccount(teamId);
            forShowLocal.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            forShowLocal.setConfig(config);
            messageListPanel.addMessage(forShowLocal);
        }
    }

    /**
     * Gift messages bypass the readiness check in sendMessage.
     */
    private boolean isGiftMessage(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        return attachment != null && attachment instanceof GiftChatMsg;
    }

    // 群聊时由actionManager处理待发送的消息
    private IMMessage processOutgoingMessage(IMMessage message) {
        // Without an action manager, or for non-Team sessions, the message goes out unchanged.
        if (this.actionManager == null) {
            return message;
        }
        return this.sessionType == SessionTypeEnum.Team ? this.actionManager.processMessage(message) : message;
    }

    /**
     * Every load goes through here: the dialog is shown, then the presenter loads the chat request
     * with the flag set to true. The result comes back through onChatRequest and onChatRefresh, or
     * through one of the error callbacks.
     */
    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog(this.getActivity());
        this.loadingDialog.show();
        teamPresenter.loadChatRequest(this.teamId, true);
    }

    @Override
    public void setInputEnabled(boolean isNeedPermission) {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        String str = "进入大厅超时,";
        this.showErrorDialog(str, isNeedPermission);
    }

    @Override
    public void showJoinError(String tips) {
        ToastUtils.showToast(tips);
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void showJoinErrorRes(int tips) {
        ToastUtils.showToastRes(tips);
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Returns true once initMessagePanel has run; before that it shows the not-allowed toast and
     * returns false.
     */
    public boolean checkCanSend() {
        if (isReady) {
            return true;
        }
        ToastUtils.showToastRes(com.netease.nim.uikit.R.string.team_send_message_not_allow);
        return false;
    }

    @Override
    public void onRobotMessage(IMMessage message) {
        // Acts only with an action manager and a list panel that allows robot replies. It expects
        // a RobotAttachment and a non-null user info for the robot account, and passes the current
        // input text to the reply.
        if (this.actionManager != null && messageListPanel != null && messageListPanel.isRobotReplyEnabled()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            UserInfo robot = AppConfigManager.getUserInfoProvider().getUserInfo(attachment.getFromRobotAccount());
            actionManager.replyRobot(robot.getAccount(), robot.getName(), inputPanel.getInputContent());
        }
    }

    @Override
    public void showTyping() {
        // Clears the input panel.
        this.inputPanel.resetInput(true);
    }

    @Override
    public void hideTyping() {
        // Re-enables the dice button that onClick disabled and dimmed to half alpha.
        this.iv_dice.setClickable(true);
        this.iv_dice.setAlpha(1.0F);
    }

    @Override
    public void onMessageReceived(IMMessage finalMessage) {
        inputPanel.resetInput(true);
        messageListPanel.addMessage(finalMessage);
        if (this.actionManager != null)
            actionManager.reset();
    }

    @Override
    public void onRecognized(IMMessage trueWords) {
    }

    @Override
    public boolean isInputIdle() {
        return inputPanel != null && !inputPanel.isBusy();
    }

    @Override
    public boolean sendMessage(IMMessage message, String blockedText) {
        if (!checkCanSend() && !isGiftMessage(message)) {
            showSendBlockedHint();
            return false;
        }
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getString(com.netease.nim.uikit.R.string.network_is_not_available));
            return false;
        }
        // The content and action JSON are taken before processOutgoingMessage may return a
        // different message, so the presenter receives the original text together with the
        // processed message.
        String content = message.getContent();
        String action = this.actionManager != null ? GsonUtils.toJson(this.actionManager.getActionData()) : null;
        message = this.processOutgoingMessage(message);
        // The input is cleared before the presenter sends; the list is updated later through
        // onMessageSent.
        inputPanel.resetInput(true);
        teamPresenter.sendTextMessage(teamId, msgType, action, content, message);
        return true;
    }

    @Override
    public void onMessageSent(IMMessage message) {
        teamPresenter.resendMessage(message);
        messageListPanel.addMessage(message);
        if (this.actionManager != null)
            actionManager.reset();
    }

    @Override
    public void onMessageSendError(int code, IMMessage msg) {
        if (messageListPanel == null) {
            return;
        }
        // 7101：被拉黑，消息标为成功并插入本地提示
        if (code == 7101) {
            // The status change is saved through MsgService and the list is redrawn, so the
            // message shows as sent.
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            messageListPanel.notifyListChanged();
            // The tip goes to the same session as the failed message, with unread counting off,
            // and is only saved locally.
            IMMessage tipMessage = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            tipMessage.setContent(getActivity().getString(com.netease.nim.uikit.R.string.black_list_send_tip));
            tipMessage.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tipMessage.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tipMessage, true);
        }
    }

    /**
     * Acts only when the chat request says sending is not allowed (allowed == 0). With no single
     * button the content is shown as a toast; otherwise it goes to onSendMsg's dialog.
     */
    private void showSendBlockedHint() {
        if (this.chatRequest != null && this.chatRequest.sendMsg != null && this.chatRequest.sendMsg.allowed == 0) {
            if (this.chatRequest.sendMsg.button == null) {
                ToastUtils.showToast(this.chatRequest.sendMsg.content);
                return;
            }
            this.onSendMsg(this.chatRequest.sendMsg);
        }
    }

    public void emptyHook() {
    }

    // ChatView's names for onMessageSendError and the end of a dice throw; the room's member and
    // contact changes; the combo countdown's end
    @Override
    public void onMessageStatusChanged(int status, IMMessage message) {
        onMessageSendError(status, message);
    }

    @Override
    public void onChatCleared() {
        hideTyping();
    }

    public void resetMessageList() {
        notifyListChanged();
    }

    @Override
    public void onFinish() {
        hideComboBar();
    }

    @Override
    public void onChatRequest(ChatRequest result) {
        this.chatRequest = result;

        msgType = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.TEAM_MSG_TYPE, 0);
        int chatId = 0;
        if (msgType == 2) {
            chatId = com.netease.nim.uikit.R.id.rn_placement;
        } else if (msgType == 1) {
            chatId = com.netease.nim.uikit.R.id.rn_barrage;
        }
        if (chatId != 0) {
            msgTypeGroup.check(chatId);
        }
        // Without a body or info there is no pinned message; a missing activity also stops the
        // method before a view is built.
        if (result.body == null || result.body.info == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Only a remaining time above 1 shows the pinned bar. For example, residueTime 1 shows
        // nothing and residueTime 30 starts a bar timed from 30.
        if (result.body.info != null && result.body.info.residueTime > 1) {
            showTopMessage(result.body.info, false);
        }
    }

    @Override
    public void onChatRefresh() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        new Handler(this.getActivity().getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                initMessagePanel();
            }
        }, 50);
    }

    @Override
    public void onSendMsg(SendMsgInfo info) {
        ErrorDialogInfo dialogInfo = new ErrorDialogInfo();
        dialogInfo.content = info.content;
        if (info.buttons != null && !info.buttons.isEmpty()) {
            dialogInfo.button = info.buttons;
        } else if (info.button != null) {
            List<ButtonInfo> list = new ArrayList();
            list.add(info.button);
            dialogInfo.button = list;
        }
        HostBridge holder = BridgeHolder.getBridge();
        if (holder != null) {
            holder.showErrorDialog(this.getActivity(), dialogInfo);
        }
    }

    public void showBarrage(BarrageModel inMsg) {
        if (this.globalAnimView != null && inMsg != null) {
            globalAnimView.addBarrage(inMsg);
        }
    }

    public void showPrize(GiftPrizeMsg model) {
        if (this.globalAnimView != null) {
            globalAnimView.addPrize(model);
        }
    }

    /**
     * A gift is animated only when its info, recipient field and both sender and receiver user
     * infos are present.
     */
    public void showGiftAnimation(final GiftChatMsg giftAttachment) {
        if (giftAttachment != null && giftAttachment.info != null && giftAttachment.info.to != null) {
            MsgUserInfo from = giftAttachment.info.msgUserInfo;
            MsgUserInfo to = giftAttachment.info.toUserInfo;
            if (!(from == null || to == null)) {
                this.globalAnimView.addGift(giftAttachment);
            }
        }
    }

    /**
     * "Rejoin" shows the existing loading dialog and asks the presenter to apply to join with the
     * given flag. "Cancel" closes the dialog and finishes the host activity.
     */
    public void showErrorDialog(String errorStr, final boolean needResult) {
        HintDialog dialog = new HintDialog(this.getActivity());
        dialog.setContent(errorStr).setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                teamPresenter.applyToJoin(NewTeamMessageFragment.this.teamId, needResult);
                dialog.dismissDialog();
            }
        }, "重新加入").setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
                getActivity().finish();
            }
        }, "取消").showDialog();
    }

    public void showJoinAnimation(TeamJoinMsg teamJoinInfo) {
        if (this.globalAnimView != null) {
            this.globalAnimView.addJoin(teamJoinInfo);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.teamPresenter = new TeamMessagePresenter(this);
        this.readArguments();
        this.showLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.actionManager != null) {
            this.actionManager.onActivityResult(requestCode, resultCode, data);
        }
        if (this.inputPanel != null && this.messageListPanel != null) {
            this.inputPanel.onActivityResult(requestCode, resultCode, data);
            this.messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.btn_send_gift, R.id.buttonRedPackage, R.id.btn_combo, R.id.iv_dice})
    public void onClick(View v) {
        int viewId = v.getId();
        Bundle arguments = null;
        if (viewId == com.netease.nim.uikit.R.id.btn_send_gift) {
            sendGift(null, v, this.comboGiftMsg);
        } else if (viewId == com.netease.nim.uikit.R.id.buttonRedPackage) {
            if (this.chatRequest != null) {
                arguments = new Bundle();
                arguments.putString("roomId", this.teamId);
                arguments.putString("coin_tip", this.chatRequest.redpack_goldnum_placeholder);
                arguments.putString("num_tip", this.chatRequest.redpack_num_placeholder);
                arguments.putString("content_tip", this.chatRequest.redpack_remark_placeholder);
            }

            SendRedPacketDialog.showWithBundle(this.getActivity(), arguments,
                    new BaseDialogFragment.ActivityResultCallback() {
                        @Override
                        public void onActivityResult(int code, Intent data) {
                            // Only a result that carries a "data" extra leads to a red packet
                            // message.
                            if (data != null && data.getSerializableExtra("data") != null) {
                                sendRedPacketMessage((RedPacketInfo) data.getSerializableExtra("data"));
                            }
                        }
                    });
        } else if (viewId == com.netease.nim.uikit.R.id.btn_combo) {
            sendComboGift();
        } else if (viewId == com.netease.nim.uikit.R.id.iv_dice) {
            this.iv_dice.setClickable(false);
            this.iv_dice.setAlpha(0.5F);
            // 消息类型3：掷骰子
            this.teamPresenter.sendTextMessage(this.teamId, 3, null, null, null);
        }
    }

    /**
     * Copies the red packet fields into a custom team message and saves it locally with success
     * status and no unread count; it is not sent through the send API. The result must carry a
     * non-null redpacket.
     */
    private void sendRedPacketMessage(RedPacketInfo redPacketInfo) {
        CustomMessageConfig config = new CustomMessageConfig();
        RedPacketMsg redPacketMsg = new RedPacketMsg();
        redPacketMsg.redpacketId = redPacketInfo.redpacket.redpacketId;
        redPacketMsg.description = redPacketInfo.redpacket.description;
        redPacketMsg.avatar = redPacketInfo.redpacket.avatar;
        redPacketMsg.money = redPacketInfo.redpacket.money;
        redPacketMsg.nickname = redPacketInfo.redpacket.nickname;

        config.enableUnreadCount = false;
        IMMessage message = MessageBuilder.createCustomMessage(this.teamId, SessionTypeEnum.Team, null, redPacketMsg, config);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    /**
     * Each tap charges the stored wallet before sending. For example, with gold 100, price 30 and
     * comboCount 2, the wallet is saved with 70, the count becomes 3, multi_amount becomes 3, and
     * the countdown restarts. If gold is below the price, only a toast is shown.
     */
    private void sendComboGift() {
        if (this.comboGiftMsg != null) {
            WalletInfo walletInfo = ShopRepository.getCurrentAccount();
            int gold = walletInfo.gold;
            int price = this.comboGiftMsg.info.gift.price;
            if (gold < price) {
                ToastUtils.showToast(this.getActivity().getString(R.string.gold_not_enough));
                return;
            }
            walletInfo.gold = gold - price;
            ShopRepository.saveAccount(walletInfo);
            this.comboCount += 1;
            this.comboGiftMsg.multi_amount = comboCount;
            GiftMessageSender.send(this.comboGiftMsg, "room", SessionTypeEnum.Team);
            AudioPlayerHelper.getInstance().start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before any bound view is used. The saved last combo gift is cleared,
        // so each new view starts without a carried-over combo.
        this.rootView = inflater.inflate(com.netease.nim.uikit.R.layout.nim_team_message_fragment, container, false);
        ButterKnife.bind(this, this.rootView);
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        this.msgTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps the checked id to a type: rn_placement gives 2, rn_barrage gives 1 and any
                // other id gives 0. The choice is persisted so onChatRequest can restore it later.
                msgType = checkedId == com.netease.nim.uikit.R.id.rn_placement ? 2 : (checkedId == com.netease.nim.uikit.R.id.rn_barrage ? 1 : 0);
                PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.TEAM_MSG_TYPE, msgType);
                refreshPlaceholder();
            }
        });
        return this.rootView;
    }

    @Override
    public void onTopMsgClicked(boolean visibility) {

    }

    @Override
    public void hideComboBar() {
        // 8 is View.GONE, so this takes the non-visible path in setComboVisibility, which finishes
        // the combo and resets the count.
        this.setComboVisibility(8);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.teamPresenter != null) {
            this.teamPresenter.detachView();
        }
        if (this.messageListPanel != null) {
            this.messageListPanel.onDestroy();
        }
        this.registerObservers(false);
        if (this.inputPanel != null) {
            this.inputPanel.onDestroy();
        }
        if (this.actionManager != null) {
            this.actionManager.reset();
        }
        AudioPlayerHelper.getInstance().cancel();
        if (this.globalAnimView != null) {
            this.globalAnimView.release();
        }
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    }

    @Override
    public void onGiftSent(ChatBackground background) {
        if (background != null && this.chatRequest != null) {
            this.chatRequest.chat_screen = background.chatScreen;
            this.chatRequest.chat_top = background.chatTop;
            this.refreshPlaceholder();
        }
    }

    @Override
    public void onInputReset() {
        if (this.inputPanel != null) {
            this.inputPanel.collapse(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (this.inputPanel == null || !this.inputPanel.collapse(true)) {
            return this.messageListPanel != null && this.messageListPanel.onBackPressed();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None);
        if (this.inputPanel != null) {
            this.inputPanel.onPause();
        }
        if (this.messageListPanel != null) {
            this.messageListPanel.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.messageListPanel != null) {
            this.messageListPanel.onResume();
        }
        NIMClient.getService(MsgService.class).setChattingAccount(this.teamId, this.sessionType);
        Analytics.getInstance().track("av_team", null);
        getActivity().setVolumeControlStream(0);
    }

    @Override
    public void onTick(long millis) {
        timeTv.setText(String.valueOf(millis));
    }

    @Override
    public void clearTopBar() {
        if (this.team_notify_bar_panel != null) {
            this.team_notify_bar_panel.removeAllViews();
        }
    }

    public void refreshReceipts() {
        if (this.messageListPanel != null) {
            this.messageListPanel.receiptReceived();
        }
    }

    public void notifyListChanged() {
        if (this.messageListPanel != null) {
            this.messageListPanel.notifyListChanged();
        }
    }

    /**
     * Cancels any running controller first so only one bar is timed. A bar from a new message uses
     * the default timer; a restored bar uses the data's residueTime. The panel then holds only the
     * new view.
     */
    public void showTopMessage(ChatBubbleInfo data, boolean fromNewMsg) {
        if (this.topMsgController != null) {
            this.topMsgController.cancel();
            this.topMsgController = null;
        }
        if (fromNewMsg) {
            this.topMsgController = new TopMsgController();
        } else {
            this.topMsgController = new TopMsgController(data.residueTime);
        }
        this.topMsgController.setListener(this);
        this.team_notify_bar_panel.removeAllViews();
        TeamTopMsgView view = new TeamTopMsgView(this.getActivity());
        view.setData(data);
        this.team_notify_bar_panel.addView(view);
    }

    /**
     * Does nothing without a session customization. The gift listener gets the current combo gift
     * before the combo is hidden; hiding it then finishes that combo, clears comboGiftMsg and
     * resets the count to 1.
     */
    public void sendGift(MsgUserInfo receiver, View v, GiftChatMsg lastCombo) {
        if (this.sessionCustomization != null) {
            if (this.sessionCustomization.onSendGiftButtonClickListener != null) {
                this.sessionCustomization.onSendGiftButtonClickListener.onClick(this.getActivity(), v, this.teamId, lastCombo, receiver, this.comboListener);
            }
            AudioPlayerHelper.getInstance().removeListener(this);
            this.setComboVisibility(8);
        }
    }

    @Override
    public void onMessageListRefresh() {
        if (this.messageListPanel == null) {
            return;
        }
        this.messageListPanel.reloadMessages();
    }

    /**
     * Image, video and guess actions always come first, followed by any actions from the session
     * customization.
     */
    public List<BaseAction> createActions() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new VideoAction());
        actions.add(new GuessAction());
        if (sessionCustomization != null && sessionCustomization.actions != null) {
            actions.addAll(sessionCustomization.actions);
        }
        return actions;
    }

    /**
     * Sorts each incoming batch. Rejoin and kick-out messages are handled and never listed, even
     * for another room. A rejoin for this room reloads the chat request without the loading flag;
     * a kick-out shows its text and closes the screen. Accepted gifts are animated, and dice texts
     * are tagged. For example, a batch of a gift and a kick-out for another room lists only the
     * gift.
     */
    public Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages != null && !messages.isEmpty()) {
                if (messageListPanel == null) {
                    return;
                }
                boolean needRefresh = false;
                List<IMMessage> teamMessages = new ArrayList<>();
                for (IMMessage message : messages) {
                    boolean skip = false;
                    if (message != null && message.getAttachment() != null) {
                        MsgAttachment attachment = message.getAttachment();
                        if (attachment instanceof TeamReJoinMsg) {
                            TeamReJoinMsg joinMsg = (TeamReJoinMsg) attachment;
                            if (teamId.equals(joinMsg.msgroomid)) {
                                if (!isFragmentDestroyed()) {
                                    teamPresenter.loadChatRequest(teamId, false);
                                }
                            }
                            skip = true;
                        } else if (attachment instanceof TeamKickOutMsg) {
                            TeamKickOutMsg kickOutMsg = (TeamKickOutMsg) attachment;
                            if (teamId.equals(kickOutMsg.msgroomid)) {
                                if (!isFragmentDestroyed()) {
                                    ToastUtils.showToast(kickOutMsg.msg);
                                    getActivity().finish();
                                }
                            }
                            skip = true;
                        } else if (messageListPanel.acceptsMessage(message)) {
                            if (attachment instanceof GiftChatMsg) {
                                GiftChatMsg giftMsg = (GiftChatMsg) attachment;
                                showGiftAnimation(giftMsg);
                            } else if (attachment instanceof CommonTextMsg && "LIVE_DICE".equals(((CommonTextMsg) attachment).text_ext)) {
                                Map<String, Object> ext = message.getLocalExtension();
                                if (ext == null) {
                                    ext = new HashMap<>();
                                }
                                ext.put("tag_dice", "tag_dice");
                                message.setLocalExtension(ext);
                            }
                        }
                    }
                    // needRefresh is true as soon as one message is listed; an all-skipped batch
                    // passes an empty list with false.
                    if (!skip && messageListPanel.acceptsMessage(message)) {
                        needRefresh = true;
                        teamMessages.add(message);
                    }
                }
                messageListPanel.onIncomingMessage(teamMessages, needRefresh);
                refreshMessages();
            }
        }
    };

    /**
     * Each receipt batch only triggers a redraw of receipts in the list panel, and only once that
     * panel exists.
     */
    private Observer<List<MessageReceipt>> receiptObserver = new Observer<List<MessageReceipt>>() {

        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            if (messageListPanel == null) {
                return;
            }
            refreshReceipts();
        }
    };

    /**
     * 注册或注销消息接收与已读回执监听
     */
    private void registerObservers(boolean register) {
        // The receipt observer is added or removed only while messageReceiptEnabled is on, so that
        // setting must be the same at unregistering as at registering.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageObserver, register);
        if (AppConfigManager.getOptions().messageReceiptEnabled) {
            service.observeMessageReceipt(receiptObserver, register);
        }
    }

    /**
     * With no combo gift the button is always hidden. Showing it copies multi_amount into
     * comboCount and loads the gift icon. Any other visibility finishes the combo, clears the gift
     * and resets the count to 1. For example, a gift with multi_amount 4 shown as VISIBLE makes
     * comboCount 4.
     */
    private void setComboVisibility(int visibility) {
        if (this.comboGiftMsg == null) {
            this.btn_combo.setVisibility(View.GONE);
        } else {
            if (visibility == View.VISIBLE) {
                this.comboCount = this.comboGiftMsg.multi_amount;
                ImageLoaderUtils.load(this.comboGiftMsg.info.gift.src, this.giftIv);
            } else {
                GiftMessageSender.finishCombo(this.comboGiftMsg);
                this.comboGiftMsg = null;
                this.comboCount = 1;
            }
            this.btn_combo.setVisibility(visibility);
        }
    }

    /**
     * Asks the list panel to redraw after a batch, if the panel exists.
     */
    private void refreshMessages() {
        if (messageListPanel != null) {
            messageListPanel.refreshMessages();
        }
    }
}
