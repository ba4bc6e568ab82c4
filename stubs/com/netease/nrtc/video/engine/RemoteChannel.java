// Stand-in for the NetEase RTC engine's native video engine (not served): plain, see README.
package com.netease.nrtc.video.engine;

import com.netease.nrtc.video.render.IVideoRender;

/** A remote user's video channel: its id, protocol version, and whether it is received and rendered. */
public class RemoteChannel {
    public final long channelId;
    public volatile int version;
    public volatile int format;
    public volatile boolean receiving;
    public volatile boolean rendering;
    public volatile IVideoRender renderer;
    public volatile boolean mirror;
    public volatile int type;

    public RemoteChannel(long channelId, int version) {
        this.channelId = channelId;
        this.version = version;
    }
}
