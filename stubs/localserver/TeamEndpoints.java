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
 * Red packets of the team rooms: /user/putpackets.php takes the packet's gold from the sender's wallet
 * (ProfileEndpoints) and delivers the packet message (redpacket_normal) to the room's other members;
 * /user/getredpacket.php and /user/getredpacket/openpacket.php grab one share into the grabber's wallet (a second
 * grab answers the same share; none left: no money, a tip); /user/getredpacket/getpacketdetails.php lists the
 * sender and the shares grabbed (with the grab time as the row shows it).
 * The rooms: /nearby/chatroom/init.php (signed: the input's placeholders and tips, send permission, the pinned
 * message while it lasts), /nearby/chatroom/send.php (signed, content ciphered: danmu 0 a text, answered as it
 * is and sent by the app through IM; 1 a barrage and 2 a pinned message, BARRAGE_GOLD / PIN_GOLD from the wallet
 * (short: send_msg allowed 0, the prompt with the charge link), delivered to the other members through the IM
 * stand-in; 3 a dice throw, built here and sent by the app),
 * /nearby/report.php, /nearby/blocked.php and /nearby/unblock.php (the blacklist, which /user/viewinfo.php
 * shows as "blocked").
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
        routes.addAuth("/nearby/chatroom/init.php", (req, me) -> t.roomInit(req));
        routes.addAuth("/nearby/chatroom/send.php", (req, me) -> t.roomSend(state, req, me));
        routes.addAuth("/nearby/report.php", (req, me) -> t.report(state, req, me));
        routes.addAuth("/nearby/blocked.php", (req, me) -> t.block(state, req, me, true));
        routes.addAuth("/nearby/unblock.php", (req, me) -> t.block(state, req, me, false));
        routes.extendProfile("/user/viewinfo.php", state, (me, id, d) -> {
            if (me != null) d.addProperty("blocked", t.isBlocked(me.userId, id) ? 1 : 0);
        });
    }

    // ---- the rooms ----

    /** Gold of a barrage (danmu 1) and of a pinned message (danmu 2); seconds a pin stays. */
    public static final int BARRAGE_GOLD = 10, PIN_GOLD = 50, PIN_SECONDS = 60;

    /** A room's pinned message: its bubble and when it ends. */
    private static final class Pin {
        final JsonObject bubble;
        final long endsAt;

        Pin(JsonObject bubble, long endsAt) { this.bubble = bubble; this.endsAt = endsAt; }
    }

    private final Map<String, Pin> pins = new LinkedHashMap<>();
    /** userid -> the users that user blocked; the reports made, "reporter>userid:type". */
    private final Map<String, java.util.Set<String>> blocked = new LinkedHashMap<>();
    private final List<String> reports = new ArrayList<>();

    private synchronized JsonObject roomInit(Req req) {
        String room = req.str("roomid");
        if (room == null) return fail(ERROR, "房间不存在");
        if (!signedAs(req, "s", "roomid", "timestamp")) return fail(ERROR, "签名错误");
        JsonObject body = new JsonObject();
        Pin pin = pins.get(room);
        long left = pin == null ? 0 : (pin.endsAt - System.currentTimeMillis()) / 1000;
        if (left > 0) {
            JsonObject info = pin.bubble.deepCopy();
            info.addProperty("residue_time", left);
            body.add("info", info);
        }
        return ok(obj("userid", room, "chat_placeholder", "说点什么吧", "chat_screen", "发弹幕，" + BARRAGE_GOLD + "金币/条",
                "chat_top", "发置顶，" + PIN_GOLD + "金币/条", "chat_tips", "欢迎来到嗨聊大厅，文明聊天",
                "redpack_goldnum_placeholder", "总金币数", "redpack_num_placeholder", "红包个数",
                "redpack_remark_placeholder", "恭喜发财，大吉大利", "send_msg", obj("allowed", 1), "body", body));
    }

    private synchronized JsonObject roomSend(State state, Req req, State.Account me) {
        String room = req.str("roomid");
        if (room == null) return fail(ERROR, "房间不存在");
        if (!signedAs(req, "s", "roomid", "content", "timestamp")) return fail(ERROR, "签名错误");
        String text = decipher(req.raw("content"));
        int type = req.integer("danmu", 0);
        if (type == 3) {
            int point = 1 + State.random(6);
            return ok(obj("body", obj("type", "LIVE_DICE", "info", obj("cmd", "LIVE_DICE", "msg", me.nickname + " 掷出了 " + point + " 点",
                    "text_ext", "LIVE_DICE", "datas", obj("dicePoint", point)))));
        }
        if (text == null || text.isEmpty()) return fail(ERROR, "请输入内容");
        if (type == 0) return ok(obj("content", text));
        int price = type == 2 ? PIN_GOLD : BARRAGE_GOLD;
        ProfileEndpoints wallet = ProfileEndpoints.of(state);
        int have = wallet.gold(me.userId);
        if (have < price) return ok(obj("send_msg", obj("allowed", 0, "content", "金币余额不足，充值后再发送",
                "button", obj("text", "去充值", "tag", "mimilive://payment"))));
        wallet.setGold(me.userId, have - price);
        if (type == 2) {
            JsonObject sender = obj("userid", me.userId, "nickname", me.nickname, "avatar", me.avatar);
            pins.put(room, new Pin(obj("content", text, "content_color", "#FF333333", "bubble_color", "#FFFFF3C4",
                    "residue_time", PIN_SECONDS, "senduserinfo", sender), System.currentTimeMillis() + PIN_SECONDS * 1000L));
        }
        // the other members get it as a text of the room
        cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg msg = new cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg();
        msg.msg = text;
        deliverToRoom(room, me.userId, text, msg);
        return ok(obj("body", obj("type", type == 2 ? "placement" : "barrage", "info", obj("msg", text)),
                "messages", obj("chat_screen", "发弹幕，" + BARRAGE_GOLD + "金币/条", "chat_top", "发置顶，" + PIN_GOLD + "金币/条")));
    }

    /** Delivers a message of the room to its members other than the sender, through the IM stand-in. */
    private static void deliverToRoom(String room, String senderId, String text,
            com.netease.nimlib.sdk.msg.attachment.MsgAttachment attachment) {
        for (String member : com.netease.nimlib.sdk.InProcessIM.teamMembers(room)) {
            if (member.equals(senderId)) continue;
            com.netease.nimlib.sdk.msg.model.IMMessage m = com.netease.nimlib.sdk.msg.MessageBuilder.createCustomMessage(room,
                    com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team, text, attachment);
            m.setFromAccount(senderId);
            com.netease.nimlib.sdk.InProcessIM.deliverMessage(member, m);
        }
    }

    private synchronized JsonObject report(State state, Req req, State.Account me) {
        String user = req.str("userid");
        if (state.byUserId(user) == null) return fail(NOT_FOUND, "用户不存在");
        reports.add(me.userId + ">" + user + ":" + req.integer("type", 0));
        return ok(obj());
    }

    private synchronized JsonObject block(State state, Req req, State.Account me, boolean block) {
        String user = req.str("userid");
        if (state.byUserId(user) == null) return fail(NOT_FOUND, "用户不存在");
        java.util.Set<String> mine = blocked.computeIfAbsent(me.userId, k -> new java.util.LinkedHashSet<>());
        if (block) mine.add(user); else mine.remove(user);
        return ok(obj());
    }

    public synchronized boolean isBlocked(String userId, String other) {
        return blocked.getOrDefault(userId, Collections.emptySet()).contains(other);
    }

    /** For tests: the reports made, each "reporter>userid:type". */
    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    /** Whether field signField is the app's signature (RequestSigner.signMap) of these fields. */
    private static boolean signedAs(Req req, String signField, String... keys) {
        String[] sorted = keys.clone();
        java.util.Arrays.sort(sorted);
        StringBuilder values = new StringBuilder();
        for (String k : sorted) values.append(req.raw(k) == null ? "null" : req.raw(k));
        return md5(md5(values.toString()) + "mochat").equals(req.str(signField));
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The content the app ciphered (app/util3/CipherUtil with the shared lib code, Base64). */
    private static String decipher(String base64) {
        if (base64 == null) return null;
        byte[] data = java.util.Base64.getMimeDecoder().decode(base64), key = "mochat".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) data[i] ^= key[i % key.length];
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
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
        // the other members get the packet in the room (the sender's app saves its own copy)
        cn.quaroto.nim.uikit.mochat.custommsg.msg.RedPacketMsg msg = new cn.quaroto.nim.uikit.mochat.custommsg.msg.RedPacketMsg();
        msg.redpacketId = p.id;
        msg.nickname = me.nickname;
        msg.avatar = me.avatar;
        msg.description = p.remark;
        msg.money = String.valueOf(total);
        deliverToRoom(p.roomId, me.userId, p.remark, msg);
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
                    "goldnum", String.valueOf(e.getValue()),
                    "updatetime", Routes.monthDayTime(p.grabbedAt.get(e.getKey())),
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
