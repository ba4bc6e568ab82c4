package com.netease.nrtc.value;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.netease.nrtc.value.ValueConverter.ValueType;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Config values converted to their declared types. */
@RunWith(RobolectricTestRunner.class)
public class ValueConverterTest {

    /** A value is cast to the type and must lie in the allowed range; arrays keep only items of the item type. */
    @Test
    public void convertsToTypeAndRange() throws Exception {
        String[] allowed = {"15", "30"};
        assertEquals(30, ValueConverter.convertValue("30", ValueType.INT, ValueType.STRING, allowed));
        assertNull(ValueConverter.convertValue(25, ValueType.INT, ValueType.STRING, allowed));
        assertNull(ValueConverter.convertValue("abc", ValueType.LONG, ValueType.STRING, new String[0]));
        assertEquals(Boolean.TRUE, ValueConverter.convertValue("true", ValueType.BOOL, ValueType.STRING, new String[0]));

        ValueArray ints = (ValueArray) ValueConverter.convertValue(new JSONArray("[\"1\", 2, \"x\", 3.0]"),
                ValueType.IMA, ValueType.INT, new String[0]);
        assertArrayEquals(new Object[] {1, 2, 3}, ints.mIncludes);

        Map<?, ?> map = (Map<?, ?>) ValueConverter.convertValue(new JSONObject("{\"a\":{\"b\":1}}"),
                ValueType.JSON, ValueType.STRING, new String[0]);
        assertEquals(1, ((Map<?, ?>) map.get("a")).get("b"));
    }
}
