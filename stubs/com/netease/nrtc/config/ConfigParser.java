// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.config;

import com.netease.nrtc.value.ValueConverter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/** Reads a config into sections of key -> value, keeping only values that pass verify. */
public abstract class ConfigParser {
    private final Builder builder;

    public ConfigParser(Builder builder) {
        this.builder = builder == null ? new Builder() : builder;
    }

    public abstract Map<String, Object> parseFile(String path) throws IOException;

    public abstract Map<String, Object> parse(InputStream inputStream) throws IOException;

    public Map<String, Object> parse(String path) throws IOException {
        return parseFile(path);
    }

    /** The value converted to the key's type, or null when the key is unknown or the value does not fit. */
    protected Object verify(String key, Object value) {
        if (builder.types.isEmpty()) return value;
        ValueConverter.ValueType type = builder.types.get(key);
        if (type == null) return null;
        return ValueConverter.convertValue(value, type, ValueConverter.ValueType.STRING, new String[0]);
    }
}
