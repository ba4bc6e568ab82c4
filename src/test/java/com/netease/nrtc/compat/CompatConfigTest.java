package com.netease.nrtc.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.netease.nrtc.config.Builder;
import com.netease.nrtc.config.JsonConfigParser;
import com.netease.nrtc.value.ValueConverter.ValueType;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Device-compat settings: the built-in quirk table and a JSON config file read through JsonConfigParser. */
@RunWith(RobolectricTestRunner.class)
public class CompatConfigTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static JsonConfigParser compatParser() {
        Builder b = new Builder()
                .key(CompatKeys.FLAG_F.name, ValueType.BOOL)
                .key(CompatKeys.HUAWEI_LIMIT.name, ValueType.INT)
                .key(CompatKeys.ENCODER_CODEC.name, ValueType.STRING);
        return new JsonConfigParser(b);
    }

    /** The config file's "default" section of the filtered sections is applied with its values typed;
     *  a value of the wrong type and an unknown key are dropped, and the next load comes from the cache. */
    @Test
    public void configFileAppliesVerifiedDefaults() throws Exception {
        File file = tmp.newFile("compat.json");
        try (FileWriter w = new FileWriter(file)) {
            w.write("{\"default\":{\"video\":{\"flag_f\":\"true\",\"huawei_limit\":\"many\",\"encoder_codec\":\"OMX.x.avc\"},"
                    + "\"audio\":{\"unknown_key\":1}},\"extra\":{\"video\":{\"flag_f\":false}}}");
        }
        JsonConfigParser parser = compatParser();
        parser.setFilterKeys(Arrays.asList("video", "video", ""));
        ConfigFileItem item = new ConfigFileItem(file.getPath(), new CompatConfig("local", parser));

        assertEquals(Boolean.TRUE, item.values().get("flag_f"));
        assertFalse(item.values().containsKey("huawei_limit"));
        assertEquals("OMX.x.avc", CapabilityChecker.getString(CompatKeys.ENCODER_CODEC, null));
        assertTrue(new File(tmp.getRoot(), "local_config").isFile());

        ConfigFileItem cached = new ConfigFileItem(file.getPath(), new CompatConfig("local", compatParser()));
        assertEquals(Boolean.TRUE, cached.values().get("flag_f"));
    }

    /** The built-in table keys on the maker and the board: Samsung has no Y flag, a HiSilicon Huawei gets limit 32. */
    @Test
    public void builtinTableFollowsTheDevice() {
        String maker = Build.MANUFACTURER, hardware = Build.HARDWARE;
        try {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HUAWEI");
            ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "kirin970");
            BuiltinCompatItem huawei = new BuiltinCompatItem(new CompatConfig("builtin", null));
            assertEquals(32, huawei.values().get(CompatKeys.HUAWEI_LIMIT.name));
            assertEquals(Boolean.TRUE, huawei.values().get(CompatKeys.FLAG_Y.name));
            assertNull(huawei.values().get(CompatKeys.RESOLUTION_PRESET.name));

            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
            BuiltinCompatItem samsung = new BuiltinCompatItem(new CompatConfig("builtin", null));
            assertEquals(Boolean.FALSE, samsung.values().get(CompatKeys.FLAG_Y.name));
            assertEquals(4, samsung.values().get(CompatKeys.HUAWEI_LIMIT.name));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
            ReflectionHelpers.setStaticField(Build.class, "HARDWARE", hardware);
        }
    }
}
