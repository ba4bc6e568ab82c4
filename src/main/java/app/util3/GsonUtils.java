/*
 * Thin wrappers over one shared Gson instance, created when the class loads, for turning JSON text
 * into objects, lists and maps and objects back into JSON. On null or empty input the parsing
 * methods return null, except parseList, which returns an empty list. On malformed JSON they log
 * the error and return that same result instead of throwing.
 */
package app.util3;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

public class GsonUtils {
    private final static String TAG="GsonUtils";
    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        List<T> values = new ArrayList<>();
        if (gson != null && !TextUtils.isEmpty(json)) {
            try {
                JsonElement objectJson = JsonParser.parseString(json);
                // A top level that is not an array throws here and yields an empty list; a failing
                // element yields the items converted before it, e.g. two when the third element
                // does not match clazz.
                for (JsonElement object : objectJson.getAsJsonArray()) {
                    T t = gson.fromJson(object, clazz);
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
                // The runtime type is List<Map<Object,Object>>, so K and T are unchecked and the
                // maps hold Gson's default types, such as String keys and Double numbers.
                Type type = new TypeToken<List<Map<Object, Object>>>() {
                }.getType();
                List<Map<K, T>> mapList = gson.fromJson(json, type);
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
                Type type = new TypeToken<Map<Object, Object>>() {
                }.getType();
                Map<K, T> map = gson.fromJson(json, type);
                return map;
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
        return null;
    }

    public static String toJson(Object value) {
        if (gson != null) {
            return gson.toJson(value);
        }
        return null;
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        if (gson != null && !TextUtils.isEmpty(json)) {
            try {
                return gson.fromJson(json, clazz);
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
        return null;
    }

    public static boolean isJsonEqual(Object objFirst,Object objLast) {
        String srcJson = toJson(objFirst);
        String desJson = toJson(objLast);
        // Equality means identical serialized text, so objects of different classes that serialize
        // alike compare equal, and two nulls both become "null".
        return srcJson.equals(desJson);
    }
}
