// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.codec;

import com.netease.nrtc.video.engine.HwCodecPolicy;

/** Video codec ids: 1 OpenH264, 2 FFmpeg H264 decoder, 4 MediaCodec H264, 5 x264. */
public final class VideoCodecs {
    private VideoCodecs() {}

    private static final String[] NAMES = {null, "openh264", "ffh264", null, "mediacodec", "x264"};

    /** The codec id for a name (as in the compat config); 0 when unknown. */
    public static int fromName(String name) {
        for (int i = 0; i < NAMES.length; i++) if (NAMES[i] != null && NAMES[i].equalsIgnoreCase(name)) return i;
        return 0;
    }

    /** The codec name for an id; "unknown" when there is none. */
    public static String fromValue(int value) {
        return value >= 0 && value < NAMES.length && NAMES[value] != null ? NAMES[value] : "unknown";
    }

    /** Which codec a channel uses, and for the hardware codec how frames reach it. */
    public static class CodecConfig {
        public final int codec;
        public final HwCodecPolicy.HwCodecType hwType;

        public CodecConfig(int codec) {
            this(codec, null);
        }

        public CodecConfig(int codec, HwCodecPolicy.HwCodecType hwType) {
            this.codec = codec;
            this.hwType = hwType;
        }
    }
}
