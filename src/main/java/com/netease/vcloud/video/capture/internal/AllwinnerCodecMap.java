/*
 * Codec table keyed by Long and reached through CodecSupport: keys 4 and 5 name an encoder and a
 * decoder component, and key 8 holds a flag.
 */
package com.netease.vcloud.video.capture.internal;

import java.util.HashMap;

public final class AllwinnerCodecMap extends HashMap {
    public AllwinnerCodecMap() {
        put(4L, "OMX.allwinner.video.encoder.avc");
        put(5L, "OMX.allwinner.video.decoder.avc");
        put(8L, true);
    }
}
