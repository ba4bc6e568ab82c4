// Stand-in for the NetEase RTC engine's native engine (not served): plain, see README.
package com.netease.nrtc.engine.rawapi;

/** Whether the local user subscribed to a remote user's video, and so reports on it. */
public class VideoRxSubscribeModel {
    private final boolean subscribed;

    public VideoRxSubscribeModel(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean needReport() { return subscribed; }
}
