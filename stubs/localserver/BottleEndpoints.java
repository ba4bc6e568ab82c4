// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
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
 * /nearby/drift_bottle*: drift bottles (app/network/api/NearbyApi, called through app/call/RemoteApi). A thrown
 * bottle drifts in the sea until another user picks it up (the newest first; nobody picks up their own); each user
 * may throw {@link #THROWS_PER_DAY} and pick up {@link #PICKS_PER_DAY} bottles a day.
 */
public final class BottleEndpoints {
    public static final int THROWS_PER_DAY = 5, PICKS_PER_DAY = 10;

    /** A thrown bottle: text, a picture URL or a voice note URL with its length in ms. */
    public static final class Bottle {
        public final String id, userId, description, pictures, sound, soundTime;
        public final long thrownAt;
        public String pickedBy;
        public boolean greeted;

        Bottle(String id, String userId, String description, String pictures, String sound, String soundTime) {
            this.id = id;
            this.userId = userId;
            this.description = description;
            this.pictures = pictures;
            this.sound = sound;
            this.soundTime = soundTime;
            this.thrownAt = System.currentTimeMillis();
        }
    }

    /** The bottles of one server, and what each user threw and picked today. */
    public static final class Sea {
        private final List<Bottle> bottles = new ArrayList<>();
        private final Map<String, int[]> today = new HashMap<>(); // userid -> {epoch day, thrown, picked}

        /** For tests: every bottle thrown, oldest first. */
        public synchronized List<Bottle> bottles() {
            return new ArrayList<>(bottles);
        }

        private int[] counts(String userId) {
            int day = (int) LocalDate.now().toEpochDay();
            int[] c = today.get(userId);
            if (c == null || c[0] != day) today.put(userId, c = new int[]{day, 0, 0});
            return c;
        }
    }

    private static final Map<State, Sea> SEAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The sea of this server's state. */
    public static Sea sea(State state) {
        return SEAS.computeIfAbsent(state, s -> new Sea());
    }

    static void register(Routes routes, State state) {
        Sea sea = sea(state);
        routes.addAuth("/nearby/drift_bottle.php", (req, me) -> counts(sea, me));
        routes.addAuth("/nearby/drift_bottle/getBottle.php", (req, me) -> pickUp(state, sea, me));
        routes.addAuth("/nearby/drift_bottle/upload.php", (req, me) -> upload(state, req, me));
        routes.addAuth("/nearby/drift_bottle/throwingBottle.php", (req, me) -> throwBottle(sea, req, me));
        routes.addAuth("/nearby/drift_bottle/greetings.php", (req, me) -> greet(sea, req, me));
    }

    /** com/dalretec/modellib/data/model/BottleSuccess: throws and pick-ups left today. */
    private static JsonObject counts(Sea sea, State.Account me) {
        synchronized (sea) {
            int[] c = sea.counts(me.userId);
            return ok(obj("throw_num", String.valueOf(THROWS_PER_DAY - c[1]),
                    "alvage_num", String.valueOf(PICKS_PER_DAY - c[2])));
        }
    }

    /** The newest bottle still drifting that another user threw, as app/chat/model/DriftBottleInfo. */
    private static JsonObject pickUp(State state, Sea sea, State.Account me) {
        Bottle found = null;
        synchronized (sea) {
            int[] c = sea.counts(me.userId);
            if (c[2] >= PICKS_PER_DAY) return fail(ERROR, "今天的捞瓶子次数已用完，明天再来吧");
            for (int i = sea.bottles.size() - 1; i >= 0 && found == null; i--) {
                Bottle b = sea.bottles.get(i);
                if (b.pickedBy == null && !b.userId.equals(me.userId)) found = b;
            }
            if (found == null) return fail(ERROR, "海里暂时没有瓶子，过会儿再来捞吧");
            found.pickedBy = me.userId;
            c[2]++;
        }
        State.Account sender = state.byUserId(found.userId);
        JsonObject p = UserEndpoints.profile(state, sender);
        return ok(obj("id", found.id, "userid", found.userId, "nickname", p.get("nickname").getAsString(),
                "avatar", p.get("avatar").getAsString(), "gender", p.get("gender").getAsInt(),
                "age", p.get("age").getAsString(), "status", p.get("status").getAsString(),
                "description", found.description, "pictures", found.pictures, "sound", found.sound,
                "soundtime", found.soundTime, "is_send_drift", found.greeted ? "1" : "0"));
    }

    /** Multipart, part "video" (RemoteApi.uploadVideo: a voice note): stores it, answers its URL as "iconurl". */
    private static JsonObject upload(State state, Req req, State.Account me) {
        Req.Part part = req.file("video");
        if (part == null) return fail(ERROR, "请选择要上传的文件");
        String url = state.storeUpload(req, me, part);
        return ok(obj("iconurl", url, "url", url));
    }

    /** Fields description, pictures, sound_url, soundtime (absent, or "null", when not given): app/model/ApiResult. */
    private static JsonObject throwBottle(Sea sea, Req req, State.Account me) {
        String description = given(req, "description"), pictures = given(req, "pictures");
        String sound = given(req, "sound_url"), soundTime = given(req, "soundtime");
        if (description == null && pictures == null && sound == null) return fail(ERROR, "请添加你要发布的内容~");
        synchronized (sea) {
            int[] c = sea.counts(me.userId);
            if (c[1] >= THROWS_PER_DAY) return fail(ERROR, "今天的瓶子已经扔完了，明天再来吧");
            sea.bottles.add(new Bottle(State.randomHex(6), me.userId, description == null ? "" : description,
                    pictures == null ? "" : pictures, sound == null ? "" : sound,
                    sound == null || soundTime == null ? "" : soundTime));
            c[1]++;
        }
        return ok(obj("code", 0, "info", "瓶子已经扔进大海啦"));
    }

    /** Field drift_id: the user who picked the bottle up greets its sender. */
    private static JsonObject greet(Sea sea, Req req, State.Account me) {
        String id = req.str("drift_id");
        synchronized (sea) {
            for (Bottle b : sea.bottles) {
                if (b.id.equals(id)) {
                    if (!me.userId.equals(b.pickedBy)) return fail(ERROR, "这个瓶子不是你捡到的");
                    b.greeted = true;
                    return ok(obj("code", 0, "info", "打招呼成功"));
                }
            }
        }
        return fail(ERROR, "瓶子不存在");
    }

    private static String given(Req req, String name) {
        String v = req.str(name);
        return v == null || "null".equals(v) ? null : v;
    }
}
