package app.im.core.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.mo.chat.R;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.common.executor.BackgroundExecutor;
import app.im.kit.ui.api.ChatNavigator;
import cn.velnodex.touliao.nim.NimManager;

import app.im.kit.ui.business.user.helper.NickHelper;
import cn.quaroto.nim.uikit.business.session.activity.P2PMessageActivity;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;

/**
 * Posts the status-bar notification of a new chat message; tapping it opens the chat with the sender.
 * One notification per sender: a newer message replaces the older one. Its icon is the sender's avatar, fetched off the
 * main thread by the kit's ImageLoader2 (a sender the IM kit does not know yet: once the profile has arrived).
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "im_message";

    private final Context context;
    private String fromAccount;

    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    /** Posts the message; with alert the notification also rings and vibrates. */
    public void show(IMMessage message, boolean alert) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.im_notify_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        String account = fromAccount != null ? fromAccount : message.getFromAccount();
        int id = account == null ? 0 : account.hashCode();
        Intent open = P2PMessageActivity.intent(context, message.getSessionId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(senderOf(message))
                .setContentText(describe(context, message))
                .setWhen(message.getTime() > 0 ? message.getTime() : System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pending);
        if (alert) {
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        }
        BackgroundExecutor.getInstance().execute(() -> {
            UserInfo sender = ChatNavigator.getUserService().getUserInfo(account);
            if (sender == null) { // not looked up yet (a first message): waits for the profile
                ChatNavigator.getUserService().fetch(account).toMaybe().onErrorComplete().blockingGet();
                sender = ChatNavigator.getUserService().getUserInfo(account);
                builder.setContentTitle(senderOf(message));
            }
            if (sender != null) {
                builder.setLargeIcon(NimManager.getImageLoader().fetchBitmap(sender.getAvatar()));
            }
            manager.notify(id, builder.build());
        });
    }

    /** The sender's nickname (the message's, else the profile's once it has arrived), else the account. */
    public static String senderOf(IMMessage message) {
        return !TextUtils.isEmpty(message.getFromNick()) ? message.getFromNick() : NickHelper.getDisplayName(message.getSessionId(), message.getFromAccount());
    }

    /** The text that stands for a message in a notification or a floating view. */
    public static String describe(Context context, IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof CommonTextMsg && !TextUtils.isEmpty(((CommonTextMsg) attachment).msg)) {
            return ((CommonTextMsg) attachment).msg;
        }
        if (attachment instanceof GiftChatMsg) {
            GiftChatMsg gift = (GiftChatMsg) attachment;
            String name = gift.info != null && gift.info.gift != null ? gift.info.gift.name : null;
            return context.getString(R.string.im_notify_gift, name == null ? "" : name);
        }
        if (!TextUtils.isEmpty(message.getContent())) {
            return message.getContent();
        }
        return context.getString(R.string.im_notify_new_msg);
    }
}
