/*
 * Keeps the process in the foreground state for a short time. start launches the service, using
 * startForegroundService on Android O and later, and onCreate then creates a high-importance
 * notification channel if needed and calls startForeground with an empty notification. On O and
 * later, a service started with startForegroundService must call startForeground soon after, which
 * is why the call sits in onCreate. onHandleIntent does nothing, so the IntentService stops on its
 * own once the start intent is handled.
 */
package cn.velnodex.touliao.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

/**
 * 只是一个提升进程权限的前台服务
 */

public class ImLoginService extends IntentService {


    public ImLoginService() {
        super("IM_LOGIN");
    }

    public static void start(Context context) {
        // Any exception from starting the service is printed and swallowed, so callers get no
        // signal that the start failed.
        try {
            Intent intent = new Intent(context, ImLoginService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
                return;
            }
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static final String LOGIN_CHANNEL_ID = "10001";

    @Override
    public void onCreate() {
        super.onCreate();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_NAME = "音视频聊天通知";
            String notificationChannelId = "nim_avchat_tip_channel";
            // The channel is created only when absent; the same suffixed id is reused below for
            // the notification.
            if (notificationManager.getNotificationChannel(notificationChannelId + "_001") == null) {
                NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId + "_001", NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            final String channelId = notificationChannelId + "_001";

            Notification notification = new Notification.Builder(getApplicationContext(), channelId).build();
            startForeground(1, notification);
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {

    }
}
