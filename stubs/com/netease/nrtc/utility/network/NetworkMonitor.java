// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility.network;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Tells the registered listeners when the network type changes. */
public final class NetworkMonitor {
    public interface NetworkChangeListener {
        void onNetworkTypeChanged(int networkType);
    }

    private static final NetworkMonitor instance = new NetworkMonitor();
    private final Set<NetworkChangeListener> listeners = new CopyOnWriteArraySet<>();

    private NetworkMonitor() {}

    public static NetworkMonitor getInstance() {
        return instance;
    }

    public void register(NetworkChangeListener l) {
        listeners.add(l);
    }

    public void unregister(NetworkChangeListener l) {
        listeners.remove(l);
    }

    public void notifyNetworkType(int networkType) {
        for (NetworkChangeListener l : listeners) l.onNetworkTypeChanged(networkType);
    }
}
