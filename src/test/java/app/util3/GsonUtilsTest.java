package app.util3;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GsonUtilsTest {

    static class Item {
        String name;
        int count;
    }

    @Test
    public void parsesListsAndMaps() {
        List<Item> items = GsonUtils.parseList("[{\"name\":\"rose\",\"count\":3},{\"name\":\"car\",\"count\":1}]", Item.class);
        assertEquals(2, items.size());
        assertEquals("car", items.get(1).name);
        assertEquals(3, items.get(0).count);

        Map<String, Object> map = GsonUtils.parseMap("{\"a\":\"x\",\"b\":2}");
        assertEquals("x", map.get("a"));
        assertEquals(2.0, map.get("b"));

        List<Map<String, Object>> maps = GsonUtils.parseListOfMaps("[{\"k\":\"v\"},{}]");
        assertEquals(2, maps.size());
        assertEquals("v", maps.get(0).get("k"));
    }

    @Test
    public void malformedOrEmptyInputGivesEmptyOrNull() {
        assertTrue(GsonUtils.parseList("[{\"name\":", Item.class).isEmpty());
        assertTrue(GsonUtils.parseList("", Item.class).isEmpty());
        assertNull(GsonUtils.parseMap("{not json"));
        assertNull(GsonUtils.parseObject("", Item.class));
    }

    @Test
    public void jsonEqualityComparesSerialisedForms() {
        Item a = GsonUtils.parseObject("{\"name\":\"a\",\"count\":1}", Item.class);
        Item b = GsonUtils.parseObject("{\"count\":1,\"name\":\"a\"}", Item.class);
        assertTrue(GsonUtils.isJsonEqual(a, b));
        b.count = 2;
        assertFalse(GsonUtils.isJsonEqual(a, b));
    }
}
