// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.channel;

/** A sending video channel's stream and resolution levels. */
public final class VideoChannel {
    private VideoChannel() {}

    public enum ResolutionLevel { Low, Medium, High }

    public enum StreamType {
        Base(1), High(2);

        private final int videoType;

        StreamType(int videoType) {
            this.videoType = videoType;
        }

        public int videoType() {
            return videoType;
        }
    }
}
