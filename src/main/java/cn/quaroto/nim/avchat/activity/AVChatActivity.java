package cn.quaroto.nim.avchat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.ViedoEvaluate;
import com.mo.chat.R;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.pingan.baselibs.base.BaseActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import cn.quaroto.nim.uikit.mochat.custommsg.CustomMsgParser;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BarrageMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveNoticeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.VideoTextMsg;

import java.util.ArrayList;
import java.util.List;

import app.avchat.audio.AudioCallView;
import app.avchat.audio.CallListener;
import app.avchat.audio.CallSession;
import app.call.CallApi;
import app.call.UserRepository;
import app.ids.AppContext;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.InstanceHolder;
import app.util3.ToastUtils;
import cn.quaroto.nim.avchat.constant.CallStateEnum;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import cn.velnodex.touliao.dialog.VideoEvaluateDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import lib.base.common.manager.ActivityStack;

/**
 * The call screen. An outgoing call (CallHelper) opens the call session on the server (CallApi.startCall) and waits
 * for the other side, and connects when the engine reports that the other side joined the channel; an incoming call
 * (the engine's, opened by launchIncoming with the caller and the channel) is answered with CallApi.joinCall or
 * refused. Cancelling or refusing reports the reason (CallApi.reportCallStatus). A connected call ends by hanging up,
 * when the other side leaves the channel or when the server ends it (onCallEnded); then the other side can be rated
 * (VideoEvaluateDialog on the screen below). Media (camera, microphone, video) is the call engine's, a device here.
 * What the screen shows (the other side, timer, texts, gifts, danmu, guard) is AudioCallView's.
 */
public class AVChatActivity extends BaseActivity implements CallSession, CallListener {

    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_JOIN_INFO = "joinInfo";
    public static final String EXTRA_CHANNEL = "channelid";
    /** source: a call this user starts. */
    public static final int FROM_INTERNAL = 1;
    /** source: a call the engine reports coming in. */
    public static final int FROM_INCOMING = 0;

    private String peerAccount;
    private int callType;
    private boolean outgoing;
    private String channelId;
    private JoinInfo joinInfo;
    private CallStateEnum state = CallStateEnum.INVALID;
    private long baseTime;
    private boolean connected;
    private boolean ended;
    private boolean muted;
    private boolean speaker = true;
    private final List<BaseCustomMsg> messages = new ArrayList<>();
    private AudioCallView callView;
    /** Texts and gifts the other side sends during the call. */
    private final Observer<List<IMMessage>> incomingMessages = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> list) {
            for (IMMessage m : list) {
                if (!peerAccount.equals(m.getFromAccount())) continue;
                if (m.getAttachment() instanceof VideoTextMsg) callView.showVideoText((VideoTextMsg) m.getAttachment());
                else if (m.getAttachment() instanceof GiftChatMsg) callView.showGiftMessage((GiftChatMsg) m.getAttachment());
            }
        }
    };

    /** Danmu, gift prizes and notices the server sends during the call. */
    private final Observer<CustomNotification> notifications = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification n) {
            BaseCustomMsg msg = CustomMsgParser.parseMsg(n.getContent());
            if (msg instanceof BarrageMsg) callView.showBarrage(((BarrageMsg) msg).barrage);
            else if (msg instanceof GiftPrizeMsg) callView.showGiftPrize((GiftPrizeMsg) msg);
            else if (msg instanceof LiveNoticeMsg) callView.showLiveNotice((LiveNoticeMsg) msg);
        }
    };

    /** The engine's state of the call's channel: the other side joined (the caller connects) or left (the call ends). */
    private final AVChatStateObserver channelState = new AVChatStateObserver() {
        @Override
        public void onCallEstablished() {
            if (outgoing && state == CallStateEnum.OUTGOING_AUDIO_CALLING) onConnected();
        }

        @Override
        public void onUserLeave(String account, int event) {
            endCall(true);
        }
    };

    /** A call the engine reports coming in (NimManager registers this): the caller, the type and the channel it sent. */
    public static void launchIncoming(AVChatData call) {
        AppContext.get().startActivity(new Intent(AppContext.get(), AVChatActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_ACCOUNT, call.getAccount())
                .putExtra(EXTRA_TYPE, call.getChatType().getValue())
                .putExtra(EXTRA_SOURCE, FROM_INCOMING)
                .putExtra(EXTRA_CHANNEL, call.getExtra()));
    }

    public static void launch(Context context, String account, int callType, int source, JoinInfo joinInfo) {
        Intent intent = new Intent(context, AVChatActivity.class)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_TYPE, callType)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_JOIN_INFO, joinInfo);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_avchat;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        peerAccount = intent.getStringExtra(EXTRA_ACCOUNT);
        callType = intent.getIntExtra(EXTRA_TYPE, AVChatType.AUDIO.getValue());
        outgoing = intent.getIntExtra(EXTRA_SOURCE, FROM_INTERNAL) == FROM_INTERNAL;
        joinInfo = (JoinInfo) intent.getSerializableExtra(EXTRA_JOIN_INFO);
        channelId = intent.getStringExtra(EXTRA_CHANNEL);
        if (TextUtils.isEmpty(peerAccount)) {
            finish();
            return;
        }
        AVChatManager.getInstance().enableRtc();
        callView = new AudioCallView(this, findViewById(R.id.avchat_audio_layout), this, this);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessages, true);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notifications, true);
        AVChatManager.getInstance().observeAVChatState(channelState, true);
        if (outgoing) {
            startOutgoing();
        } else {
            setState(CallStateEnum.INCOMING_AUDIO_CALLING);
        }
    }

    private String streamType() {
        return callType == AVChatType.VIDEO.getValue() ? "video" : "audio";
    }

    private String myId() {
        UserInfo2 me = UserRepository.getCachedUserInfo();
        return me == null ? null : me.realmGet$userid();
    }

    private void startOutgoing() {
        String me = myId();
        channelId = me + "_" + System.currentTimeMillis();
        join(CallApi.startCall(me, peerAccount, channelId, streamType()), () -> setState(CallStateEnum.OUTGOING_AUDIO_CALLING));
    }

    /** Calling or answering through the server: keeps its join info and goes on, or says why not and ends the call. */
    private void join(io.reactivex.Single<JoinInfo> call, Runnable joined) {
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractTipSingleObserver<JoinInfo>() {
                    @Override
                    public void showTip(String content) {
                        ToastUtils.showToast(content);
                        endCall(false);
                    }

                    @Override
                    public void onSuccess(JoinInfo info) {
                        if (info != null) joinInfo = info;
                        joined.run();
                    }
                });
    }

    /** The state the screen shows. */
    public CallStateEnum getState() {
        return state;
    }

    private void setState(CallStateEnum newState) {
        state = newState;
        callView.onCallStateChanged(newState);
    }

    // ---- CallSession ----

    @Override
    public String getPeerAccount() {
        return peerAccount;
    }

    @Override
    public JoinInfo getJoinInfo() {
        return joinInfo;
    }

    @Override
    public long getBaseTime() {
        return baseTime;
    }

    @Override
    public List<BaseCustomMsg> getMessages() {
        return messages;
    }

    // ---- CallListener ----

    @Override
    public void onReceive() {
        if (outgoing || state != CallStateEnum.INCOMING_AUDIO_CALLING) return;
        setState(CallStateEnum.AUDIO_CONNECTING);
        join(CallApi.joinCall(peerAccount, myId(), channelId, streamType()), this::onConnected);
    }

    private void onConnected() {
        connected = true;
        baseTime = SystemClock.elapsedRealtime();
        setState(CallStateEnum.AUDIO);
    }

    @Override
    public void onRefuse() {
        report(outgoing ? CallApi.HangupReason.CALLER_HANGUP : CallApi.HangupReason.REJECT);
        endCall(false);
    }

    @Override
    public void onHangup() {
        if (!connected && outgoing) report(CallApi.HangupReason.CALLER_HANGUP);
        endCall(true);
    }

    @Override
    public void onMute() {
        muted = !muted;
        AVChatManager.getInstance().muteLocalAudio(muted);
    }

    @Override
    public void onSpeaker() {
        speaker = !speaker;
        AVChatManager.getInstance().setSpeaker(speaker);
    }

    @Override
    public void onSwitchToVideo() {
    }

    @Override
    public void onRecord() {
    }

    private void report(String status) {
        // the reason is reported for the called side of the channel
        String called = outgoing ? peerAccount : myId();
        CallApi.reportCallStatus(called, channelId, status, streamType())
                .subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String content) {
                    }
                });
    }

    /** The server ended the call on this channel (EndcallMsg): the screen closes and the call can be rated. */
    public void onCallEnded(String channelId) {
        if (channelId != null && this.channelId != null && !channelId.equals(this.channelId)) return;
        endCall(true);
    }

    private void endCall(boolean rate) {
        if (ended) return;
        ended = true;
        AVChatManager.getInstance().disableRtc();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessages, false);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notifications, false);
        AVChatManager.getInstance().observeAVChatState(channelState, false);
        if (callView != null) {
            callView.release(0);
            callView.stopScene();
        }
        if (rate && connected) showEvaluate(peerAccount, channelId);
        ActivityStack.getInstance().removeActivity(this);
        finish();
    }

    /** Asks the server for the rating tags and shows the rating on the screen the user goes back to. */
    private static void showEvaluate(final String peer, final String channel) {
        UserRepository.getVideoEvaluate(peer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractTipSingleObserver<ViedoEvaluate>() {
                    @Override
                    public void showTip(String content) {
                    }

                    @Override
                    public void onSuccess(ViedoEvaluate evaluate) {
                        Activity top = ActivityStack.getInstance().getTopActivity();
                        if (top instanceof FragmentActivity && !top.isFinishing()) {
                            VideoEvaluateDialog.show((FragmentActivity) top, evaluate, peer, channel);
                        }
                    }
                });
    }
}
