// Stand-in for the NetEase "yunxin base" utility library (not served): written from the com/netease/nrtc callers, see README.
package com.netease.yunxin.base.utils;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(String s) { return s == null || s.trim().isEmpty(); }
    public static boolean isNotEmpty(String s) { return s != null && !s.isEmpty(); }
}
