/*
 * Builds the built-in compatibility settings for the running device from the android.os.Build
 * fields. populate() runs each static apply helper into a fresh map. Most helpers first write a
 * default and then override it for listed manufacturers, models, devices or hardware, while a few
 * write only on a match. Two helpers write into a separate defaults map that is stored under the
 * DEFAULTS key. Every top-level entry is then passed to CompatKeys.validate, rejected entries are
 * logged and dropped, and the rest go to apply with false. The constructor runs populate() at
 * once, so the settings exist as soon as the item is built.
 */
package com.netease.nrtc.compat;

import android.os.Build;

import com.netease.nrtc.compat.CompatKeys;
import com.netease.nrtc.value.MapArray;
import com.netease.yunxin.base.trace.Trace;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Built-in config item set.
 * <p>
 * Well-kown devices list at here.
 */
public class BuiltinCompatItem extends CompatItem {

    /**
     * Joins manufacturer, board and model with '#' once, at class load. applyAudioFormatOverrides
     * matches the whole string, so one case can pin all three fields together.
     */
    private static final String fingerprint = Build.MANUFACTURER + "#" + Build.BOARD + "#" + Build.MODEL;

    public BuiltinCompatItem(CompatConfig config) {
        super(config);
        // Settings are computed during construction, after the superclass has received the config.
        populate();
    }

    /**
     * Works in two passes. The manufacturer switch sets TRUE for every manufacturer except one,
     * which gets FALSE. The model switch then forces TRUE for the listed models. Because the model
     * pass runs second, a device of the excluded manufacturer whose model is listed still ends
     * with TRUE.
     */
    private static void applyYFlag(Map<String, Object> compat) {
        switch (Build.MANUFACTURER) {
            default:
                compat.put(CompatKeys.FLAG_Y.name, Boolean.TRUE);
                break;
            case "samsung":
                compat.put(CompatKeys.FLAG_Y.name, Boolean.FALSE);
                break;
        }

        switch (Build.MODEL) {
            case "Lenovo S860e":
            case "ONE A2005":
            case "D6503":
            case "MotoG3":
                compat.put(CompatKeys.FLAG_Y.name, Boolean.TRUE);
                break;
        }
    }


    /**
     * Uses the same two-pass scheme as applyYFlag with the same manufacturer defaults. The two
     * flags can therefore differ only on models that appear in one model list but not the other.
     */
    private static void applyZFlag(Map<String, Object> compat) {
        switch (Build.MANUFACTURER) {
            default:
                compat.put(CompatKeys.FLAG_Z.name, Boolean.TRUE);
                break;
            case "samsung":
                compat.put(CompatKeys.FLAG_Z.name, Boolean.FALSE);
                break;
        }

        switch (Build.MODEL) {
            case "Lenovo S860e":
            case "ONE A2005":
            case "Nexus 9":
            case "Nexus 10":
                compat.put(CompatKeys.FLAG_Z.name, Boolean.TRUE);
                break;
        }
    }

    /**
     * Written as FALSE for every device.
     */
    private static void applyXFlag(Map<String, Object> compat) {
        compat.put(CompatKeys.FLAG_X.name, Boolean.FALSE);
    }

    /**
     * Writes 0 only for the two matched devices and leaves the key absent otherwise. populate()
     * puts this key in the defaults map, not the top-level one.
     */
    private static void applyHFlag(Map<String, Object> compat) {
        if (Build.MODEL.equals("ROB6_QW")) {
            compat.put(CompatKeys.FLAG_H.name, 0);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("HTC") && Build.MODEL.equalsIgnoreCase("HTC_D820u")) {
            compat.put(CompatKeys.FLAG_H.name, 0);
        }
    }

    /**
     * FALSE is written first so the key is always present, and the listed models overwrite it with
     * TRUE; applyFFlag uses the same pattern with its own list.
     */
    private static void applyAFlag(Map<String, Object> compat) {
        compat.put(CompatKeys.FLAG_A.name, Boolean.FALSE);
        switch (Build.MODEL) {
            case "MI 2S":
            case "Nexus 4":
            case "Nexus 7":
            case "SAMSUNG-SGH-I337":
            case "OPPO R9s":
                compat.put(CompatKeys.FLAG_A.name, Boolean.TRUE);
                break;
        }
    }

    private static void applyFFlag(Map<String, Object> compat) {
        compat.put(CompatKeys.FLAG_F.name, Boolean.FALSE);
        switch (Build.MODEL) {
            case "OPPO R9s":
            case "HTC 802t":
                compat.put(CompatKeys.FLAG_F.name, Boolean.TRUE);
                break;
        }
    }

    /**
     * 默认为 4，华为海思/麒麟平台放开到 32
     *
     */
    private static void applyHuaweiLimit(Map<String, Object> compat) {

        // Baseline of 4 for every device.
        compat.put(CompatKeys.HUAWEI_LIMIT.name, 4);

        // Raised to 32 only when the manufacturer matches ignoring case and the hardware name
        // starts with one of the two lowercase prefixes. startsWith is case-sensitive, so a
        // hardware name that differs only in case stays at 4.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") &&
                (Build.HARDWARE.startsWith("hi") || Build.HARDWARE.startsWith("kirin"))) {
            compat.put(CompatKeys.HUAWEI_LIMIT.name, 32);
        }
    }

    /**
     * Starts at FALSE and flips to TRUE on the first matching rule, then returns. Every rule
     * writes the same value, so the order of the checks does not change the result. Rules key on
     * device plus model, a device alone, a model alone, or a whole manufacturer.
     */
    private static void applyDeviceOverrides(Map<String, Object> compat) {
        compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.FALSE);
        if (Build.DEVICE.equalsIgnoreCase("ocean") &&
                Build.MODEL.equalsIgnoreCase("oe106")) {
            compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.TRUE);
            return;
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") &&
                Build.MODEL.equalsIgnoreCase("PLK-AL10")) {
            compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.TRUE);
            return;
        }

        if (Build.DEVICE.equalsIgnoreCase("trident") &&
                Build.MODEL.equalsIgnoreCase("de106")) {
            compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.TRUE);
            return;
        }

        if (Build.DEVICE.equalsIgnoreCase("shark") &&
                Build.MODEL.equalsIgnoreCase("skr-a0")) {
            compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.TRUE);
            return;
        }

        if (Build.DEVICE.equalsIgnoreCase("on7xelte") &&
                Build.MODEL.equalsIgnoreCase("SM-G610F")) {
            compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.TRUE);
            return;
        }

        if (Build.DEVICE.equalsIgnoreCase("m2c") &&
                Build.MODEL.equalsIgnoreCase("M578CA")) {
            compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.TRUE);
            return;
        }

        if (Build.DEVICE.equalsIgnoreCase("hnnem-h")) {
            compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.TRUE);
            return;
        }

        String model = Build.MODEL;
        if (model.equalsIgnoreCase("vivo X20A")) {
            compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.TRUE);
            return;
        }

        String brand = Build.MANUFACTURER;
        if (brand.equalsIgnoreCase("oneplus")) {
            compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.TRUE);
            return;
        }

        // contains() accepts any model string that holds one of the four listed codes, for example
        // a code followed by a suffix. The remaining codes must match exactly and
        // case-sensitively.
        if (brand.equalsIgnoreCase("samsung") && model != null &&
                (model.contains("SM-G930") || model.contains("SM-G935")
                        || model.contains("SM-G950") || model.contains("SM-G955")
                        || model.equals("SM-G892A") || model.equals("SM-G892U")
                        || model.equals("SC-02H") || model.equals("SC-02J")
                        || model.equals("SC-03J") || model.equals("SCV33")
                        || model.equals("SCV35") || model.equals("SCV36")
                )) {
            compat.put(CompatKeys.DEVICE_OVERRIDES.name, Boolean.TRUE);
            return;
        }
    }

    /**
     * The key is always written. It holds null unless one of the three manufacturer and model
     * pairs matches, in which case it holds the comma-separated preset string. All three pairs get
     * the same string.
     */
    private static void applyResolutionPreset(Map<String, Object> compat) {
        compat.put(CompatKeys.RESOLUTION_PRESET.name, null);
        String brand = Build.MANUFACTURER; // 厂商
        String model = Build.MODEL; // 型号

        if (brand.equalsIgnoreCase("OPPO") &&
                model.equalsIgnoreCase("PEGM00")) {

            compat.put(CompatKeys.RESOLUTION_PRESET.name, "1080P=-1,720P=-1,480P=30,LOW=-1");
            return;
        }

        if (brand.equalsIgnoreCase("OPPO") &&
                model.equalsIgnoreCase("PEGT00")) {

            compat.put(CompatKeys.RESOLUTION_PRESET.name, "1080P=-1,720P=-1,480P=30,LOW=-1");
            return;
        }

        if (brand.equalsIgnoreCase("HUAWEI") &&
                model.equalsIgnoreCase("PLK-AL10")) {

            compat.put(CompatKeys.RESOLUTION_PRESET.name, "1080P=-1,720P=-1,480P=30,LOW=-1");
            return;
        }
    }

    /**
     * Always FALSE.
     */
    private static void applyCFlagOff(Map<String, Object> compat) {
        compat.put(CompatKeys.FLAG_C_OFF.name, Boolean.FALSE);
    }

    /**
     * No default is written, so the key appears only when the model or the fingerprint matches. If
     * both matched, the fingerprint value would win because it is written last.
     */
    private static void applyAudioFormatOverrides(Map<String, Object> compat) {
        switch (Build.MODEL) {
            case "vivo X5V":
                compat.put(CompatKeys.AUDIO_FORMAT.name,
                        MapArray.create(new String[] { "audio/x-ms-wma" }, null, String.class));
                break;
        }

        switch (BuiltinCompatItem.fingerprint) {
            case "HUAWEI#EVA-AL00#EVA-AL00":
                compat.put(CompatKeys.AUDIO_FORMAT.name,
                        MapArray.create(new String[] { "audio/flac" }, null, String.class));
                break;
        }
    }

    /**
     * Writes 2 on the first matching device rule and returns; a device that matches none leaves
     * the key absent. Some rules check manufacturer plus model, others the model alone. Two of the
     * model comparisons use case-sensitive equals.
     */
    private static void applyIntDeviceOverrides(Map<String, Object> compat) {

        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") && Build.MODEL.equalsIgnoreCase("MI 3C")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") && Build.MODEL.equalsIgnoreCase("MI 5")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") && Build.MODEL.equalsIgnoreCase("HUAWEI G510-0010")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") && Build.MODEL.equalsIgnoreCase("HUAWEI A199")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("LENOVO") && Build.MODEL.equalsIgnoreCase("Lenovo K910e")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("LENOVO") && Build.MODEL.equalsIgnoreCase("Lenovo S860e")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("LENOVO") && Build.MODEL.equalsIgnoreCase("Lenovo A750e")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("YuLong") && Build.MODEL.equals("9070")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MODEL.equals("SM701")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MODEL.equalsIgnoreCase("A0001")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MODEL.equalsIgnoreCase("XT1058") ||
                Build.MODEL.equalsIgnoreCase("XT1053") ||
                Build.MODEL.equalsIgnoreCase("XT1060")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("Sony") && Build.MODEL.equalsIgnoreCase("L39h")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("Meizu") && Build.MODEL.equalsIgnoreCase("MX4 Pro")) {
            compat.put(CompatKeys.INT_DEVICE_OVERRIDES.name, 2);
            return;
        }
    }


    @Override
    public void populate() {
        // Top-level settings map, handed to apply at the end.
        Map<String, Object> configs = new HashMap<>(16);

        applyYFlag(configs);
        applyZFlag(configs);
        applyXFlag(configs);
        applyAFlag(configs);
        applyHuaweiLimit(configs);
        applyFFlag(configs);
        applyCFlagOff(configs);
        applyAudioFormatOverrides(configs);
        applyDeviceOverrides(configs);
        applyResolutionPreset(configs);

        // Nested map for the settings that belong under DEFAULTS. It is added to configs before
        // the validation loop, so it is checked as one entry.
        Map<String, Object> defaults = new HashMap<>();
        applyIntDeviceOverrides(defaults);
        applyHFlag(defaults);

        configs.put(CompatKeys.DEFAULTS.name, defaults);

        // Removing through the iterator filters the map in place without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, Object>> iterator = configs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();

            // A null result from validate marks the entry as invalid. The entry is logged and
            // dropped, and the remaining entries still apply.
            if (CompatKeys.validate(entry.getKey(), entry.getValue()) == null) {
                Trace.w("BuiltinCompatItem", "verify fails, discard by key -> " + entry.getKey());
                iterator.remove();
            }
        }

        // Only entries that passed validation reach apply.
        apply(configs, false);
    }


}
