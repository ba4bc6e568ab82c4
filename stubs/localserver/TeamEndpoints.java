// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static localserver.Routes.ERROR;
import static localserver.Routes.NOT_FOUND;
import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;

/**
 * Red packets of the team rooms (area 13): /user/putpackets.php takes the packet's gold from the sender's wallet
 * (ProfileEndpoints); /user/getredpacket.php and /user/getredpacket/openpacket.php grab one share into the
 * grabber's wallet (a second grab answers the same share; none left: no money, a tip);
 * /user/getredpacket/getpacketdetails.php lists the sender and the shares grabbed.
 */
public final class TeamEndpoints {
    private static final Map<State, TeamEndpoints> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    /** Code of putpackets.php when the wallet is short (SendRedPacketActivity handles 501). */
    public static final int GOLD_SHORT = 501;

    static final class Packet {
        final String id, senderId, roomId, remark;
        final int total, count;
        int left;
        final LinkedHashMap<String, Integer> grabbed = new LinkedHashMap<>();
        final Map<String, Long> grabbedAt = new LinkedHashMap<>();

        Packet(String id, String senderId, String roomId, int total, int count, String remark) {
            this.id = id; this.senderId = senderId; this.roomId = roomId; this.total = total; this.count = count;
            this.remark = remark; this.left = total;
        }
    }

    private final Map<String, Packet> packets = new LinkedHashMap<>();
    private int nextId = 1;

    public static TeamEndpoints of(State state) { return BY_STATE.computeIfAbsent(state, s -> new TeamEndpoints()); }

    static void register(Routes routes, State state) {
        TeamEndpoints t = of(state);
        routes.addAuth("/user/putpackets.php", (req, me) -> t.put(state, req, me));
        routes.addAuth("/user/getredpacket.php", (req, me) -> t.grab(state, req, me));
        routes.addAuth("/user/getredpacket/openpacket.php", (req, me) -> t.grab(state, req, me));
        routes.addAuth("/user/getredpacket/getpacketdetails.php", (req, me) -> t.details(state, req));
    }

    private synchronized JsonObject put(State state, Req req, State.Account me) {
        int total, count;
        try {
            total = Integer.parseInt(req.str("goldnum").trim());
            count = Integer.parseInt(req.str("num").trim());
        } catch (RuntimeException e) {
            return fail(ERROR, "请输入金币数和红包个数");
        }
        if (total <= 0 || count <= 0) return fail(ERROR, "请输入金币数和红包个数");
        if (count > total) return fail(ERROR, "每个红包至少1金币");
        ProfileEndpoints wallet = ProfileEndpoints.of(state);
        int have = wallet.gold(me.userId);
        if (have < total) return fail(GOLD_SHORT, "金币余额不足");
        wallet.setGold(me.userId, have - total);
        String remark = req.str("remark");
        Packet p = new Packet(String.valueOf(nextId++), me.userId, req.str("roomid"), total, count,
                remark == null || remark.isEmpty() ? "恭喜发财，大吉大利" : remark);
        packets.put(p.id, p);
        return ok(obj("redpacket", obj("redpacket_id", p.id, "nickname", me.nickname, "avatar", me.avatar,
                "description", p.remark, "content", p.remark, "money", String.valueOf(total))));
    }

    private synchronized JsonObject grab(State state, Req req, State.Account me) {
        Packet p = packets.get(req.str("redpacket_id"));
        if (p == null) return fail(NOT_FOUND, "红包不存在");
        Integer share = p.grabbed.get(me.userId);
        if (share == null && p.grabbed.size() < p.count) {
            int remaining = p.count - p.grabbed.size();
            // each share at least 1; the last takes what is left
            int max = Math.min(p.left - (remaining - 1), Math.max(1, 2 * p.left / remaining));
            share = remaining == 1 ? p.left : 1 + State.random(max);
            p.left -= share;
            p.grabbed.put(me.userId, share);
            p.grabbedAt.put(me.userId, System.currentTimeMillis());
            ProfileEndpoints wallet = ProfileEndpoints.of(state);
            wallet.setGold(me.userId, wallet.gold(me.userId) + share);
        }
        JsonObject button = obj("text", "查看领取详情", "tag", "mimilive://getpacketdetails?packetsid=" + p.id);
        if (share == null) return ok(obj("money", "", "content", "手慢了，红包派完了", "button", button));
        return ok(obj("money", String.valueOf(share), "content", p.remark, "button", button));
    }

    private synchronized JsonObject details(State state, Req req) {
        Packet p = packets.get(req.str("redpacket_id"));
        if (p == null) return fail(NOT_FOUND, "红包不存在");
        State.Account sender = state.byUserId(p.senderId);
        int best = 0;
        for (int v : p.grabbed.values()) best = Math.max(best, v);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : p.grabbed.entrySet()) {
            State.Account a = state.byUserId(e.getKey());
            list.add(obj("userid", e.getKey(), "nickname", a == null ? "" : a.nickname, "avatar", a == null ? "" : a.avatar,
                    "goldnum", String.valueOf(e.getValue()), "updatetime", String.valueOf(p.grabbedAt.get(e.getKey()) / 1000),
                    "isoptimal", p.grabbed.size() == p.count && e.getValue() == best ? 1 : 0));
        }
        String desc = "已领取" + p.grabbed.size() + "/" + p.count + "个，共" + (p.total - p.left) + "/" + p.total + "金币";
        return ok(obj("userinfo", obj("userid", p.senderId, "nickname", sender == null ? "" : sender.nickname,
                "avatar", sender == null ? "" : sender.avatar, "remark", p.remark, "description", desc), "list", list));
    }

    /** For tests: the shares grabbed of a packet, by user id. */
    public synchronized List<Integer> shares(String packetId) {
        Packet p = packets.get(packetId);
        return p == null ? Collections.emptyList() : new ArrayList<>(p.grabbed.values());
    }
}
