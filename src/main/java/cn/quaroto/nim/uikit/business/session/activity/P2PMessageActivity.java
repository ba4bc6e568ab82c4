package cn.quaroto.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.im.kit.ui.api.ChatNavigator;
import app.util3.ToastUtils;
import cn.quaroto.nim.uikit.business.session.module.list.MessageListPanelEx;
import feature.chat.kit.ui.business.session.module.input.InputPanel;
import frame.chat.app.uikit.business.session.module.MessageAdapter;
import frame.chat.app.uikit.business.session.module.MessagePageView;

/**
 * The one-to-one chat with an account (its session id): the message list (MessageListPanelEx, the holders
 * of app/chat/message/holder) and the input (InputPanel). Messages go out through the IM service; received
 * ones of this session are shown while it is open, and the session counts as read while it is in front.
 */
public class P2PMessageActivity extends BaseActivity implements MessagePageView {

    public static final String EXTRA_ACCOUNT = "account";

    private boolean inBackground = true;
    private MessageListPanelEx messageListPanel;
    private InputPanel inputPanel;

    private final Observer<List<IMMessage>> incomingObserver = messages -> {
        if (messageListPanel != null) {
            messageListPanel.onIncomingMessage(messages);
        }
    };

    private final Observer<IMMessage> statusObserver = message -> {
        if (messageListPanel != null) {
            messageListPanel.onMessageStatusChanged(message);
        }
    };

    public static void start(Context context, String contactId) {
        context.startActivity(intent(context, contactId));
    }

    public static Intent intent(Context context, String contactId) {
        return new Intent(context, P2PMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, contactId)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_p2p_message;
    }

    @Override
    public void initView() {
        setBack();
    }

    @Override
    public void init() {
        showSession();
        registerObservers(true);
    }

    private void showSession() {
        UserInfo user = ChatNavigator.getUserService().getUserInfo(getSessionId());
        setTitle(user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : getSessionId());
        View root = findViewById(android.R.id.content);
        MessageAdapter container = new MessageAdapter(this, getSessionId(), SessionTypeEnum.P2P, this);
        messageListPanel = new MessageListPanelEx(container, root);
        inputPanel = new InputPanel(container, root);
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingObserver, register);
        service.observeMsgStatus(statusObserver, register);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showSession();
    }

    @Override
    protected void onStart() {
        super.onStart();
        inBackground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(getSessionId(), SessionTypeEnum.P2P);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onStop() {
        super.onStop();
        inBackground = true;
    }

    @Override
    protected void onDestroy() {
        registerObservers(false);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Sends the message through the IM service and shows it. */
    @Override
    public boolean sendMessage(final IMMessage message, String blockedText) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showToast(getString(R.string.chat_send_failed, code));
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        messageListPanel.addMessage(message);
        return true;
    }

    @Override
    public boolean isInputIdle() {
        return inputPanel == null || TextUtils.isEmpty(inputPanel.getInputContent());
    }

    @Override
    public void onInputReset() {
    }

    @Override
    public void onMessageListRefresh() {
        messageListPanel.loadMessages();
    }

    /** The account chatted with. */
    public String getSessionId() {
        return getIntent().getStringExtra(EXTRA_ACCOUNT);
    }

    /** Whether the chat is not on screen. */
    public boolean isInBackground() {
        return inBackground;
    }

    /** The message list (for tests and the app's observers). */
    public MessageListPanelEx getMessageListPanel() {
        return messageListPanel;
    }
}
