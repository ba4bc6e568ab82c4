// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static localserver.Routes.ERROR;
import static localserver.Routes.fail;
import static localserver.Routes.ok;

/**
 * What the mimilive:// actions reach beyond the other endpoints: feedback (/setting/feedback.php: contact,
 * info; an empty message is refused), kept per state.
 */
public final class RouterEndpoints {

    /** userid, contact, info of each feedback, oldest first. */
    public record Feedback(String userId, String contact, String info) { }

    private final List<Feedback> feedback = new ArrayList<>();

    private static final Map<State, RouterEndpoints> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    public static RouterEndpoints of(State state) { return BY_STATE.computeIfAbsent(state, s -> new RouterEndpoints()); }

    /** For tests: the feedback received. */
    public synchronized List<Feedback> feedback() { return new ArrayList<>(feedback); }

    static void register(Routes routes, State state) {
        RouterEndpoints r = of(state);
        routes.addAuth("/setting/feedback.php", (req, me) -> {
            String info = req.str("info");
            if (info == null || info.trim().isEmpty()) return fail(ERROR, "请输入反馈内容");
            synchronized (r) {
                r.feedback.add(new Feedback(me.userId, req.str("contact"), info));
            }
            return ok(new JsonObject());
        });
    }
}
