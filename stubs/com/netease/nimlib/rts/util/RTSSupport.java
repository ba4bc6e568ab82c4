// Stand-in for the NetEase IM SDK's RTS capability check (not served): the commands this SDK's RTS service knows.
package com.netease.nimlib.rts.util;

public final class RTSSupport {
    private RTSSupport() {
    }

    public static boolean isSupported(int command) {
        return command >= 1 && command <= 16;
    }
}
