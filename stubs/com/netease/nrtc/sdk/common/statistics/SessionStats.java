// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.sdk.common.statistics;

/** The call's statistics as the app sees them. */
public class SessionStats {
    /** One sent simulcast stream. */
    public static class SimulcastVideo {
        public final int videoType;
        public int txVideoPacketsPerSecond;
        public long txVideoEncodedBitrate;
        public int txVideoEncodedFrameRate;
        public int txVideoSkipFrameRate;
        public int txVideoEncodedForceIFrame;
        public int txVideoEncodedGop;
        public int txVideoHwFallback;
        public int txVideoCodec;
        public long txVideoSentBitrate;

        public SimulcastVideo(int videoType) {
            this.videoType = videoType;
        }
    }
}
