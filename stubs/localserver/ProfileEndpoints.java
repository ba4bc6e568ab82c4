// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static localserver.Routes.ERROR;
import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;

/**
 * User profiles and gifts: follow / unfollow (app/network/api/UserService2, NearbyApi), whether the caller
 * follows the user a /user/viewinfo.php reply shows, the follow list, the gift catalogue (app/network/api/GiftApi:
 * giftshop.php, giftshop/getGifts.php), the gifts a user received (usergift.php) and sending a gift
 * (/gift/sendgift.php, called by GiftMessageSender before the gift goes out as a custom IM message): it costs
 * price x count gold from the sender's wallet and adds to the receiver's gifts.
 */
public final class ProfileEndpoints {
    /** The gift catalogue: id, name, price (gold), category. */
    static final String[][] CATALOGUE = {
            {"1", "玫瑰", "10", "热门"}, {"2", "棒棒糖", "20", "热门"}, {"3", "爱心", "52", "热门"},
            {"4", "钻戒", "520", "豪华"}, {"5", "跑车", "1314", "豪华"}};
    /** The gold a new account starts with (recharging is PayEndpoints'). */
    public static final int START_GOLD = 0;

    private static final Map<State, ProfileEndpoints> BY_STATE = new HashMap<>();

    /** follower -> the users followed, in the order followed. */
    private final Map<String, LinkedHashSet<String>> follows = new HashMap<>();
    /** userid -> gold. */
    private final Map<String, Integer> gold = new HashMap<>();
    /** receiver -> gift id -> count. */
    private final Map<String, LinkedHashMap<String, Integer>> received = new HashMap<>();

    /** The endpoints of one server's state (tests set a wallet with it). */
    public static synchronized ProfileEndpoints of(State state) { return BY_STATE.get(state); }

    static void register(Routes routes, State state) {
        ProfileEndpoints p = new ProfileEndpoints();
        synchronized (ProfileEndpoints.class) { BY_STATE.put(state, p); }
        routes.addAuth("/user/addfollow.php", (req, me) -> p.follow(state, req, me, true));
        routes.addAuth("/user/delfollow.php", (req, me) -> p.follow(state, req, me, false));
        routes.addAuth("/nearby/addfollow.php", (req, me) -> p.follow(state, req, me, true));
        routes.addAuth("/user/followlist/json.php", (req, me) -> ok(p.followList(state, req, me)));
        routes.addAuth("/gift/giftshop.php", (req, me) -> ok(giftList(null)));
        routes.addAuth("/gift/giftshop/getGifts.php", (req, me) -> ok(categories()));
        routes.addAuth("/gift/usergift.php", (req, me) -> p.userGifts(state, req, me));
        routes.addAuth("/gift/sendgift.php", (req, me) -> p.send(state, req, me));
        // /user/viewinfo.php (UserEndpoints) answers "isfollowed" from these follows
        routes.extendProfile("/user/viewinfo.php", state, (me, id, d) -> {
            if (me != null) d.addProperty("isfollowed", p.isFollowing(me.userId, id) ? 1 : 0);
        });
    }

    public synchronized boolean isFollowing(String follower, String userId) {
        return follows.getOrDefault(follower, new LinkedHashSet<>()).contains(userId);
    }

    public synchronized int gold(String userId) { return gold.getOrDefault(userId, START_GOLD); }

    public synchronized void setGold(String userId, int amount) { gold.put(userId, amount); }

    /** receiver's count of that gift. */
    public synchronized int received(String userId, String giftId) {
        return received.getOrDefault(userId, new LinkedHashMap<>()).getOrDefault(giftId, 0);
    }

    /** Field userid: follow (or unfollow) that user. app/net/response/InstanceHolder: {}. */
    private JsonObject follow(State state, Req req, State.Account me, boolean on) {
        State.Account to = state.byUserId(req.str("userid"));
        if (to == null) return fail(ERROR, "用户不存在");
        if (to == me) return fail(ERROR, "不能关注自己");
        synchronized (this) {
            Set<String> mine = follows.computeIfAbsent(me.userId, k -> new LinkedHashSet<>());
            if (on && !mine.add(to.userId)) return fail(ERROR, "已经关注过了");
            if (!on && !mine.remove(to.userId)) return fail(ERROR, "还没有关注");
        }
        return ok(null);
    }

    /** Fields offset, limit: the users the caller follows, newest first (com/dalretec/modellib MsgUserInfo). */
    private JsonArray followList(State state, Req req, State.Account me) {
        List<String> ids;
        synchronized (this) { ids = new ArrayList<>(follows.getOrDefault(me.userId, new LinkedHashSet<>())); }
        java.util.Collections.reverse(ids);
        int offset = req.integer("offset", 0), limit = req.integer("limit", 20);
        JsonArray list = new JsonArray();
        for (int i = offset; i < ids.size() && i < offset + limit; i++) {
            State.Account a = state.byUserId(ids.get(i));
            if (a != null) list.add(obj("userid", a.userId, "nickname", a.nickname, "avatar", a.avatar, "gender", a.gender));
        }
        return list;
    }

    /** com/dalretec/modellib Gift: the catalogue (of one category, or all). */
    static JsonArray giftList(String category) {
        JsonArray list = new JsonArray();
        for (String[] g : CATALOGUE) {
            if (category != null && !category.equals(g[3])) continue;
            list.add(obj("id", g[0], "name", g[1], "price", Integer.parseInt(g[2]), "image", "", "type", "normal",
                    "tag", "", "multi", "1", "multi_amount", 0, "kesong", "1", "desc", "", "tips", "", "anim_type", "common"));
        }
        return list;
    }

    /** app/model/GiftCategory: {"category_name", "gift_list"}. */
    static JsonArray categories() {
        Set<String> names = new LinkedHashSet<>();
        for (String[] g : CATALOGUE) names.add(g[3]);
        JsonArray list = new JsonArray();
        for (String n : names) list.add(obj("category_name", n, "gift_list", giftList(n)));
        return list;
    }

    private static String[] gift(String id) {
        for (String[] g : CATALOGUE) if (g[0].equals(id)) return g;
        return null;
    }

    /** Field userid: the gifts that user received (com/dalretec/modellib MyGift: name, image, num). */
    private JsonObject userGifts(State state, Req req, State.Account me) {
        State.Account a = req.str("userid") == null ? me : state.byUserId(req.str("userid"));
        if (a == null) return fail(ERROR, "用户不存在");
        JsonArray list = new JsonArray();
        synchronized (this) {
            received.getOrDefault(a.userId, new LinkedHashMap<>()).forEach((id, num) ->
                    list.add(obj("name", gift(id)[1], "image", "", "num", num)));
        }
        return ok(list);
    }

    /** Fields userid, giftid, num: costs price x num gold; code 400 "余额不足" when short. Reply {"gold": left}. */
    private JsonObject send(State state, Req req, State.Account me) {
        State.Account to = state.byUserId(req.str("userid"));
        if (to == null) return fail(ERROR, "用户不存在");
        if (to == me) return fail(ERROR, "不能给自己送礼物");
        String[] g = gift(req.str("giftid"));
        if (g == null) return fail(ERROR, "礼物不存在");
        int num = req.integer("num", 1);
        if (num < 1) return fail(ERROR, "数量不正确");
        int cost = Integer.parseInt(g[2]) * num;
        synchronized (this) {
            int have = gold(me.userId);
            if (have < cost) return fail(ERROR, "余额不足");
            gold.put(me.userId, have - cost);
            received.computeIfAbsent(to.userId, k -> new LinkedHashMap<>()).merge(g[0], num, Integer::sum);
            return ok(obj("gold", have - cost));
        }
    }
}
