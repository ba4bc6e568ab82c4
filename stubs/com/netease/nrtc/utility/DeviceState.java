// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility;

import java.io.File;

public final class DeviceState {
    private DeviceState() {}

    /** Battery level as text; "unknown" here, where no battery is reported. */
    public static String getBatteryLevel() {
        return "unknown";
    }

    /** True when an su binary is on one of the usual paths. */
    public static boolean isRooted() {
        for (String p : new String[] {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"}) {
            if (new File(p).exists()) return true;
        }
        return false;
    }
}
