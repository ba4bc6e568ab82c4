// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static localserver.Routes.ERROR;
import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;

/**
 * The chat's calls that no other endpoints answer: the IM log upload of UploadNimLogService
 * (/user/upload/err_log.php, multipart parts err_log1..err_log5), the files kept (State.storeFile) per user.
 */
public final class ChatEndpoints {
    private static final Map<State, ChatEndpoints> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    /** userid -> the log files uploaded, oldest first. */
    private final Map<String, List<State.StoredFile>> logs = new HashMap<>();

    public static ChatEndpoints of(State state) { return BY_STATE.computeIfAbsent(state, s -> new ChatEndpoints()); }

    static void register(Routes routes, State state) {
        ChatEndpoints c = of(state);
        routes.addAuth("/user/upload/err_log.php", (req, me) -> c.uploadLogs(state, req, me));
    }

    private synchronized com.google.gson.JsonObject uploadLogs(State state, Req req, State.Account me) {
        if (req.files.isEmpty()) return fail(ERROR, "请选择要上传的文件");
        List<State.StoredFile> mine = logs.computeIfAbsent(me.userId, k -> new ArrayList<>());
        for (Req.Part part : req.files) mine.add(state.storeFile(me.userId, part.fileName(), part.contentType(), part.bytes()));
        return ok(obj("code", 0, "info", "上传成功"));
    }

    /** For tests: the log files this user uploaded. */
    public synchronized List<State.StoredFile> logsOf(String userId) {
        return new ArrayList<>(logs.getOrDefault(userId, Collections.emptyList()));
    }
}
