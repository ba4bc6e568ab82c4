/*
 * Watches Android connectivity broadcasts and reports each network change or disconnect to a
 * NetworkListener. register() first records the current active network (connected flag, plus its
 * type or -1) and then subscribes the receiver to CONNECTIVITY_ACTION. The receiver compares each
 * broadcast with that stored state, notifies the listener and then overwrites the state. The
 * registered flag makes a repeated register() or unregister() call do nothing.
 */
package com.netease.nimlib.rts.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netease.nimlib.log.core.util.Logger;

/**
 * 网络状态监视器
 */
public class ConnectivityMonitor {

    private Context context;
    private boolean connected;
    /**
     * Last connected network type, or -1 when register() saw no connection. It is not reset on
     * disconnect, so onDisconnected reports the type that was lost.
     */
    private int networkType;
    private boolean registered = false;
    private NetworkListener listener;

    public ConnectivityMonitor(Context context, NetworkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void register() {
        if (!registered) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
            // With -1 stored, the first connection after registering without a network differs
            // from any real type, so it is reported as a change.
            networkType = connected ? info.getType() : -1;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            try {
                context.registerReceiver(receiver, intentFilter);
                Logger.debug("ConnectivityMonitor", "registerReceiver");
            } catch (Throwable throwable) {
                Logger.log("ConnectivityMonitor", "registerReceiver error", throwable);
            }
        }
        registered = true;
    }

    public void unregister() {
        if (registered) {
            try {
                context.unregisterReceiver(receiver);
                Logger.debug("ConnectivityMonitor", "unregisterReceiver");
            } catch (Throwable throwable) {
                Logger.log("ConnectivityMonitor", "unregisterReceiver error", throwable);
            }
        }
        registered = false;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                if (isConnected) {
                    // 更新网络状态
                    int newNetworkType = activeNetworkInfo.getType();
                    // On the same type, notify only if it was disconnected before. For example,
                    // wifi drops and then returns on wifi, giving onNetworkChanged(wifi, wifi).
                    // Repeated broadcasts while still connected on the same type are ignored.
                    if (networkType == newNetworkType) {
                        if (listener != null && !connected) {
                            listener.onNetworkChanged(newNetworkType, networkType);
                        }
                    } else {
                        if (listener != null) {
                            listener.onNetworkChanged(newNetworkType, networkType);
                        }
                    }
                    networkType = newNetworkType;
                } else {
                    // 连接断开
                    if (listener != null) {
                        // Fires for every disconnected broadcast, even if the previous state was
                        // already disconnected.
                        listener.onDisconnected(networkType);
                    }
                }
                // Updated only after the listener calls, so the same-type check above compares
                // against the previous state.
                connected = isConnected;
            }
        }
    };

    public interface NetworkListener {
        void onDisconnected(int type);
        void onNetworkChanged(int newType, int oldType);
    }
}
