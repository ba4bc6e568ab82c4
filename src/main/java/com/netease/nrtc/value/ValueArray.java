/*
 * Holds a one-dimensional array of scalar values, either wrapped as given or built from a
 * JSONArray. convert accepts only the five scalar item types: it returns an existing ValueArray as
 * is or parses a JSONArray. create checks that a given array's component type equals the item
 * type. parseJsonArray casts each element with ScalarCaster, drops those that yield null, and
 * returns an array whose runtime type is the item type.
 */
package com.netease.nrtc.value;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 一维 列表类型
 *    元素只有 数字, 字符串, 布尔类型
 *    当存在嵌套类型，请参考 MapArray
 */
public class ValueArray implements Serializable {

    /**
     * When built by parseJsonArray or create, the runtime component type is the item type, for
     * example Integer[] or String[].
     */
    public final Object[] mIncludes;

    public ValueArray(Class<?> itemType, JSONArray array) {
        mIncludes = parseJsonArray(array, itemType);
    }

    /**
     * Stores the given array reference without copying it.
     */
    public ValueArray(Object[] mIncludes) {
        this.mIncludes = mIncludes;
    }

    /**
     * 转换 原始数据
     * @param itemType  元素类型
     * @param raw       原始数据
     * @return 当match时为有效对象,如果没有match，返回null
     */
    public static ValueArray convert(Class<?> itemType, Object raw) {
        if (itemType == Integer.class ||
                itemType == Long.class ||
                itemType == Double.class ||
                itemType == String.class ||
                itemType == Boolean.class) {
            // An existing ValueArray is returned without checking its elements against itemType.
            // Any other raw type, or an item type outside the five listed, gives null.
            if (raw instanceof ValueArray)
                return (ValueArray) ValueArray.class.cast(raw);

            if (raw instanceof JSONArray)
                return new ValueArray(itemType, (JSONArray) raw);
        }

        return null;
    }

    /**
     * 创建 一维列表对象
     * @param param     元素
     * @param itemType  类型
     * @return 实例化由 param, itemType 决定的对象
     */
    public static ValueArray create(Object[] param, Class itemType) {
        if (param == null)
            throw new IllegalArgumentException("parameters is null");

        // The match is exact: a String[] with itemType Object.class is rejected, even though
        // String is a subtype.
        if (param.getClass().getComponentType() != itemType)
            throw new IllegalArgumentException("item type is not match");

        return new ValueArray(param);
    }

    /**
     * 解析 一维列表
     * @param jso   数据结构
     * @param type  元素类型
     * @return 返回解析后的一维列表数据
     */
    public static Object[] parseJsonArray(JSONArray jso, Class<?> type) {
        // Null or empty input gives a zero-length array of the item type rather than null.
        if (jso == null || jso.length() == 0)
            return (Object[])Array.newInstance(type, 0);

        List<Object> list = new ArrayList<>(jso.length());
        int i = 0, count = jso.length();
        while (i < count) {
            Object data = null;

            // 类型转换
            if (type == Integer.class)
                data = ScalarCaster.asInteger(jso.opt(i));
            else if (type == Long.class)
                data = ScalarCaster.asLong(jso.opt(i));
            else if (type == Double.class)
                data = ScalarCaster.asDouble(jso.opt(i));
            else if (type == String.class)
                data = ScalarCaster.asString(jso.opt(i));
            else if (type == Boolean.class)
                data = ScalarCaster.asBoolean(jso.opt(i));

            // Elements the caster cannot convert are skipped, so a four-element JSONArray with one
            // failed cast gives an array of length 3. An unlisted item type yields an empty array.
            if (data != null) {
                list.add(data);
            }

            i++;
        }

        // Array.newInstance keeps the item type as the runtime type, so callers can cast the
        // result to, for example, Integer[].
        Object[] rlt = (Object[])Array.newInstance(type, list.size());
        list.toArray(rlt);
        return rlt;
    }
}
