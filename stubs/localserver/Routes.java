// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one registry of path -> handler (routing by path only, any verb), and the reply envelope of
 * app/net/response/BaseResponse. Codes as app/net/response/ResponseMapper reads them: 0 = data;
 * 301 = session expired (the app logs in again with userid + password and repeats the call);
 * 202/303/207/308 = server prompts (add "content"/"button", "data_err" or "benned_err" to the reply of fail());
 * any other code becomes ApiError(code, info) and the app shows info: ordinary errors use {@link #ERROR}.
 */
public final class Routes {
    public static final int OK = 0, SESSION_EXPIRED = 301, ERROR = 400, NOT_FOUND = 404, SERVER_ERROR = 500;

    public interface Handler { JsonObject handle(Req req) throws Exception; }

    public interface AuthHandler { JsonObject handle(Req req, State.Account me) throws Exception; }

    private static final Gson GSON = new Gson();
    private final Map<String, Handler> byPath = new ConcurrentHashMap<>();
    private final State state;

    Routes(State state) {
        this.state = state;
    }

    /** An endpoint anyone may call. */
    public void add(String path, Handler handler) {
        byPath.put(path, handler);
    }

    /** An endpoint that needs the UID + TOKEN headers of a live session (else code 301). */
    public void addAuth(String path, AuthHandler handler) {
        add(path, req -> {
            State.Account me = state.sessionUser(req.header("UID"), req.header("TOKEN"));
            return me == null ? fail(SESSION_EXPIRED, "登录已失效，请重新登录") : handler.handle(req, me);
        });
    }

    /** Fields one endpoint class adds to the profiles another answers: me is the session's user (null without one). */
    public interface ProfileFields { void add(State.Account me, String userId, JsonObject data); }

    /** Adds fields to each profile (a data object with a "userid") that path answers, e.g. /user/viewinfo.php. */
    public void extendProfile(String path, State state, ProfileFields more) {
        Handler h = find(path);
        if (h == null) return;
        add(path, req -> {
            JsonObject reply = h.handle(req);
            if (reply.has("data") && reply.get("data").isJsonObject() && reply.getAsJsonObject("data").has("userid")) {
                JsonObject d = reply.getAsJsonObject("data");
                more.add(state.sessionUser(req.header("UID"), req.header("TOKEN")), d.get("userid").getAsString(), d);
            }
            return reply;
        });
    }

    public Handler find(String path) {
        Handler h = byPath.get(path);
        return h == null && path.length() > 1 && path.endsWith("/") ? byPath.get(path.substring(0, path.length() - 1)) : h;
    }

    /** {"code":0,"info":"","data":data}; data is never null (the app's Single.just(data) refuses null). */
    public static JsonObject ok(Object data) {
        JsonElement d = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        return obj("code", OK, "info", "", "data", d == null || d.isJsonNull() ? new JsonObject() : d);
    }

    /** {"code":code,"info":info}: the app raises ApiError(code, info) (or its re-login for 301). */
    public static JsonObject fail(int code, String info) {
        return obj("code", code, "info", info);
    }

    /** An IM custom notification from the server's system account ("1000"), its content {"info": info}. */
    public static com.netease.nimlib.sdk.msg.model.CustomNotification serverNotification(JsonObject info) {
        com.netease.nimlib.sdk.msg.model.CustomNotification n = new com.netease.nimlib.sdk.msg.model.CustomNotification();
        n.setSessionId("1000");
        n.setFromAccount("1000");
        n.setContent(obj("info", info).toString());
        return n;
    }

    /** Sends that server notification to the user if online, on the main thread as the IM SDK tells its observers (none when the server runs on its own). */
    public static void tell(String userId, JsonObject info) {
        com.netease.nimlib.sdk.msg.model.CustomNotification n = serverNotification(info);
        if (android.os.Looper.getMainLooper() != null)
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> com.netease.nimlib.sdk.InProcessIM.deliverNotification(userId, n));
    }

    /** A time as the app's rows show it: "MM-dd HH:mm". */
    public static String monthDayTime(long millis) {
        return new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(millis));
    }

    /** A JSON object from key, value, key, value ...: strings, numbers, booleans, JSON elements; null becomes "". */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String k = (String) keyValues[i];
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }
}
