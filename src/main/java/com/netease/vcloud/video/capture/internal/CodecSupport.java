/*
 * Looks up codec and format settings for the running device, using its manufacturer and board, in
 * a table whose entries point at shared maps keyed by Long. isFormatSupported asks whether the
 * device's map holds a key and only answers when the enabled flag is set. getPreviewFormat reads
 * key 0 without checking that flag.
 */
package com.netease.vcloud.video.capture.internal;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class CodecSupport {
    private static AtomicBoolean enabled = new AtomicBoolean(false);
    // per-device codec settings are looked up by "MANUFACTURER#BOARD"
    private static final String deviceKey = (Build.MANUFACTURER + "#" + Build.BOARD);
    private static final HashMap allwinnerCodecs = new AllwinnerCodecMap();
    private static final HashMap hisiCodecs = new HisiCodecMap();
    private static final HashMap msCodecs = new MsCodecMap();
    /**
     * Must stay declared after the three codec maps. Static fields initialize in order, and
     * DeviceFormatMap's constructor reads those maps through the getters, which would return null
     * if this ran first.
     */
    private static HashMap deviceFormats = new DeviceFormatMap();

    public static HashMap getMsCodecs() {
        return msCodecs;
    }

    public static boolean isFormatSupported(long mask) {
        boolean supported = false;
        try {
            if (isEnabled() && deviceFormats.containsKey(deviceKey)) {
                Map<Long, ?> device = (Map<Long, ?>) deviceFormats.get(deviceKey);
                // Only the presence of the key counts, not its value; keys are Long, so the long
                // mask autoboxes to a matching key.
                if (device != null && device.containsKey(mask)) {
                    supported = true;
                }
                return supported;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static HashMap getHisiCodecs() {
        return hisiCodecs;
    }

    public static HashMap getAllwinnerCodecs() {
        return allwinnerCodecs;
    }

    public static boolean isEnabled() {
        return enabled.get();
    }

    public static int getPreviewFormat() {
        Map<Long, Integer> device = (Map<Long, Integer>) deviceFormats.get(deviceKey);
        // Of the three maps, only MsCodecMap has key 0, so devices mapped to the other two, or not
        // listed at all, reach the throw.
        if (device != null && device.containsKey(0L)) {
            return ((Integer) device.get(0L)).intValue();
        }
        throw new RuntimeException("monster can not find video preview format!");
    }
}
