/*
 * Shows a form for gold amount, packet count and remark, sends it through
 * UserRepository.sendRedPacket for the team whose ID arrives in the launching Intent, and on
 * success stores a red-packet custom message in that team's local conversation and closes. start()
 * packs the room ID and three hint strings into extras. init() reads them back, applies the hints,
 * and wires the send button only when the room ID is non-empty. The EditText and Button fields are
 * assigned by SendRedPacketActivity_ViewBinding from the layout.
 */
package cn.quaroto.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.RedPacketMsg;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.net.ApiError;

import app.common.util.ui.click.ClickUtils;

import app.util3.ToastUtils;
import app.call.UserRepository;
import app.net.response.AbstractTipSubscriber;
import app.network.ErrorMessages;

public class SendRedPacketActivity extends BaseActivity {

    /**
     * Extra keys written by start() and read by init(); both sides must use these same constants.
     */
    public static final String ROOM_ID = "roomId";
    public static final String COIN_TIP = "coin_tip";
    public static final String NUM_TIP = "num_tip";
    public static final String CONTENT_TIP = "content_tip";

    /**
     * Team session ID, used both for the request and as the session target in
     * sendRedPacketMessage, so it must be set before the button can send.
     */
    private String roomId;
    /**
     * Raw text from the inputs, passed on unparsed; empty input is sent as an empty string.
     */
    private String goldAmount;
    private String packetCount;
    private String remark;
    /**
     * Public so the binding class can assign it directly.
     */
    @BindView(R2.id.et_gold)
    public EditText et_gold;
    @BindView(R2.id.et_num)
    public EditText et_num;
    @BindView(R2.id.et_remark)
    public EditText et_remark;
    @BindView(R2.id.btn_send)
    public Button btn_send;

    @Override
    public int getContentViewId() {
        // The same layout is used by SendRedPacketDialog, so view IDs must stay in sync with both
        // classes.
        return R.layout.activity_send_red_packet;
    }

    @Override
    public void initView() {
        findViewById(R.id.title).setVisibility(View.GONE);
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void init() {
        roomId = getIntent().getStringExtra(ROOM_ID);
        String coinTip = getIntent().getStringExtra(COIN_TIP);
        String numTip = getIntent().getStringExtra(NUM_TIP);
        String contentTip = getIntent().getStringExtra(CONTENT_TIP);
        // A hint is replaced only when its extra is non-empty, so a null or empty extra keeps the
        // layout's own hint.
        if (!TextUtils.isEmpty(coinTip)) {
            et_gold.setHint(coinTip);
        }
        if (!TextUtils.isEmpty(numTip)) {
            et_num.setHint(numTip);
        }
        if (!TextUtils.isEmpty(contentTip)) {
            et_remark.setHint(contentTip);
        }
        // The hints are applied before this check. With an empty room ID the activity stays open,
        // but the button gets no listener.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.showToast("信息异常，请返回重试~");
            return;
        }
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ClickUtils reports as too quick are dropped, so a quick double tap
                // does not fire a second request.
                if (ClickUtils.isFastClick()) return;
                goldAmount = et_gold.getText().toString();
                packetCount = et_num.getText().toString();
                remark = et_remark.getText().toString();
                // An empty remark falls back to contentTip, the same text shown as the remark
                // hint; contentTip may itself be null.
                if (TextUtils.isEmpty(remark)) {
                    remark = contentTip;
                }
                // The request is turned into a Flowable so it can be consumed by an
                // AbstractTipSubscriber.
                UserRepository.sendRedPacket(roomId, goldAmount, packetCount, remark)
                        .toFlowable()
                        .subscribe(new AbstractTipSubscriber<RedPacketInfo>() {

                            @Override
                            public void showTip(String msg) {
                                ToastUtils.showToast(msg);
                            }

                            @Override
                            public void onNext(RedPacketInfo o) {
                                // The message is written before finish(), and sendRedPacketMessage
                                // reads roomId from this instance.
                                sendRedPacketMessage(o);
                                finish();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // An ApiError shows the server's own message; any other throwable
                                // is turned into display text by ErrorMessages.
                                if (throwable instanceof ApiError) {
                                    final ApiError e = (ApiError) throwable;
                                    if (e.getCode() == 501) {
                                        ToastUtils.showToast(e.getMsg());
                                    } else {
                                        ToastUtils.showToast(e.getMsg());
                                    }
                                } else {
                                    ToastUtils.showToast(ErrorMessages.toErrorMessage(throwable));
                                }
                            }
                        });
            }
        });
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * NEW_TASK lets a non-Activity Context start this screen. SINGLE_TOP reuses an instance
     * already at the top of the stack instead of stacking a second one.
     */
    public static void start(Context context, String roomId, String coinTip, String numTip, String contentTip) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(context, SendRedPacketActivity.class);
        intent.putExtra(SendRedPacketActivity.ROOM_ID, roomId);
        intent.putExtra(SendRedPacketActivity.COIN_TIP, coinTip);
        intent.putExtra(SendRedPacketActivity.NUM_TIP, numTip);
        intent.putExtra(SendRedPacketActivity.CONTENT_TIP, contentTip);
        context.startActivity(intent);
    }

    /**
     * Copies five fields of o.redpacket into a RedPacketMsg attachment, so o.redpacket must be
     * non-null.
     */
    private void sendRedPacketMessage(RedPacketInfo o) {
        final CustomMessageConfig config = new CustomMessageConfig();
        RedPacketMsg packetMsg = new RedPacketMsg();
        packetMsg.redpacketId = o.redpacket.redpacketId;
        packetMsg.description = o.redpacket.description;
        packetMsg.avatar = o.redpacket.avatar;
        packetMsg.money = o.redpacket.money;
        packetMsg.nickname = o.redpacket.nickname;
        // 设置消息计数
        config.enableUnreadCount = false;
        IMMessage customMessage = MessageBuilder.createCustomMessage(roomId, SessionTypeEnum.Team, null, packetMsg, config);
        customMessage.setEnv("awu_jiujiuchat_app");
        // The message is only stored locally, never sent through the SDK, so its status is set to
        // success directly.
        customMessage.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(customMessage, true);
    }

}
