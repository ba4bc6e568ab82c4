/*
 * The only codec table with key 0, so getPreviewFormat succeeds only for devices mapped here.
 */
package com.netease.vcloud.video.capture.internal;

import java.util.HashMap;

public final class MsCodecMap extends HashMap {
    public MsCodecMap() {
        // key 0 holds the preview pixel format read by CodecSupport.getPreviewFormat()
        put(0L, 20);
        put(1L, 19);
        put(2L, 19);
        put(3L, 96);
        put(4L, "OMX.MS.AVC.Encoder");
        put(5L, "OMX.MS.AVC.Decoder");
        // isFormatSupported tests only whether a key is present, so key 9 counts even though its
        // value is false.
        put(9L, false);
        put(6L, true);
        put(7L, true);
        put(8L, true);
    }
}
