// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility;

/** The device's performance class: 1 low, 2 middle, 3 high (by processor count and memory). */
public final class DeviceClass {
    private DeviceClass() {}

    public static int get() {
        return getDeviceClass();
    }

    public static int getDeviceClass() {
        int cpus = Runtime.getRuntime().availableProcessors();
        long memMb = Runtime.getRuntime().maxMemory() / (1024 * 1024);
        if (cpus <= 2 || memMb < 128) return 1;
        if (cpus <= 4) return 2;
        return 3;
    }
}
