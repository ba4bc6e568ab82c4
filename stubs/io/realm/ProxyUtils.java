// Stand-in for ProxyUtils (io.realm): JSON helpers of generated proxies for value lists, see README.md.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public final class ProxyUtils {
    private ProxyUtils() {
    }

    /** Replaces the list's values with the JSON array under fieldName; values are read as strings (the app's value lists are RealmList<String>). */
    @SuppressWarnings("unchecked")
    public static <E> void setRealmListWithJsonObject(Realm realm, RealmList<E> realmList, JSONObject jsonObject,
                                                      String fieldName, boolean update) throws JSONException {
        if (realmList == null || !jsonObject.has(fieldName)) return;
        realmList.clear();
        if (jsonObject.isNull(fieldName)) return;
        JSONArray array = jsonObject.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) realmList.add(array.isNull(i) ? null : (E) array.getString(i));
    }

    @SuppressWarnings("unchecked")
    public static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RealmList<E> list = new RealmList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                list.add(null);
            } else if (elementClass == String.class) {
                list.add((E) jsonReader.nextString());
            } else if (elementClass == Long.class) {
                list.add((E) Long.valueOf(jsonReader.nextLong()));
            } else if (elementClass == Integer.class) {
                list.add((E) Integer.valueOf(jsonReader.nextInt()));
            } else if (elementClass == Boolean.class) {
                list.add((E) Boolean.valueOf(jsonReader.nextBoolean()));
            } else if (elementClass == Double.class) {
                list.add((E) Double.valueOf(jsonReader.nextDouble()));
            } else {
                throw new IllegalArgumentException("Element type not supported: " + elementClass);
            }
        }
        jsonReader.endArray();
        return list;
    }
}
