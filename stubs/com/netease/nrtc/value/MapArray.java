// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.value;

import java.io.Serializable;
import org.json.JSONArray;

/** A list whose items are scalars of one type or nested lists (ValueArray holds the flat case). */
public class MapArray implements Serializable {
    public final Object[] mIncludes;
    public final MapArray[] mChildren;

    private MapArray(Object[] includes, MapArray[] children) {
        this.mIncludes = includes;
        this.mChildren = children;
    }

    public static MapArray create(Object[] param, MapArray[] children, Class<?> itemType) {
        if (param == null) throw new IllegalArgumentException("parameters is null");
        if (param.getClass().getComponentType() != itemType) throw new IllegalArgumentException("item type is not match");
        return new MapArray(param, children == null ? new MapArray[0] : children);
    }

    /** A MapArray as it is, or one parsed from a JSON array (scalar items of itemType, nested arrays as children); else null. */
    public static MapArray convert(Class<?> itemType, Object raw) {
        if (raw instanceof MapArray) return (MapArray) raw;
        if (!(raw instanceof JSONArray)) return null;
        JSONArray array = (JSONArray) raw;
        JSONArray scalars = new JSONArray();
        java.util.List<MapArray> children = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof JSONArray) {
                MapArray child = convert(itemType, item);
                if (child != null) children.add(child);
            } else {
                scalars.put(item);
            }
        }
        return new MapArray(ValueArray.parseJsonArray(scalars, itemType), children.toArray(new MapArray[0]));
    }
}
