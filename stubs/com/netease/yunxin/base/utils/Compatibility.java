// Stand-in for the NetEase "yunxin base" utility library (not served): written from the com/netease/nrtc callers, see README.
package com.netease.yunxin.base.utils;

import android.os.Build;

public final class Compatibility {
    private Compatibility() {}

    public static boolean runningOnJellyBeanOrHigher() { return Build.VERSION.SDK_INT >= 16; }
}
