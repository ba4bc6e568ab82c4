// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.config;

import com.netease.nrtc.value.ValueConverter;
import java.util.HashMap;
import java.util.Map;

/** What a ConfigParser accepts: the known keys and their value types (none given: every key as it is). */
public class Builder {
    final Map<String, ValueConverter.ValueType> types = new HashMap<>();

    public Builder key(String key, ValueConverter.ValueType type) {
        types.put(key, type);
        return this;
    }
}
