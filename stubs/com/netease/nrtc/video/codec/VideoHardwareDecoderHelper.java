// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.codec;

import java.util.List;

/** The device's hardware H.264 decoders (from MediaCodecList), which the engine may switch off. */
public final class VideoHardwareDecoderHelper {
    private static volatile boolean enabled = true;

    private VideoHardwareDecoderHelper() {}

    public static void enable() { enabled = true; }
    public static void disable() { enabled = false; }

    /** Names of the hardware AVC decoders (software ones, OMX.google / c2.android, left out). */
    public static List<String> getCodecNames() {
        return VideoHardwareEncoderHelper.hardwareAvc(false);
    }

    public static boolean isAvailable() {
        return enabled && !getCodecNames().isEmpty();
    }

    /** Texture (surface) input needs API 18 as well. */
    public static boolean isTexAvailable() {
        return isAvailable() && android.os.Build.VERSION.SDK_INT >= 18;
    }
}
