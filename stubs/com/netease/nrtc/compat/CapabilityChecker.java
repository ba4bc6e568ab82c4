// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.compat;

import java.util.HashMap;
import java.util.Map;

/** The device-compat settings now in force (filled by the CompatItems), read by key. */
public final class CapabilityChecker {
    private static final Map<String, Object> caps = new HashMap<>();

    private CapabilityChecker() {}

    static synchronized void update(Map<String, Object> values) {
        caps.putAll(values);
    }

    public static synchronized boolean has(CompatKeys.CapabilityKey key) {
        return caps.get(key.name) != null;
    }

    public static synchronized Object get(CompatKeys.CapabilityKey key) {
        return caps.get(key.name);
    }

    public static synchronized String getString(CompatKeys.CapabilityKey key, String def) {
        Object v = caps.get(key.name);
        return v instanceof String ? (String) v : def;
    }

    /** True when the key is set at all. */
    public static boolean isCapable(CompatKeys.CapabilityKey key) {
        return has(key);
    }

    public static synchronized boolean isCapable(CompatKeys.CapabilityKey key, boolean def) {
        Object v = caps.get(key.name);
        return v instanceof Boolean ? (Boolean) v : def;
    }
}
