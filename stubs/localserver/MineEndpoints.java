// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import static localserver.Routes.obj;
import static localserver.Routes.ok;

/**
 * The mine tab and settings (area 10): saving the reminder settings (/setting/set.php: msgaccept, callaccept,
 * msgcharge; /setting/get.php of HomeEndpoints reads the same values), the wallet (/pay/myaccount.php,
 * app/model/WalletInfo: gold from ProfileEndpoints' wallet, points from here) and the counts of the mine tab
 * (/user/mygrowth.php, app/model/FansStats: following, funs from the follows of ProfileEndpoints).
 */
public final class MineEndpoints {

    /** userid -> points (a woman's earnings; MineFragment shows them in place of the VIP state). */
    private final Map<String, Integer> points = new HashMap<>();

    private static final Map<State, MineEndpoints> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    public static MineEndpoints of(State state) { return BY_STATE.computeIfAbsent(state, s -> new MineEndpoints()); }

    public synchronized int points(String userId) { return points.getOrDefault(userId, 0); }

    /** For tests: sets a user's points. */
    public synchronized void setPoints(String userId, int amount) { points.put(userId, amount); }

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
        routes.addAuth("/pay/myaccount.php", (req, me) -> ok(m.account(state, me)));
        routes.addAuth("/user/mygrowth.php", (req, me) -> ok(growth(state, me)));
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
        int following = 0, funs = 0;
        if (p != null) {
            for (State.Account a : state.accounts()) {
                if (a.userId.equals(me.userId)) continue;
                if (p.isFollowing(me.userId, a.userId)) following++;
                if (p.isFollowing(a.userId, me.userId)) funs++;
            }
        }
        return obj("following", stat(following), "funs", stat(funs), "visitor", stat(0), "guardme", stat(0),
                "blog", stat(0));
    }

    private static JsonObject stat(int n) {
        return obj("number", String.valueOf(n), "incr", "0", "badgemode", "0");
    }
}
