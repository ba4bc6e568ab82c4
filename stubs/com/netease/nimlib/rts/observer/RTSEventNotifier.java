// Stand-in for the NetEase IM SDK's RTS event notifier (not served): nothing observes RTS here, an event is only logged.
package com.netease.nimlib.rts.observer;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.rts.RTSChannelEvent;

public final class RTSEventNotifier {
    private RTSEventNotifier() {
    }

    public static void notifyEvent(RTSChannelEvent event) {
        Logger.d("RTSEventNotifier", String.valueOf(event));
    }
}
