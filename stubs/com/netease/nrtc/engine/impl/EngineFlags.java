// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.engine.impl;

/** Engine-wide switches the engine sets at init. */
public final class EngineFlags {
    private EngineFlags() {}

    public static String appKey = "";
    public static int sizeDiffMode = 0;
    public static boolean dumpVideoFrames = false;
    public static boolean forceDefaultHardwareMode = false;
}
