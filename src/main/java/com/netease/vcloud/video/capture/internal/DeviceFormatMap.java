/*
 * Maps "MANUFACTURER#BOARD" keys to codec maps. Several keys share one map instance, so a change
 * made through a CodecSupport getter shows up under every key that points to that map.
 */
package com.netease.vcloud.video.capture.internal;

import java.util.HashMap;

public final class DeviceFormatMap extends HashMap {
    public DeviceFormatMap() {
        // The lookup is an exact string match, so the same board is listed under two manufacturer
        // spellings.
        put("ZTE Corporation#9280MC", CodecSupport.getMsCodecs());
        put("ZTE#9280MC", CodecSupport.getMsCodecs());
        put("ZTE Corporation#Mstar mso9280", CodecSupport.getMsCodecs());
        put("ZTE#Mstar mso9280", CodecSupport.getMsCodecs());
        put("SKYWORTH#HISILICON-HI3798M", CodecSupport.getHisiCodecs());
        put("SKYWORTH#bigfish", CodecSupport.getHisiCodecs());
        put("Hisilicon#bigfish", CodecSupport.getHisiCodecs());
        put("HISENSE#HISILICON-HI3798M", CodecSupport.getHisiCodecs());
        put("Benign#exdroid", CodecSupport.getAllwinnerCodecs());
    }
}
