// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.compat;

import com.netease.nrtc.config.ConfigParser;

/** Which compat config (its name) and how to read it. */
public class CompatConfig {
    public final String name;
    public final ConfigParser parser;

    public CompatConfig(String name, ConfigParser parser) {
        this.name = name;
        this.parser = parser;
    }
}
