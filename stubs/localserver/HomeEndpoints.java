// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.InProcessIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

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
 * The home tab's lists: the users of a column (/nearby/search.php, app/model/RankListCache holding
 * app/model/UserDetail), recommended users (/nearby/space_recommend.php), the banners of a position
 * (/user/banner.php, app/model/BannerConfig), the caller's reminder settings (/setting/get.php,
 * app/model/AcceptSettings) and the "poke" (/nearby/chatrequest/send), which the server sends on to the other user
 * as a custom IM message, as the NIM server would deliver it. Users come from the accounts that signed up.
 */
public final class HomeEndpoints {
    /** What a poke says to its receiver (a CommonTextMsg "TEXT" with text_ext "say_hello"). */
    public static final String POKE_TEXT = "拍了拍你";

    /** One poke: who, whom, when. */
    public record Poke(String fromUserId, String toUserId, long at) { }

    /** The home data of one server: published banners by position, reminder settings, pokes sent. */
    public static final class Home {
        private final Map<Integer, JsonObject> banners = new HashMap<>();
        private final Map<String, int[]> settings = new HashMap<>(); // userid -> {callaccept, msgaccept, msgcharge}
        private final List<Poke> pokes = new ArrayList<>();

        /**
         * For tests (the operator's console): publishes the banner of a position. container "image" shows the
         * gallery (pairs of image URL, target link) as a carousel; "webview" shows the page at url.
         */
        public synchronized void publishBanner(int pos, String container, String url, String... imageAndTarget) {
            JsonArray gallery = new JsonArray();
            for (int i = 0; i + 1 < imageAndTarget.length; i += 2) {
                gallery.add(obj("src", imageAndTarget[i], "href", imageAndTarget[i + 1]));
            }
            banners.put(pos, obj("container", container, "url", url, "gallery", gallery));
        }

        public synchronized void removeBanner(int pos) {
            banners.remove(pos);
        }

        /** The live settings of this user, {callaccept, msgaccept, msgcharge} (/setting/set.php changes them). */
        synchronized int[] settingsOf(String userId) {
            return settings.computeIfAbsent(userId, k -> new int[]{1, 1, 0});
        }

        /** For tests: every poke sent, oldest first. */
        public synchronized List<Poke> pokes() {
            return new ArrayList<>(pokes);
        }
    }

    private static final Map<State, Home> HOMES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The home data of this server's state. */
    public static Home home(State state) {
        return HOMES.computeIfAbsent(state, s -> new Home());
    }

    static void register(Routes routes, State state) {
        Home home = home(state);
        routes.addAuth("/nearby/search.php", (req, me) -> search(state, req, me));
        routes.addAuth("/nearby/space_recommend.php", (req, me) -> recommend(state, req, me));
        routes.addAuth("/user/banner.php", (req, me) -> banner(home, req));
        routes.addAuth("/setting/get.php", (req, me) -> settings(home, me));
        routes.addAuth("/nearby/chatrequest/send", (req, me) -> poke(state, home, req, me));
    }

    /**
     * Fields tab, gender, verified, longitude, latitude, offset, timestamp, limit. The other users who signed up
     * (the other gender once both have one), by column: "tongcheng" those of the caller's city (all while it has
     * none), "new" the newest first, "pipei_chat" (the speed-match grid) those online, "guanzhu"/"follow" those
     * the caller follows (nobody yet: follows come with the profile page), any other column those online first.
     * "rank_list" holds the avatars of the first three of the column.
     */
    private static JsonObject search(State state, Req req, State.Account me) {
        String tab = req.str("tab") == null ? "" : req.str("tab");
        int offset = Math.max(0, req.integer("offset", 0));
        int limit = req.integer("limit", 20) <= 0 ? 20 : req.integer("limit", 20);
        List<State.Account> users = new ArrayList<>();
        synchronized (state) {
            for (State.Account a : state.accounts()) {
                if (a == me || (me.gender != 0 && a.gender != 0 && a.gender == me.gender)) continue;
                switch (tab) {
                    case "tongcheng":
                        if (me.city.isEmpty() || me.city.equals(a.city)) users.add(a);
                        break;
                    case "pipei_chat":
                        if (state.isOnline(a)) users.add(a);
                        break;
                    case "guanzhu":
                    case "follow":
                        break;
                    default:
                        users.add(a);
                }
            }
            users.sort((a, b) -> Integer.compare(Integer.parseInt(b.userId), Integer.parseInt(a.userId)));
            if (!tab.equals("new") && !tab.equals("tongcheng")) {
                users.sort((a, b) -> Boolean.compare(state.isOnline(b), state.isOnline(a)));
            }
        }
        JsonArray data = new JsonArray();
        for (int i = offset; i < users.size() && i < offset + limit; i++) data.add(user(state, users.get(i)));
        JsonObject reply = searchReply(data);
        if (offset == 0 && users.size() >= 3) {
            JsonArray ranks = new JsonArray();
            for (int i = 0; i < 3; i++) ranks.add(users.get(i).avatar);
            reply.add("rank_list", ranks);
        }
        return reply;
    }

    /** Field num: that many other users who signed up, picked at random (the recommend header's "换一批"). */
    private static JsonObject recommend(State state, Req req, State.Account me) {
        int num = req.integer("num", 3) <= 0 ? 3 : req.integer("num", 3);
        List<State.Account> users = new ArrayList<>();
        synchronized (state) {
            for (State.Account a : state.accounts()) {
                if (a != me && (me.gender == 0 || a.gender == 0 || a.gender != me.gender)) users.add(a);
            }
        }
        Collections.shuffle(users);
        JsonArray data = new JsonArray();
        for (State.Account a : users.subList(0, Math.min(num, users.size()))) data.add(user(state, a));
        return searchReply(data);
    }

    /**
     * RankListCache is one of SerializableClassRegistry's "response classes", read from the whole reply: its
     * "data" (the users), "rank_list" and "timestamp" sit at the top level.
     */
    private static JsonObject searchReply(JsonArray users) {
        JsonObject reply = ok(users);
        reply.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return reply;
    }

    /** A user as app/model/UserDetail reads it: the profile's keys plus the list's own ones. */
    static JsonObject user(State state, State.Account a) {
        JsonObject u = UserEndpoints.profile(state, a);
        u.addProperty("online", state.isOnline(a) ? 1 : 0);
        u.addProperty("signtext", a.signtext);
        u.addProperty("video_rate_text", MineEndpoints.of(state).chosenRateName(0, a.userId));
        u.addProperty("target", "");
        u.addProperty("new_target", "");
        u.add("tags", new JsonArray());
        u.add("tags_name", new JsonArray());
        u.add("review_tags", new JsonArray());
        return u;
    }

    /** Field pos: the banner published there (the app falls back to none on an error). */
    private static JsonObject banner(Home home, Req req) {
        int pos = req.integer("pos", -1);
        JsonObject banner;
        synchronized (home) {
            banner = home.banners.get(pos);
            banner = banner == null ? null : banner.deepCopy();
        }
        return banner == null ? fail(ERROR, "该位置没有广告") : ok(banner);
    }

    /**
     * The caller's reminder settings. AcceptSettings is read from the whole reply (SerializableClassRegistry's
     * "no wrap" list), so its fields are given both in "data" and at the top level.
     */
    private static JsonObject settings(Home home, State.Account me) {
        int[] s;
        synchronized (home) {
            s = home.settings.computeIfAbsent(me.userId, k -> new int[]{1, 1, 0}).clone();
        }
        JsonObject data = obj("userid", me.userId, "callaccept", s[0], "msgaccept", s[1], "msgcharge", s[2]);
        JsonObject reply = ok(data);
        for (String key : data.keySet()) reply.add(key, data.get(key));
        return reply;
    }

    /**
     * Fields userid, timestamp, content (the app's encrypted note), sign, is_pickup: with is_pickup 1 a poke to that
     * user, which the server sends the receiver as a custom IM message from the caller (app/model/ChannelMessageResponse:
     * code 0).
     */
    private static JsonObject poke(State state, Home home, Req req, State.Account me) {
        if (!req.signed("userid", "timestamp", "content")) return fail(ERROR, "签名错误");
        State.Account to = state.byUserId(req.str("userid"));
        if (to == null) return fail(ERROR, "用户不存在");
        if (to == me) return fail(ERROR, "不能和自己打招呼");
        // no is_pickup: a quick phrase (UsefulLanguageActivity), which the app then sends itself through IM
        if (!"1".equals(req.str("is_pickup"))) return ok(obj("code", 0, "content", "", "channelid", ""));
        synchronized (home) {
            home.pokes.add(new Poke(me.userId, to.userId, System.currentTimeMillis()));
        }
        String nickname;
        synchronized (state) {
            nickname = me.nickname;
        }
        JsonObject info = obj("cmd", "TEXT", "msg", nickname + POKE_TEXT, "text_ext", "say_hello");
        String json = obj("info", info).toString();
        IMMessage message = MessageBuilder.createCustomMessage(to.userId, SessionTypeEnum.P2P, nickname + POKE_TEXT,
                send -> json);
        message.setFromAccount(me.userId);
        InProcessIM.deliverMessage(to.userId, message);
        return ok(obj("code", 0, "content", "", "channelid", ""));
    }
}
