// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static localserver.Routes.ERROR;
import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;

/**
 * The photo album (app/network/api/UserService2): /user/dating_upload.php stores a photo and answers its
 * url; /user/dating_album_photo/set.php takes "all_album", a JSON list of {url, order, status}: status "1" deletes the
 * photo at order (1-based), any other status puts url at order (replacing that photo), or after the last one when
 * order is 0 or past the end; it answers the whole album ({"data": [{"src"}]}, app/model/DataListResponse).
 * /user/viewinfo.php carries the album as "album_photo": {"list": [{"src"}]}.
 */
public final class AlbumEndpoints {

    /** userid -> the album's photo urls, in order. */
    private final Map<String, List<String>> albums = new HashMap<>();

    static void register(Routes routes, State state) {
        AlbumEndpoints a = new AlbumEndpoints();
        routes.addAuth("/user/dating_upload.php", (req, me) -> upload(state, req, me));
        routes.addAuth("/user/dating_album_photo/set.php", (req, me) -> a.set(req, me));
        routes.extendProfile("/user/viewinfo.php", state, (me, id, d) -> d.add("album_photo", obj("list", a.photos(id))));
    }

    private static JsonObject upload(State state, Req req, State.Account me) {
        Req.Part part = req.file("image");
        if (part == null || part.bytes().length == 0) return fail(ERROR, "请选择要上传的照片");
        String url = state.storeUpload(req, me, part);
        return ok(obj("iconurl", url, "url", url));
    }

    private JsonObject set(Req req, State.Account me) {
        JsonArray items;
        try {
            items = JsonParser.parseString(req.str("all_album")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail(ERROR, "相册格式错误");
        }
        synchronized (this) {
            List<String> album = albums.computeIfAbsent(me.userId, k -> new ArrayList<>());
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                int order = item.has("order") ? item.get("order").getAsInt() : 0;
                String url = item.has("url") ? item.get("url").getAsString() : "";
                boolean delete = item.has("status") && "1".equals(item.get("status").getAsString());
                if (delete) {
                    if (order < 1 || order > album.size()) return fail(ERROR, "照片不存在");
                    album.remove(order - 1);
                } else if (url.isEmpty()) {
                    return fail(ERROR, "请先上传照片");
                } else if (order >= 1 && order <= album.size()) {
                    album.set(order - 1, url);
                } else {
                    album.add(url);
                }
            }
        }
        return ok(photos(me.userId));
    }

    private synchronized JsonArray photos(String userId) {
        JsonArray list = new JsonArray();
        for (String url : albums.getOrDefault(userId, new ArrayList<>())) list.add(obj("src", url));
        return list;
    }
}
