// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

/** The device's hardware H.264 encoders (from MediaCodecList), which the engine may switch off. */
public final class VideoHardwareEncoderHelper {
    private static volatile boolean enabled = true;

    private VideoHardwareEncoderHelper() {}

    public static void enable() { enabled = true; }
    public static void disable() { enabled = false; }

    /** Names of the hardware AVC encoders (software ones, OMX.google / c2.android, left out). */
    public static List<String> getCodecNames() {
        return hardwareAvc(true);
    }

    /** The hardware AVC encoders, or decoders (the decoder helper asks for those). */
    static List<String> hardwareAvc(boolean encoders) {
        List<String> names = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder() != encoders) continue;
                String n = info.getName();
                if (n.startsWith("OMX.google.") || n.startsWith("c2.android.")) continue;
                for (String type : info.getSupportedTypes()) {
                    if ("video/avc".equalsIgnoreCase(type)) { names.add(n); break; }
                }
            }
        } catch (RuntimeException ignored) {
        }
        return names;
    }

    public static boolean isAvailable() {
        return enabled && !getCodecNames().isEmpty();
    }

    /** Texture (surface) input needs API 18 as well. */
    public static boolean isTexAvailable() {
        return isAvailable() && android.os.Build.VERSION.SDK_INT >= 18;
    }
}
