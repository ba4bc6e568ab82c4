// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static localserver.Routes.ERROR;
import static localserver.Routes.NOT_FOUND;
import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;
import static localserver.Routes.tell;

/**
 * Calls and the guard (app/network/api/VideoService, UserService2): the join info of a call
 * (/video/join.php video, /video/joinaudio.php audio: the rate per minute the called user chose for that type, refused
 * with 501 when the caller's gold, kept by ProfileEndpoints, is below it), the call sessions by channel (/video/session.php opens one for the caller,
 * /video/session/cdr_verify.php connects it for the called user, /video/cdr.php ends it with a reason; the caller's
 * cancel and the called user's refusal reach the other side as the IM notification endcall), the rating
 * after a connected call (/video/cdr/tags.php, /video/cdr/review.php: once per user and call) and the guard info of
 * a user (/user/guardquery.php); /user/viewinfo.php gains the wealth and charm levels.
 */
public final class CallEndpoints {
    /** The error code of a wallet too short for the call (CallHelper, EndcallMsg read it). */
    public static final int GOLD_SHORT = 501;

    /** One call: who calls whom, its stream type, its status (calling, connected, or the end reason). */
    public static final class Session {
        public final String caller, called, type;
        public String status = "calling";
        public boolean wasConnected;
        public final Map<String, String> reviews = new HashMap<>(); // reviewer -> "star:tags"

        Session(String caller, String called, String type) {
            this.caller = caller;
            this.called = called;
            this.type = type;
        }
    }

    private static final Map<State, CallEndpoints> BY_STATE = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private String lastChannel;

    /** The endpoints of one server's state (tests read the sessions with it). */
    public static synchronized CallEndpoints of(State state) { return BY_STATE.get(state); }

    /** The channel of the session opened last, and that session. */
    public synchronized String lastChannel() { return lastChannel; }

    public synchronized Session lastSession() { return sessions.get(lastChannel); }

    static void register(Routes routes, State state) {
        CallEndpoints c = new CallEndpoints();
        synchronized (CallEndpoints.class) { BY_STATE.put(state, c); }
        routes.addAuth("/video/join.php", (req, me) -> joinInfo(state, me, req.str("userid"), 0));
        routes.addAuth("/video/joinaudio.php", (req, me) -> joinInfo(state, me, req.str("userid"), 1));
        routes.addAuth("/video/session.php", (req, me) -> c.open(state, req, me));
        routes.addAuth("/video/session/cdr_verify.php", (req, me) -> c.connect(state, req, me));
        routes.addAuth("/video/cdr.php", (req, me) -> c.end(req, me));
        routes.addAuth("/video/cdr/tags.php", (req, me) -> ok(obj("flower", list("声音好听", "很有耐心", "聊得开心"),
                "egg", list("不说话", "态度冷淡"))));
        routes.addAuth("/video/cdr/review.php", (req, me) -> c.review(req, me));
        routes.addAuth("/user/guardquery.php", (req, me) -> guard(state, req.str("userid")));
        // /user/viewinfo.php also answers the wealth (tuhao: a level per 100 gold) and charm levels the call screen shows
        routes.extendProfile("/user/viewinfo.php", state, (me, id, d) -> {
            if (!d.has("tuhao")) {
                d.add("tuhao", obj("level", gold(state, id) / 100, "icon", ""));
                d.add("charm", obj("level", 0, "icon", ""));
            }
        });
    }

    private static JsonArray list(String... items) {
        JsonArray a = new JsonArray();
        for (String i : items) a.add(i);
        return a;
    }

    private static int gold(State state, String userId) {
        ProfileEndpoints p = ProfileEndpoints.of(state);
        return p == null ? ProfileEndpoints.START_GOLD : p.gold(userId);
    }

    /** com/dalretec/modellib JoinInfo of me calling that user (type 0 video, 1 audio) at the rate the user chose. */
    private static JsonObject joinInfo(State state, State.Account me, String userId, int type) {
        State.Account to = state.byUserId(userId);
        if (to == null) return fail(NOT_FOUND, "用户不存在");
        if (to.userId.equals(me.userId)) return fail(ERROR, "不能和自己通话");
        int gold = gold(state, me.userId), rate = MineEndpoints.of(state).chosenRateGold(type, to.userId);
        if (gold < rate) return fail(GOLD_SHORT, "金币余额不足");
        return ok(obj("fee_rate", rate, "fee_rate_text", MineEndpoints.of(state).chosenRateName(type, to.userId), "gold", String.valueOf(gold),
                "jifen", "0", "avatar_video", "", "tips", new JsonArray(), "review_tags", new JsonArray(),
                "guardian", obj("guardscore", 0, "is_angel", 0, "freecall", 0)));
    }

    private JsonObject open(State state, Req req, State.Account me) {
        if (!req.signed("caller_userid", "channelid", "called_userid")) return fail(ERROR, "签名错误");
        if (!me.userId.equals(req.str("caller_userid"))) return fail(ERROR, "主叫不是当前用户");
        String channel = req.str("channelid");
        if (channel == null) return fail(ERROR, "缺少通话频道");
        String type = "audio".equals(req.str("streamtype")) ? "audio" : "video";
        JsonObject reply = joinInfo(state, me, req.str("called_userid"), "audio".equals(type) ? 1 : 0);
        if (reply.get("code").getAsInt() != Routes.OK) return reply;
        synchronized (this) {
            if (sessions.containsKey(channel)) return fail(ERROR, "通话频道已存在");
            sessions.put(channel, new Session(me.userId, req.str("called_userid"), type));
            lastChannel = channel;
        }
        return reply;
    }

    private JsonObject connect(State state, Req req, State.Account me) {
        if (!req.signed("caller_userid", "channelid", "called_userid")) return fail(ERROR, "签名错误");
        synchronized (this) {
            Session s = sessions.get(req.str("channelid"));
            if (s == null || !s.caller.equals(req.str("caller_userid"))) return fail(NOT_FOUND, "通话不存在");
            if (!s.called.equals(me.userId)) return fail(ERROR, "不是被叫用户");
            if (!"calling".equals(s.status)) return fail(ERROR, "通话已结束");
            s.status = "connected";
            s.wasConnected = true;
        }
        return ok(obj("fee_rate", 0, "jifen", "0", "gold", String.valueOf(gold(state, me.userId)),
                "guardian", obj("guardscore", 0, "is_angel", 0, "freecall", 0)));
    }

    private JsonObject end(Req req, State.Account me) {
        if (!req.signed("called_userid", "channelid", "status")) return fail(ERROR, "签名错误");
        String status = req.str("status"), other;
        synchronized (this) {
            Session s = sessions.get(req.str("channelid"));
            if (s == null || !(s.caller.equals(me.userId) || s.called.equals(me.userId))) return fail(NOT_FOUND, "通话不存在");
            if (status == null) return fail(ERROR, "缺少状态");
            s.status = status;
            other = "caller_hangup".equals(status) && s.caller.equals(me.userId) ? s.called
                    : "reject".equals(status) && s.called.equals(me.userId) ? s.caller : null;
        }
        // EndcallMsg: the other side's call screen of this channel closes
        if (other != null) tell(other, obj("cmd", "endcall", "code", 0, "msg", "", "channelid", req.str("channelid")));
        return ok(new JsonObject());
    }

    private JsonObject review(Req req, State.Account me) {
        if (!req.signed("channelid", "userid", "star", "tag")) return fail(ERROR, "签名错误");
        int star = req.integer("star", 0);
        if (star < 1 || star > 5) return fail(ERROR, "评分无效");
        synchronized (this) {
            Session s = sessions.get(req.str("channelid"));
            if (s == null || !s.wasConnected) return fail(NOT_FOUND, "通话不存在");
            String other = s.caller.equals(me.userId) ? s.called : s.called.equals(me.userId) ? s.caller : null;
            if (other == null || !other.equals(req.str("userid"))) return fail(ERROR, "不能评价这次通话");
            if (s.reviews.containsKey(me.userId)) return fail(ERROR, "已经评价过了");
            s.reviews.put(me.userId, star + ":" + req.str("tag"));
        }
        return ok(obj("code", 0, "info", "评价成功"));
    }

    /** app/model/GuardGiftInfo: what guarding that user takes (the gift, in HTML with a <tag url> link to the user's profile) and a link to chat with the user. */
    private static JsonObject guard(State state, String userId) {
        State.Account to = state.byUserId(userId);
        if (to == null) return fail(NOT_FOUND, "用户不存在");
        String[] gift = ProfileEndpoints.CATALOGUE[2];
        return ok(obj("title", "守护" + to.nickname, "subtitle", "", "description", "送出" + gift[1] + "成为TA的守护",
                "guardscore", "0", "gift_num", 1,
                "gift", obj("id", gift[0], "name", gift[1], "price", Integer.parseInt(gift[2]), "image", ""),
                "guarddetail", obj("content", "送出<font color=\"#ff4d6d\">" + gift[1] + "</font>即可守护 <tag url=\"mimilive://userinfo?userid="
                                + to.userId + "\">" + to.nickname + "</tag>",
                        "button", obj("text", "私聊TA", "tag", to.userId))));
    }
}
