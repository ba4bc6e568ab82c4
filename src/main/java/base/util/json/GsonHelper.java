package base.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Gson for the IM message parser: JSON text or an already parsed tree into a class.
 */
public class GsonHelper {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJsonTree(JsonElement tree, Class<T> type) {
        return gson.fromJson(tree, type);
    }
}
