package app.nim.uikit.chat.gift.combo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import app.call.GiftApi;
import app.net.response.InstanceHolder;
import app.util3.ToastUtils;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a gift (one class for the GiftMessageSender of every package the code imports it under): the server
 * charges the sender (GiftApi.sendGift: price x number gold, refused when the wallet is short), then the gift goes
 * to the receiver as a custom IM message (GiftChatMsg) in a P2P or team session (info.forward = the session id).
 */
public class GiftMessageSender {

    /** Sends still waiting for the server, by message (cancel drops them). */
    private static final Map<GiftChatMsg, Disposable> PENDING = Collections.synchronizedMap(new WeakHashMap<>());

    public static void send(final GiftChatMsg msg, String scene, final SessionTypeEnum sessionType) {
        if (msg == null || msg.info == null || msg.info.gift == null) return;
        String receiver = msg.info.to != null && !msg.info.to.isEmpty() ? msg.info.to.get(0) : msg.info.forward;
        int number = Math.max(1, msg.info.number);
        Disposable d = GiftApi.sendGift(receiver, msg.info.gift.id, number, scene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InstanceHolder>() {
                    @Override
                    public void accept(InstanceHolder charged) {
                        PENDING.remove(msg);
                        IMMessage message = MessageBuilder.createCustomMessage(msg.info.forward, sessionType, null, msg, null);
                        NIMClient.getService(MsgService.class).sendMessage(message, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        PENDING.remove(msg);
                        ToastUtils.showToast(e.getMessage());
                    }
                });
        PENDING.put(msg, d);
    }

    /** Drops a send of this message still waiting for the server. */
    public static void cancel(GiftChatMsg msg) {
        Disposable d = msg == null ? null : PENDING.remove(msg);
        if (d != null) d.dispose();
    }
}
