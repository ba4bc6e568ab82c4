// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.capability;

import java.util.EnumMap;
import java.util.Map;

/** The capability settings the engine was given (none until set). */
public final class CapabilityChecker {
    private static final Map<CapabilityKey, Object> values = new EnumMap<>(CapabilityKey.class);

    private CapabilityChecker() {}

    public static synchronized void setCapability(CapabilityKey key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
    }

    public static synchronized boolean hasCapability(CapabilityKey key) {
        return values.containsKey(key);
    }

    public static synchronized Object getCapabilityValue(CapabilityKey key) {
        return values.get(key);
    }
}
