package app.util3;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import g.j.b.d_2;
import g.j.b.j_2;
import g.j.b.l_2;
import g.j.b.t.a_2;

public class GsonUtils {
    private final static String TAG="GsonUtils";
    private static d_2 gson = null;

    static {
        if (gson == null) {
            gson = new d_2();
        }
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        List<T> values = new ArrayList<>();
        if (gson != null && !TextUtils.isEmpty(json)) {
            try {
                j_2 objectJson = new l_2().c(json);
                for (j_2 object : objectJson.getAsJsonArray()) {
                    T t = gson.i(object, clazz);
                    values.add(t);
                }
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
        return values;
    }

    public static <T, K> List<Map<K, T>> parseListOfMaps(String json) {
        if (gson != null && !TextUtils.isEmpty(json)) {
            try {
                Type type = new a_2<List<Map<Object, Object>>>() {
                }.h();
                List<Map<K, T>> mapList = gson.o(json, type);
                return mapList;
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
        return null;
    }

    public static <T, K> Map<K, T> parseMap(String json) {
        if (gson != null && !TextUtils.isEmpty(json)) {
            try {
                Type type = new a_2<Map<Object, Object>>() {
                }.h();
                Map<K, T> map = gson.o(json, type);
                return map;
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
        return null;
    }

    public static String toJson(Object value) {
        if (gson != null) {
            return gson.y(value);
        }
        return null;
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        if (gson != null && !TextUtils.isEmpty(json)) {
            try {
                return gson.n(json, clazz);
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
        return null;
    }

    public static boolean isJsonEqual(Object objFirst,Object objLast) {
        String srcJson = toJson(objFirst);
        String desJson = toJson(objLast);
        return srcJson.equals(desJson);
    }
}
