// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.value;

/** Casts a config value (number, string or boolean) to one scalar type; null when it does not fit. */
public final class ScalarCaster {
    private ScalarCaster() {}

    public static Integer asInteger(Object v) {
        if (v instanceof Integer) return (Integer) v;
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof String) {
            try { return Integer.valueOf(((String) v).trim()); } catch (NumberFormatException e) { return null; }
        }
        return null;
    }

    public static Long asLong(Object v) {
        if (v instanceof Long) return (Long) v;
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String) {
            try { return Long.valueOf(((String) v).trim()); } catch (NumberFormatException e) { return null; }
        }
        return null;
    }

    public static Float asFloat(Object v) {
        if (v instanceof Float) return (Float) v;
        if (v instanceof Number) return ((Number) v).floatValue();
        if (v instanceof String) {
            try { return Float.valueOf(((String) v).trim()); } catch (NumberFormatException e) { return null; }
        }
        return null;
    }

    public static Double asDouble(Object v) {
        if (v instanceof Double) return (Double) v;
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String) {
            try { return Double.valueOf(((String) v).trim()); } catch (NumberFormatException e) { return null; }
        }
        return null;
    }

    public static String asString(Object v) {
        if (v instanceof String) return (String) v;
        if (v instanceof Number || v instanceof Boolean) return String.valueOf(v);
        return null;
    }

    public static Boolean asBoolean(Object v) {
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        if (v instanceof String) {
            String s = ((String) v).trim();
            if ("true".equalsIgnoreCase(s) || "1".equals(s)) return Boolean.TRUE;
            if ("false".equalsIgnoreCase(s) || "0".equals(s)) return Boolean.FALSE;
        }
        return null;
    }
}
