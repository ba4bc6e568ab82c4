// Stand-in for the NetEase "yunxin base" utility library (not served): written from the com/netease/nrtc callers, see README.
package com.netease.yunxin.base.utils;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static boolean contains(int[] array, int value) {
        if (array == null) return false;
        for (int v : array) if (v == value) return true;
        return false;
    }
}
