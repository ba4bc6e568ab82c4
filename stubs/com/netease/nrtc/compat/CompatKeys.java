// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.compat;

import com.netease.nrtc.value.ValueConverter;
import com.netease.nrtc.value.ValueConverter.ValueType;
import java.util.LinkedHashMap;
import java.util.Map;

/** The device-compat keys and the type of value each takes. */
public final class CompatKeys {
    private static final Map<String, CapabilityKey> KEYS = new LinkedHashMap<>();

    public static final class CapabilityKey {
        public final String name;
        public final ValueType type;
        public final ValueType itemType;

        CapabilityKey(String name, ValueType type, ValueType itemType) {
            this.name = name;
            this.type = type;
            this.itemType = itemType;
            KEYS.put(name, this);
        }
    }

    private static CapabilityKey key(String name, ValueType type) {
        return new CapabilityKey(name, type, ValueType.STRING);
    }

    public static final CapabilityKey FLAG_X = key("flag_x", ValueType.BOOL);
    public static final CapabilityKey FLAG_Y = key("flag_y", ValueType.BOOL);
    public static final CapabilityKey FLAG_Z = key("flag_z", ValueType.BOOL);
    public static final CapabilityKey FLAG_A = key("flag_a", ValueType.BOOL);
    public static final CapabilityKey FLAG_F = key("flag_f", ValueType.BOOL);
    public static final CapabilityKey FLAG_C_OFF = key("flag_c_off", ValueType.BOOL);
    public static final CapabilityKey FLAG_H = key("flag_h", ValueType.INT);
    public static final CapabilityKey HUAWEI_LIMIT = key("huawei_limit", ValueType.INT);
    public static final CapabilityKey DEVICE_OVERRIDES = key("device_overrides", ValueType.BOOL);
    public static final CapabilityKey INT_DEVICE_OVERRIDES = key("int_device_overrides", ValueType.INT);
    public static final CapabilityKey AUDIO_FORMAT = key("audio_format", ValueType.MA);
    public static final CapabilityKey RESOLUTION_PRESET = key("resolution_preset", ValueType.STRING);
    public static final CapabilityKey DEFAULTS = key("defaults", ValueType.COLLECTION);
    public static final CapabilityKey DISABLE_CAMERA2 = key("disable_camera2", ValueType.BOOL);
    public static final CapabilityKey DECODER_POLICY_CONFIG = key("decoder_policy_config", ValueType.STRING);
    public static final CapabilityKey DECODER_CODEC = key("decoder_codec", ValueType.STRING);
    public static final CapabilityKey DECODER_FORCE_HW = key("decoder_force_hw", ValueType.BOOL);
    public static final CapabilityKey ENCODER_POLICY_CONFIG = key("encoder_policy_config", ValueType.STRING);
    public static final CapabilityKey ENCODER_CODEC = key("encoder_codec", ValueType.STRING);
    public static final CapabilityKey ENCODER_FORCE_HW = key("encoder_force_hw", ValueType.BOOL);
    public static final CapabilityKey VIDEO_LEVEL_CONFIG = key("video_level_config", ValueType.STRING);

    private CompatKeys() {}

    /** The value converted to the key's type; null for an unknown key or a value that does not fit. */
    public static Object validate(String name, Object value) {
        CapabilityKey key = KEYS.get(name);
        if (key == null) return null;
        if (key.type == ValueType.COLLECTION && value instanceof Map) return value;
        return ValueConverter.convertValue(value, key.type, key.itemType, new String[0]);
    }
}
