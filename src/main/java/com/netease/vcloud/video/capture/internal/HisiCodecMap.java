/*
 * Codec table with the same Long keys as AllwinnerCodecMap but different encoder and decoder
 * names; it has no key 0.
 */
package com.netease.vcloud.video.capture.internal;

import java.util.HashMap;

public final class HisiCodecMap extends HashMap {
    public HisiCodecMap() {
        put(4L, "OMX.hisi.video.encoder");
        put(5L, "OMX.hisi.video.decoder");
        put(8L, true);
    }
}
