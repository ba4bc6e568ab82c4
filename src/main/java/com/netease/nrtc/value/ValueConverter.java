/*
 * Converts a raw value to the type described by a TypeHint on a field. convertAnnotated unpacks
 * the hint and calls convertValue, which switches on ValueType. Scalar kinds are cast through
 * ScalarCaster and, when the hint lists allowed values, kept only if they equal one of them. Array
 * kinds defer to ValueArray.convert or MapArray.convert with the item type's class, and the two
 * map kinds turn a JSONObject into a map. For the non-map kinds, null means the value could not be
 * cast or was outside the allowed set.
 */
package com.netease.nrtc.value;

import com.netease.yunxin.base.utils.JsonUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * model数据转换器
 */

public class ValueConverter {

    /**
     * 赋值转换
     * @param value 原始值
     * @param hint   属性描述
     * @return 返回根据属性描述转换后的值
     */
    public static Object convertAnnotated(Object value, TypeHint hint) {
        // A missing value or hint gives null. values() defaults to an empty array, so the range
        // passed on is never null here.
        if (value == null || hint == null)
            return null;
        return convertValue(value, hint.type(), hint.itemType(), hint.values());
    }


    /**
     * 实现赋值转换
     * @param value  传递进来的值
     * @param vt    类型
     * @param it    如果 vt = IMA or MA, 元素类型
     * @param range 范围
     * @return 如果找到匹配类型,返回匹配值, 否则为null
     */
    public static Object convertValue(Object value, ValueType vt, ValueType it, String[] range) {
        // range must be non-null for the numeric and string kinds because it is iterated directly.
        // An empty range accepts any cast result.
        if (value == null)
            return null;

        switch (vt) {
            case INT:{
                Integer result = ScalarCaster.asInteger(value);
                if (result == null)
                    return null;
                // Each entry is parsed as an int and compared by value. For a cast result of 3 and
                // range {"1","2"} nothing matches and null is returned, while an empty range
                // returns 3. A range entry that is not an integer makes parseInt throw
                // NumberFormatException.
                for (String s : range) {
                    if (Integer.parseInt(s) == result)
                        return result;
                }
                return range.length == 0 ? result : null;
            }
            case LONG:{
                Long result = ScalarCaster.asLong(value);
                if (result == null)
                    return null;
                for (String s : range) {
                    if (Long.parseLong(s) == result)
                        return result;
                }
                return range.length == 0 ? result : null;
            }
            case FLOAT:{
                Float result = ScalarCaster.asFloat(value);
                if (result == null)
                    return null;
                for (String s : range) {
                    // Float equality is exact, so an entry matches only a result that parses to
                    // the same float value.
                    if (Float.parseFloat(s) == result)
                        return result;
                }
                return range.length == 0 ? result : null;
            }
            case DOUBLE:{
                Double result = ScalarCaster.asDouble(value);
                if (result == null)
                    return null;
                for (String s : range) {
                    if (Double.parseDouble(s) == result)
                        return result;
                }
                return range.length == 0 ? result : null;
            }
            case BOOL:{
                // Booleans ignore range.
                return ScalarCaster.asBoolean(value);
            }
            case STRING: {
                String result = ScalarCaster.asString(value);
                if (result == null)
                    return null;
                for (String s : range) {
                    // String matching is case-sensitive.
                    if (s.equals(result))
                        return result;
                }
                return range.length == 0 ? result : null;
            }
            case IMA:{
                // Only the item type's class is used, so it = INT passes Integer.class; range is
                // ignored for both array kinds.
                return ValueArray.convert(it.type, value);
            }
            case MA:{
                return MapArray.convert(it.type, value);
            }
            case JSON:
            case COLLECTION:{
                // Any value other than a JSONObject yields an empty map rather than null, so these
                // two kinds never return null for a non-null value.
                if (value instanceof JSONObject) {
                    Map<?, ?> map = JsonUtils.parserToMap((JSONObject) value);
                    return map;
                }
                return Collections.emptyMap();
            }
            default:
                break;
        }

        return null;
    }

    /**
     * 定义类型, value(Integer or Long or Float or Double or boolean or String)
     * ValueArray(ImteType[])
     * MapArray (ImteType[])
     * JSON(Map<String, Integer or Long or Float or Double or boolean or String)
     * COLLECTION(Map<String, Integer or Long or Float or Double or boolean or String)
     */
    public enum ValueType {
        INT(Integer.class),
        LONG(Long.class),
        FLOAT(Float.class),
        DOUBLE(Double.class),
        BOOL(Boolean.class),
        STRING(String.class),

        IMA(ValueArray.class),
        MA(MapArray.class),

        JSON(Map.class),
        COLLECTION(JSONObject.class);

        /**
         * Class used as the element type when this constant is the item type of an IMA or MA
         * conversion.
         */
        public final Class<?> type;

        ValueType(Class<?> type) {
            this.type = type;
        }
    }

    /**
     * 定义范围约束,指定类型
     *  subject 对象属性, type为原始类型, 约束值
     *
     *  values为赋值范围, 如果为空, 任意性质, 不为空,仅且只能从中选择
     *
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ ElementType.FIELD })
    public @interface TypeHint {

        // The hint is kept at runtime so it can be read through reflection on fields. The type
        // defaults to STRING.
        ValueType type() default ValueType.STRING;

        // Consulted only when type is IMA or MA.
        ValueType itemType() default ValueType.STRING;

        // Empty by default, which convertValue treats as no restriction.
        String[] values() default {};

    }

}
