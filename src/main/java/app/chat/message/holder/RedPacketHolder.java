/*
 * Shows a red-packet message with the sender's nickname and opens the packet when it is tapped. A
 * tap shows a loading dialog and asks UserRepository to open the packet. On an error, the callback
 * shows a toast and closes the loading dialog. On a non-null result, it may post a thank-you reply
 * into the same session, then shows an opened-packet dialog filled with the returned money,
 * content and button. The nested listener and callback reach the holder's reply logic and context
 * through two static helpers.
 */
package app.chat.message.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.call.UserRepository;
import f.g.a.loading.LoadingDialog;
import app.im.kit.ui.business.session.viewholder.BaseViewHolder;
import app.im.kit.ui.business.user.helper.NickHelper;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import app.model.RechargeInfo;
import app.net.response.AbstractTipSingleObserver;
import app.util3.ToastUtils;

import cn.velnodex.touliao.module.login.RedPacketDialog;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.RedPacketMsg;

import com.mo.chat.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.data.model.UserUpdateResp;

/**
 * Function: 红包消息的ViewHolder
 */
public class RedPacketHolder extends BaseViewHolder {

    private TextView nickView;
    private RelativeLayout packetLayout;

    public RedPacketHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_msg_item_red_packet;
    }

    @Override
    public int getLeftBubble() {
        return 0;
    }

    @Override
    public int getRightBubble() {
        return 0;
    }

    @Override
    public void bindData() {
        RedPacketMsg redPacket = (RedPacketMsg) message.getAttachment();
        nickView.setText(redPacket.nickname);
        // A new loading dialog is made on each bind and handed to that bind's listener; the
        // listener shows it and the callback dismisses it.
        final LoadingDialog dialog = new LoadingDialog(packetLayout.getContext(), "加载中...", false);
        packetLayout.setOnClickListener(new RedPacketClickListener(this, dialog, redPacket));
    }

    public class RedPacketClickListener implements View.OnClickListener {
        private final RedPacketHolder holder;
        private final LoadingDialog loadingDialog;
        private final RedPacketMsg redPacketMsg;

        public RedPacketClickListener(RedPacketHolder holder, LoadingDialog loadingDialog, RedPacketMsg redPacketMsg) {
            this.holder = holder;
            this.loadingDialog = loadingDialog;
            this.redPacketMsg = redPacketMsg;
        }

        @Override
        public void onClick(View v) {
            loadingDialog.show();
            // Each tap starts a new open request for this packet id, and the result goes to the
            // nested callback.
            UserRepository.openRedPacket(redPacketMsg.redpacketId).subscribe(new RedPacketSendCallback(this));
        }

        public class RedPacketSendCallback extends AbstractTipSingleObserver<RechargeInfo> {
            private final RedPacketClickListener clickListener;

            public RedPacketSendCallback(RedPacketClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void showTip(String errMsg) {
                ToastUtils.showToast(errMsg);
                clickListener.loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(RechargeInfo info) {
                // A null result skips both the reply and the result dialog.
                if (info == null) {
                    return;
                }
                // A thank-you reply is posted only when the server returned an amount.
                if (!TextUtils.isEmpty(info.money)) {
                    sendReply(clickListener.holder, info);
                }

                // Starts from the packet described in the message and overlays the server's money,
                // content and button text before showing it as opened.
                UserUpdateResp.Redpacket redpacket = clickListener.redPacketMsg.toRedpacket();
                redpacket.money = info.money;
                redpacket.content = info.content;
                redpacket.button = info.button;
                new RedPacketDialog().setOpened(true)
                        .setRedPacket(redpacket)
                        .showDialog(((FragmentActivity) getContext(clickListener.holder)).getSupportFragmentManager(), null);
                clickListener.loadingDialog.dismiss();
            }
        }

    }

    public static void sendReply(RedPacketHolder holder, RechargeInfo info) {
        holder.sendRedPacketReply(info);
    }

    public static Context getContext(RedPacketHolder holder){
         return holder.context;
    }

    private void sendRedPacketReply(RechargeInfo info) {

        CommonTextMsg customMsg = new CommonTextMsg();
        String nick = !TextUtils.isEmpty(message.getFromNick()) ? message.getFromNick() :
                NickHelper.getDisplayName(message.getSessionId(), message.getFromAccount());

        customMsg.msg = String.format("抢到了%s，谢谢老板%s", info.money, String.format("<tag url=\"mimilive://userinfo?userid=%s\">@%s</tag>", message.getFromAccount(), nick));
        String text = String.format("抢到了%s，谢谢老板%s", info.money, nick);
        IMMessage reply = MessageBuilder.createCustomMessage(message.getSessionId(), message.getSessionType(),
                text, customMsg, null);
        getAdapter().getMessageSender().send(reply);
    }

    @Override
    public void findViews() {
        packetLayout = (RelativeLayout) findViewById(R.id.rl_red_packet_up);
        nickView = (TextView) findViewById(R.id.tv_nick);

    }
}
