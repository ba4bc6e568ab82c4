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
import app.call.ShopRepository;
import app.model.WalletInfo;
import app.util3.ToastUtils;
import app.model.UserInfo2;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.SceneMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.VideoTextMsg;
import com.dalretec.modellib.data.model.MsgUserInfo;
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
                .subscribe(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo charged) {
                        PENDING.remove(msg);
                        ShopRepository.updateGold(charged.gold);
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

    /** A combo's last gift message (already charged) goes to its receiver over IM, as it stands; nothing without one. */
    public static void sendGiftMessage(GiftChatMsg msg) {
        if (msg == null || msg.info == null) return;
        IMMessage message = MessageBuilder.createCustomMessage(msg.info.forward, SessionTypeEnum.P2P, null, msg, null);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    // calls
    /**
     * Tells the IM server that this user enters or leaves a scene (a call), for the gift broadcasts it routes by scene.
     * The IM stand-in has no such server side: nothing to tell.
     */
    public static void sendSceneMsg(SceneMsg msg) {
    }

    /** Sends a text of a call to that user as a custom IM message and returns it (null without a text). */
    public static VideoTextMsg createTextMsg(String to, String content, UserInfo2 me) {
        if (to == null || content == null || content.trim().isEmpty() || me == null) return null;
        VideoTextMsg msg = new VideoTextMsg();
        msg.msg = content;
        msg.to = to;
        msg.from = me.realmGet$userid();
        msg.msgUserInfo = MsgUserInfo.from(me);
        IMMessage message = MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, null, msg, null);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        return msg;
    }

    // team room
    /** Leaving a team room: the gift sends to that room still waiting for the server are dropped. */
    public static void onLeaveTeam(String teamId) {
        synchronized (PENDING) {
            for (GiftChatMsg msg : new java.util.ArrayList<>(PENDING.keySet())) {
                if (msg.info != null && teamId != null && teamId.equals(msg.info.forward)) cancel(msg);
            }
        }
    }

    /** A combo ended: each of its gifts already went out when sent, so nothing is left to send. */
    public static void finishCombo(GiftChatMsg msg) {
    }
}
