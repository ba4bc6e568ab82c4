// Stand-in for the NetEase "yunxin base" utility library (not served): written from the com/netease/nrtc callers, see README.
package com.netease.yunxin.base.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class MD5 {
    private MD5() {}

    /** Lower-case hex MD5 of the string's UTF-8 bytes. */
    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
