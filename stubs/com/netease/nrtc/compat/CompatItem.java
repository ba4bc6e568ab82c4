// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.compat;

import java.util.HashMap;
import java.util.Map;

/** One source of device-compat settings; what it applies goes into CapabilityChecker. */
public abstract class CompatItem {
    protected final CompatConfig config;
    private final Map<String, Object> values = new HashMap<>();

    public CompatItem(CompatConfig config) {
        this.config = config;
    }

    public void populate() {
    }

    /** Takes the settings; extra (gray-release) settings override the defaults already there. */
    protected void apply(Map<String, Object> settings, boolean extra) {
        for (Map.Entry<String, Object> e : settings.entrySet()) {
            if (extra || !values.containsKey(e.getKey())) values.put(e.getKey(), e.getValue());
        }
        CapabilityChecker.update(values);
    }

    protected void applyConfig(Map<String, Object> settings, boolean extra) {
        apply(settings, extra);
    }

    public Map<String, Object> values() {
        return values;
    }
}
