// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.monitor;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Tells listeners when the app goes to the background or comes back. */
public final class AppStateMonitor {
    public interface Listener {
        void onStateChanged(boolean onBackground);
    }

    private static final AppStateMonitor instance = new AppStateMonitor();
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    private AppStateMonitor() {}

    public static AppStateMonitor getInstance() { return instance; }

    public void addListener(Listener l) { listeners.add(l); }

    public void removeListener(Listener l) { listeners.remove(l); }

    public void notifyState(boolean onBackground) {
        for (Listener l : listeners) l.onStateChanged(onBackground);
    }
}
