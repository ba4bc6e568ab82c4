// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;

/**
 * The mine tab and settings: saving the reminder settings (/setting/set.php: msgaccept, callaccept,
 * msgcharge; /setting/get.php of HomeEndpoints reads the same values), the wallet (/pay/myaccount.php,
 * app/model/WalletInfo: gold from ProfileEndpoints' wallet, points from here) and the counts of the mine tab
 * (/user/mygrowth.php, app/model/FansStats: following, funs from the follows of ProfileEndpoints, blog the user's
 * blogs of BlogEndpoints). A prompt the operators leave for a user is the answer (code 207, data_err) of that user's
 * next /pay/myaccount.php.
 */
public final class MineEndpoints {

    /** userid -> points (a woman's earnings; MineFragment shows them in place of the VIP state). */
    private final Map<String, Integer> points = new HashMap<>();

    private static final Map<State, MineEndpoints> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    public static MineEndpoints of(State state) { return BY_STATE.computeIfAbsent(state, s -> new MineEndpoints()); }

    public synchronized int points(String userId) { return points.getOrDefault(userId, 0); }

    /** For tests: sets a user's points. */
    public synchronized void setPoints(String userId, int amount) { points.put(userId, amount); }

    /** userid -> the prompt left for the user: a code-207 reply whose data_err is app's ErrorDialogInfo. */
    private final Map<String, JsonObject> prompts = new HashMap<>();

    /** For tests: the operators leave a prompt with one button (its text and mimilive:// link) for a user. */
    public synchronized void leavePrompt(String userId, String title, String content, String button, String link) {
        JsonArray buttons = new JsonArray();
        buttons.add(obj("text", button, "tag", link));
        JsonObject reply = fail(207, content);
        reply.add("data_err", obj("title", title, "content", content, "button", buttons));
        prompts.put(userId, reply);
    }

    private synchronized JsonObject takePrompt(String userId) { return prompts.remove(userId); }

    /** For tests: the saved settings of a user, {callaccept, msgaccept, msgcharge}. */
    public static int[] settings(State state, String userId) {
        HomeEndpoints.Home home = HomeEndpoints.home(state);
        synchronized (home) {
            return home.settingsOf(userId).clone();
        }
    }

    static void register(Routes routes, State state) {
        MineEndpoints m = of(state);
        routes.addAuth("/setting/set.php", (req, me) -> saveSettings(state, req, me));
        routes.addAuth("/pay/myaccount.php", (req, me) -> {
            JsonObject prompt = m.takePrompt(me.userId);
            return prompt != null ? prompt : ok(m.account(state, me));
        });
        routes.addAuth("/user/mygrowth.php", (req, me) -> ok(growth(state, me)));
        routes.addAuth("/setting/videofeerate.php", (req, me) -> ok(m.rates(0, me)));
        routes.addAuth("/setting/audiofeerate.php", (req, me) -> ok(m.rates(1, me)));
        routes.addAuth("/setting/setvideofee.php", (req, me) -> m.setRate(0, req, me));
        routes.addAuth("/setting/setaudiofee.php", (req, me) -> m.setRate(1, req, me));
        routes.addAuth("/nearby/signed", (req, me) -> m.signStatus(req, me));
        routes.addAuth("/nearby/signed/sign_in", (req, me) -> m.signIn(state, me));
        routes.extendProfile("/user/viewinfo.php", state, (me, id, d) -> d.addProperty("video_verified", m.videoVerified(id)));
    }

    /** Fields msgaccept, callaccept, msgcharge (each optional): saves them. app/net/response/InstanceHolder: {}. */
    private static JsonObject saveSettings(State state, Req req, State.Account me) {
        HomeEndpoints.Home home = HomeEndpoints.home(state);
        synchronized (home) {
            int[] s = home.settingsOf(me.userId);
            s[0] = req.integer("callaccept", s[0]);
            s[1] = req.integer("msgaccept", s[1]);
            s[2] = req.integer("msgcharge", s[2]);
        }
        return ok(new JsonObject());
    }

    /** app/model/WalletInfo: gold, points. */
    private JsonObject account(State state, State.Account me) {
        ProfileEndpoints p = ProfileEndpoints.of(state);
        int gold = p == null ? ProfileEndpoints.START_GOLD : p.gold(me.userId);
        return obj("gold", gold, "jifen", points(me.userId), "text", "", "minmoney", "", "usemoney", "");
    }

    /** app/model/FansStats: following (users I follow), funs (users following me), visitor, guardme, blog. */
    private static JsonObject growth(State state, State.Account me) {
        ProfileEndpoints p = ProfileEndpoints.of(state);
        int following = 0, funs = 0, blogs = 0;
        for (BlogEndpoints.Blog b : BlogEndpoints.blogs(state).blogs()) if (!b.deleted && b.userId.equals(me.userId)) blogs++;
        if (p != null) {
            for (State.Account a : state.accounts()) {
                if (a.userId.equals(me.userId)) continue;
                if (p.isFollowing(me.userId, a.userId)) following++;
                if (p.isFollowing(a.userId, me.userId)) funs++;
            }
        }
        return obj("following", stat(following), "funs", stat(funs), "visitor", stat(0), "guardme", stat(0),
                "blog", stat(blogs));
    }

    // call prices: type 0 video, 1 audio; the first OPEN_RATES tiers are open to everyone, the others only to
    // users whose video verification passed (videoVerified 1)
    static final String[][] RATES = {
            {"v0", "免费", "v20", "20金币/分钟", "v40", "40金币/分钟", "v60", "60金币/分钟"},
            {"a0", "免费", "a10", "10金币/分钟", "a20", "20金币/分钟", "a30", "30金币/分钟"}};
    static final int OPEN_RATES = 2;

    /** userid -> chosen cid per type. */
    private final Map<String, String[]> chosenRates = new HashMap<>();
    /** userid -> video verification: 0 none, 2 under review, 1 passed. */
    private final Map<String, Integer> videoVerified = new HashMap<>();

    public synchronized int videoVerified(String userId) { return videoVerified.getOrDefault(userId, 0); }

    /** For tests: the outcome of a video verification review (1 passed). */
    public synchronized void setVideoVerified(String userId, int state) { videoVerified.put(userId, state); }

    /** The cid a user chose for this type (the first tier until one is set). */
    public synchronized String chosenRate(int type, String userId) {
        String[] chosen = chosenRates.get(userId);
        return chosen == null || chosen[type] == null ? RATES[type][0] : chosen[type];
    }

    /** The name of the tier a user chose for this type ("20金币/分钟"), as the home list shows it. */
    synchronized String chosenRateName(int type, String userId) {
        String[] r = RATES[type];
        for (int i = 0; i < r.length; i += 2) if (r[i].equals(chosenRate(type, userId))) return r[i + 1];
        return "";
    }

    /** The gold per minute of the tier a user chose for this type (v40: 40, the free tier: 0). */
    synchronized int chosenRateGold(int type, String userId) {
        return Integer.parseInt(chosenRate(type, userId).substring(1));
    }

    /** List of app/model/ChannelItem: cid, name, desc, type, selected (0 locked, 1 open, 2 chosen). */
    private synchronized com.google.gson.JsonArray rates(int type, State.Account me) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        String[] r = RATES[type];
        for (int i = 0; i < r.length / 2; i++) {
            int selected = r[2 * i].equals(chosenRate(type, me.userId)) ? 2
                    : i < OPEN_RATES || videoVerified(me.userId) == 1 ? 1 : 0;
            list.add(obj("cid", r[2 * i], "name", r[2 * i + 1], "desc", i < OPEN_RATES ? "" : "视频认证后可设置",
                    "extdesc", "", "type", type, "selected", selected));
        }
        return list;
    }

    /** Field cid: chooses an open tier; 400 for an unknown or locked one. */
    private synchronized JsonObject setRate(int type, Req req, State.Account me) {
        String cid = req.str("cid");
        String[] r = RATES[type];
        for (int i = 0; i < r.length / 2; i++) {
            if (!r[2 * i].equals(cid)) continue;
            if (i >= OPEN_RATES && videoVerified(me.userId) != 1) return Routes.fail(Routes.ERROR, "视频认证后才能设置该价格");
            chosenRates.computeIfAbsent(me.userId, k -> new String[2])[type] = cid;
            return ok(new JsonObject());
        }
        return Routes.fail(Routes.ERROR, "价格不存在");
    }

    // the daily sign-in: a streak of up to 7 days, day n's reward SIGN_GOLD[n-1] gold
    static final int[] SIGN_GOLD = {5, 10, 15, 20, 25, 30, 50};

    /** userid -> the days (epoch day) the user signed in on. */
    private final Map<String, java.util.TreeSet<Long>> signDays = new HashMap<>();

    private static long today() { return java.time.LocalDate.now().toEpochDay(); }

    /** The days signed in a row up to today (or up to yesterday when today is not signed yet). */
    private synchronized int streak(String userId) {
        java.util.TreeSet<Long> days = signDays.getOrDefault(userId, new java.util.TreeSet<>());
        long day = days.contains(today()) ? today() : today() - 1;
        int n = 0;
        while (days.contains(day - n)) n++;
        return n;
    }

    /**
     * com/dalretec/modellib/data/model/DataSinged: the seven days of the streak (is_sign_in 1 = signed, images_url,
     * explain). With is_popup=1 the list is empty once today is signed (nothing to prompt). The app reads this reply
     * whole (SerializableClassRegistry: a response class), so the fields sit beside the code.
     */
    private synchronized JsonObject signStatus(Req req, State.Account me) {
        boolean signedToday = signDays.getOrDefault(me.userId, new java.util.TreeSet<>()).contains(today());
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        if (!(signedToday && "1".equals(req.str("is_popup")))) {
            int done = streak(me.userId) % 7;
            if (signedToday && done == 0) done = 7;
            for (int i = 0; i < 7; i++) {
                list.add(obj("is_sign_in", i < done ? "1" : "0", "images_url", "", "explain", SIGN_GOLD[i] + "金币"));
            }
        }
        return obj("code", Routes.OK, "info", "", "singeds", list,
                "continuous_explain", "已连续签到" + streak(me.userId) + "天");
    }

    /** com/dalretec/modellib/data/model/SignSuccess: signs today in, adds the day's gold to the wallet; 400 if done. */
    private JsonObject signIn(State state, State.Account me) {
        int gold;
        String streakText;
        synchronized (this) {
            java.util.TreeSet<Long> days = signDays.computeIfAbsent(me.userId, k -> new java.util.TreeSet<>());
            if (!days.add(today())) return Routes.fail(Routes.ERROR, "今天已经签到过了");
            int n = streak(me.userId);
            gold = SIGN_GOLD[(n - 1) % 7];
            streakText = "已连续签到" + n + "天";
        }
        ProfileEndpoints p = ProfileEndpoints.of(state);
        if (p != null) {
            synchronized (p) {
                p.setGold(me.userId, p.gold(me.userId) + gold);
            }
        }
        return ok(obj("gold_explain", "+" + gold + "金币", "continuous_explain", streakText));
    }

    private static JsonObject stat(int n) {
        return obj("number", String.valueOf(n), "incr", "0", "badgemode", "0");
    }
}
