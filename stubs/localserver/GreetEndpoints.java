// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static localserver.Routes.ERROR;
import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;

/**
 * The greetings of the home screen: the start-up calls of app/presenter/StartupPresenter (the one-click
 * greeting list of GreetDialog, the full-screen ad, the avatar notice), the greeting texts of a chat
 * (/user/accost/sayhello_*), the greeting texts offered for one user (GreetDialog2) and the rose greeting of a
 * profile (UserRepository.sendUserOperation). Users come from the accounts that signed up.
 */
final class GreetEndpoints {
    /** At most this many users in the one-click greeting grid (3 x 3). */
    static final int GREET_LIST_SIZE = 9;
    /** The greeting texts every user has; a user's own texts (sayhello_add) follow them. */
    static final String[] DEFAULT_GREETINGS = {"你好呀，可以认识一下吗？", "hi，在干嘛呢？", "看了你的资料，感觉很有缘分", "交个朋友吧～"};

    /** userid -> own greeting texts (id -> text), in the order added. */
    private final Map<String, LinkedHashMap<String, String>> ownGreetings = new HashMap<>();
    /** "from>to" -> the op (gift id) of the last rose greeting. */
    private final Map<String, String> roses = new HashMap<>();
    private int nextGreetingId = 1;

    static void register(Routes routes, State state) {
        GreetEndpoints g = new GreetEndpoints();
        routes.addAuth("/nearby/fullscreen/say_hello.php", (req, me) -> ok(g.greetList(state, me)));
        routes.addAuth("/nearby/fullscreen/click_say_hello", (req, me) -> g.greetTextsFor(state, req, me));
        routes.addAuth("/nearby/fullscreen.php", (req, me) -> ok(new JsonObject())); // no full-screen ad is published
        routes.addAuth("/nearby/fullscreen/avatar_not.php", (req, me) -> ok(avatarNotice(me)));
        routes.addAuth("/user/accost/sayhello_list", (req, me) -> ok(g.texts(me)));
        routes.addAuth("/user/accost/sayhello_add", (req, me) -> g.addText(req, me));
        routes.addAuth("/user/accost/sayhello_delete", (req, me) -> g.deleteText(req, me));
        routes.addAuth("/user/accost/greetings.php", (req, me) -> g.rose(state, req, me));
    }

    /**
     * app/model/MessageListResponse: "list" = other users who signed up (the other gender once the caller has one),
     * newest first, each {"userinfo":{userid, nickname, avatar}, "target":"", "unChecked":false}; "send_message" =
     * the caller's greeting texts.
     */
    private JsonObject greetList(State state, State.Account me) {
        List<State.Account> others = new ArrayList<>();
        synchronized (state) {
            for (State.Account a : state.accounts()) {
                if (a == me || (me.gender != 0 && a.gender == me.gender)) continue;
                others.add(a);
            }
        }
        others.sort((a, b) -> Integer.compare(Integer.parseInt(b.userId), Integer.parseInt(a.userId)));
        JsonArray list = new JsonArray();
        for (State.Account a : others.subList(0, Math.min(GREET_LIST_SIZE, others.size()))) {
            list.add(obj("userinfo", obj("userid", a.userId, "nickname", a.nickname, "avatar", a.avatar),
                    "target", "", "unChecked", false));
        }
        JsonArray texts = new JsonArray();
        for (String t : textList(me)) texts.add(t);
        return obj("list", list, "send_message", texts);
    }

    /** Field userid: the greeting texts to send that user (app/model/ResponseWrapper, read from the whole reply). */
    private JsonObject greetTextsFor(State state, Req req, State.Account me) {
        if (state.byUserId(req.str("userid")) == null) return fail(ERROR, "用户不存在");
        JsonArray texts = new JsonArray();
        for (String t : textList(me)) texts.add(t);
        return ok(obj("send_message", texts));
    }

    /** The notice asking for a real avatar while the caller has none (com/dalretec/modellib ErrorDialogInfo), else {}. */
    private static JsonObject avatarNotice(State.Account me) {
        if (me.avatar != null && !me.avatar.isEmpty()) return new JsonObject();
        JsonArray buttons = new JsonArray();
        buttons.add(obj("text", "去上传", "text_color", "#FFFFFF", "background_color", "#FF5A8C", "tag", "mimilive://setinfo"));
        return obj("title", "上传头像", "content", "上传真实头像，更容易获得关注哦", "avatar", "", "bgimg_url", "",
                "button", buttons);
    }

    /** app/model/ContentListResponse (read from the whole reply): [{"id", "content"}], the defaults first. */
    private JsonArray texts(State.Account me) {
        JsonArray data = new JsonArray();
        synchronized (this) {
            for (int i = 0; i < DEFAULT_GREETINGS.length; i++) data.add(obj("id", "d" + i, "content", DEFAULT_GREETINGS[i]));
            ownGreetings.getOrDefault(me.userId, new LinkedHashMap<>())
                    .forEach((id, text) -> data.add(obj("id", id, "content", text)));
        }
        return data;
    }

    private synchronized List<String> textList(State.Account me) {
        List<String> all = new ArrayList<>(List.of(DEFAULT_GREETINGS));
        all.addAll(ownGreetings.getOrDefault(me.userId, new LinkedHashMap<>()).values());
        return all;
    }

    /** Field content: a greeting text of the caller's own. */
    private JsonObject addText(Req req, State.Account me) {
        String content = req.str("content");
        if (content == null || content.trim().isEmpty()) return fail(ERROR, "请输入招呼内容");
        synchronized (this) {
            ownGreetings.computeIfAbsent(me.userId, k -> new LinkedHashMap<>()).put(String.valueOf(nextGreetingId++), content);
        }
        return ok(null);
    }

    /** Field id: removes one of the caller's own greeting texts (the defaults stay). */
    private JsonObject deleteText(Req req, State.Account me) {
        synchronized (this) {
            LinkedHashMap<String, String> own = ownGreetings.get(me.userId);
            if (own == null || own.remove(req.str("id")) == null) return fail(ERROR, "该招呼语不存在");
        }
        return ok(null);
    }

    /** Fields op, userid, timestamp, sign (UserRepository.sendUserOperation): a rose greeting to that user. */
    private JsonObject rose(State state, Req req, State.Account me) {
        if (!req.signed("op", "userid", "timestamp")) return fail(ERROR, "签名错误");
        State.Account to = state.byUserId(req.str("userid"));
        if (to == null) return fail(ERROR, "用户不存在");
        if (to == me) return fail(ERROR, "不能和自己打招呼");
        synchronized (this) {
            roses.put(me.userId + ">" + to.userId, req.str("op"));
        }
        return ok(obj("code", 0, "info", "打招呼成功"));
    }
}
