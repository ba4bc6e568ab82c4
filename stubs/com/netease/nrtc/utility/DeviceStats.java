// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility;

import android.os.Environment;
import android.os.StatFs;

public final class DeviceStats {
    private DeviceStats() {}

    /** Memory this process can still take, as text in MB. */
    public static String getAvailableMemory() {
        Runtime r = Runtime.getRuntime();
        return (r.maxMemory() - (r.totalMemory() - r.freeMemory())) / (1024 * 1024) + "MB";
    }

    /** Free space on the data partition, as text in MB. */
    public static String getAvailableDiskSize() {
        try {
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            return fs.getAvailableBytes() / (1024 * 1024) + "MB";
        } catch (Exception e) {
            return "unknown";
        }
    }
}
