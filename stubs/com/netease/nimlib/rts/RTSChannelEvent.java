// Stand-in for the NetEase IM SDK's RTS channel event (not served): an event addressed to one channel.
package com.netease.nimlib.rts;

public class RTSChannelEvent {
    private final long channelId;
    private final RTSBaseEvent event;

    public RTSChannelEvent(long channelId, RTSBaseEvent event) {
        this.channelId = channelId;
        this.event = event;
    }

    @Override
    public String toString() {
        return "channel " + channelId + ": " + event.getEventType();
    }
}
