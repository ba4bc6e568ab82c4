// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.Date;

import static localserver.Routes.ERROR;
import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;

/**
 * /user/*: the sign-up, log-in, session and profile calls of app/network/api/UserService2 (fields as declared
 * there, requests built by app/call/UserRepository). Passwords arrive as RequestSigner.encryptString(..), and
 * Passwords are compared as opaque strings; the sign-up and log-in signs are checked (Req.signed).
 */
final class UserEndpoints {
    private static final String[] SYLLABLES = {"小", "阿", "云", "星", "月", "风", "雨", "晴", "安", "乐", "琪", "悠",
            "暖", "柒", "木", "糖", "鹿", "橙", "夏", "青"};

    static void register(Routes routes, State state) {
        routes.add("/user/verifycode.php", req -> sendCode(state, req));
        routes.add("/user/register.php", req -> register(state, req));
        routes.add("/user/login.php", req -> login(state, req));
        routes.add("/user/login/codelogin.php", req -> codeLogin(state, req));
        routes.add("/user/quicklogin.php", req -> fail(ERROR, "本机号码一键登录不可用，请使用手机号登录"));
        routes.add("/user/openid_login.php", req -> openIdLogin(state, req));
        routes.add("/user/login/logout", req -> logout(state, req));
        routes.add("/user/dating_login/reset_passwd.php", req -> resetPassword(state, req));
        routes.add("/user/rand/randName", req -> randomName(state));
        routes.addAuth("/user/viewinfo.php", (req, me) -> viewInfo(state, req, me));
        routes.addAuth("/user/update.php", (req, me) -> update(state, req, me));
        routes.addAuth("/user/upload.php", (req, me) -> upload(state, req, me));
    }

    /** Fields type, areacode, mobile, udid, sign. The real server texts the code; here data.verifycode carries it. */
    private static JsonObject sendCode(State state, Req req) {
        if (!req.signed("areacode", "mobile", "type", "udid")) return fail(ERROR, "签名错误");
        String mobile = req.str("mobile");
        if (mobile == null || !mobile.matches("\\d{5,15}")) return fail(ERROR, "请输入正确的手机号");
        int type = req.integer("type", 0);
        return ok(obj("mobile", mobile, "type", type, "verifycode", state.sendCode(mobile, type)));
    }

    /** Fields areacode, mobile, verifycode, devicetoken, password, sign: a new account, logged in (setinfo 1). */
    private static JsonObject register(State state, Req req) {
        if (!req.signed("areacode", "mobile", "verifycode", "password", "devicetoken")) return fail(ERROR, "签名错误");
        String mobile = req.str("mobile"), password = req.str("password");
        if (mobile == null) return fail(ERROR, "请输入手机号");
        if (password == null) return fail(ERROR, "请输入密码");
        State.Account a;
        synchronized (state) {
            if (state.byMobile(mobile) != null) return fail(ERROR, "该手机号已注册，请直接登录");
            String wrong = state.useCode(mobile, req.str("verifycode"));
            if (wrong != null) return fail(ERROR, wrong);
            a = state.createAccount(mobile, password);
            if (req.str("areacode") != null) a.areacode = req.str("areacode");
        }
        return loggedIn(state, req, a);
    }

    /** Fields areacode, mobile, userid (a userid, username or mobile), password, devicetoken, device, sign. */
    private static JsonObject login(State state, Req req) {
        if (!req.signed("areacode", "mobile", "userid", "password", "device", "devicetoken")) return fail(ERROR, "签名错误");
        String mobile = req.str("mobile"), account = req.str("userid"), password = req.str("password");
        if (mobile == null && account == null) return fail(ERROR, "请输入账号");
        if (password == null) return fail(ERROR, "请输入密码");
        State.Account a = mobile != null ? state.byMobile(mobile) : state.byAnyName(account);
        if (a == null) return fail(ERROR, "账号不存在");
        if (!state.passwordMatches(a, password)) return fail(ERROR, "密码错误");
        return loggedIn(state, req, a);
    }

    /** Fields areacode, mobile, verifycode, devicetoken, device, sign; an unknown mobile gets a new account. */
    private static JsonObject codeLogin(State state, Req req) {
        String mobile = req.str("mobile");
        if (mobile == null) return fail(ERROR, "请输入手机号");
        State.Account a;
        synchronized (state) {
            String wrong = state.useCode(mobile, req.str("verifycode"));
            if (wrong != null) return fail(ERROR, wrong);
            a = state.byMobile(mobile);
            if (a == null) a = state.createAccount(mobile, null);
        }
        return loggedIn(state, req, a);
    }

    /** Fields type, openid, unionid, name, gender, iconurl, devicetoken, device, sign: only ids linked in the state. */
    private static JsonObject openIdLogin(State state, Req req) {
        String type = req.str("type"), openid = req.str("openid"), unionid = req.str("unionid");
        if (type == null || (openid == null && unionid == null)) return fail(ERROR, "第三方登录信息不完整");
        State.Account a = openid == null ? null : state.byOpenId(type, openid);
        if (a == null && unionid != null) a = state.byOpenId(type, unionid);
        return a == null ? fail(ERROR, "该第三方账号未绑定，请使用手机号登录") : loggedIn(state, req, a);
    }

    /** Ends the session of the UID/TOKEN headers, if live. Always 0: the app clears its login data before the call. */
    private static JsonObject logout(State state, Req req) {
        if (state.sessionUser(req.header("UID"), req.header("TOKEN")) != null) state.endSession(req.header("TOKEN"));
        return ok(null);
    }

    /** Fields areacode, mobile, verifycode, passwd_one, sign: sets the password and ends the user's sessions. */
    private static JsonObject resetPassword(State state, Req req) {
        String mobile = req.str("mobile"), password = req.str("passwd_one");
        if (mobile == null) return fail(ERROR, "请输入手机号");
        if (password == null) return fail(ERROR, "请输入新密码");
        synchronized (state) {
            State.Account a = state.byMobile(mobile);
            if (a == null) return fail(ERROR, "该手机号未注册");
            String wrong = state.useCode(mobile, req.str("verifycode"));
            if (wrong != null) return fail(ERROR, wrong);
            a.password = State.normalizePassword(password);
            state.expire(a.userId);
        }
        return ok(null);
    }

    /** The login data (app/model/AccountInfo). "password" is what the app sends back on its silent re-login (301). */
    private static JsonObject loggedIn(State state, Req req, State.Account a) {
        String token = state.newSession(a);
        if (req.str("devicetoken") != null) a.deviceToken = req.str("devicetoken");
        return ok(obj("userid", a.userId, "username", a.username, "mobile", a.mobile, "password", a.password,
                "token", token, "imtoken", a.imToken, "gender", a.gender, "setinfo", setInfo(a),
                "sysinit", SysEndpoints.config(state)));
    }

    /** Fields userid, username, refer: that user's profile, or the caller's own when neither is given. */
    private static JsonObject viewInfo(State state, Req req, State.Account me) {
        State.Account a = me;
        if (req.str("userid") != null) a = state.byUserId(req.str("userid"));
        else if (req.str("username") != null) a = state.byUsername(req.str("username"));
        return a == null ? fail(ERROR, "用户不存在") : ok(profile(state, a));
    }

    /** The profile as app/model/UserInfo2 reads it (its @SerializedName keys). */
    static JsonObject profile(State state, State.Account a) {
        synchronized (state) {
            String last = a.lastLogin == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(a.lastLogin));
            return obj("userid", a.userId, "username", a.username, "nickname", a.nickname, "signtext", a.signtext,
                    "gender", a.gender, "age", age(a.birthday), "birthday", a.birthday, "city", a.city,
                    "avatar", a.avatar, "avatar_l", a.avatarLarge, "avatar_video_pictures", a.videoPictures,
                    "avatar_video", a.video, "status", state.isOnline(a) ? 1 : 0, "setinfo", setInfo(a),
                    "setpasswd", a.password == null ? "0" : "1", "lastlogin", last,
                    "blocked", 0, "vip", 0, "video_verified", 0, "isfollowed", 0,
                    "profile", new com.google.gson.JsonArray(), "greetings", new JsonObject());
        }
    }

    /** Fields nickname, birthday, gender, signtext, iconurl, devicetoken, invite, video_pictures_url, image_video_url. */
    private static JsonObject update(State state, Req req, State.Account me) {
        String nickname = req.str("nickname");
        int gender = req.integer("gender", 0);
        if (nickname != null && nickname.codePointCount(0, nickname.length()) > 16) return fail(ERROR, "昵称不能超过16个字");
        if (gender < 0 || gender > 2) return fail(ERROR, "性别不正确");
        synchronized (state) {
            if (gender != 0 && me.gender != 0 && gender != me.gender) return fail(ERROR, "性别设置后不可修改");
            if (nickname != null) me.nickname = nickname;
            if (gender != 0) me.gender = gender;
            if (req.str("birthday") != null) me.birthday = req.str("birthday");
            if (req.str("signtext") != null) me.signtext = req.str("signtext");
            if (req.str("iconurl") != null) me.avatar = me.avatarLarge = req.str("iconurl");
            if (req.str("devicetoken") != null) me.deviceToken = req.str("devicetoken");
            if (req.str("invite") != null) me.invite = req.str("invite");
            if (req.str("video_pictures_url") != null) me.videoPictures = req.str("video_pictures_url");
            if (req.str("image_video_url") != null) me.video = req.str("image_video_url");
        }
        // com/dalretec/modellib/data/model/UserUpdateResp
        return ok(obj("setbind", me.mobile == null ? 0 : 1, "video_verify_tip", 0, "sysinit", SysEndpoints.config(state)));
    }

    /** Multipart, part "image" (UserRepository.uploadAvatar): stores the bytes, answers their URL on this server. */
    private static JsonObject upload(State state, Req req, State.Account me) {
        Req.Part part = req.file("image");
        if (part == null || part.bytes().length == 0) return fail(ERROR, "请选择要上传的文件");
        String url = state.storeUpload(req, me, part);
        return ok(obj("iconurl", url, "iconurl_l", url, "url", url));
    }

    /**
     * A nickname nobody has. The app reads it as ApiResponse.data, and ApiResponse is one of
     * SerializableClassRegistry's "response classes" (read from the whole body), so "data" is the name itself.
     */
    private static JsonObject randomName(State state) {
        String name = null;
        for (int tries = 0; tries < 20 && (name == null || nicknameTaken(state, name)); tries++) {
            StringBuilder sb = new StringBuilder();
            for (int i = 2 + State.random(2); i > 0; i--) sb.append(SYLLABLES[State.random(SYLLABLES.length)]);
            name = sb.toString();
        }
        return ok(new JsonPrimitive(name));
    }

    private static boolean nicknameTaken(State state, String name) {
        return state.accounts().stream().anyMatch(a -> name.equals(a.nickname));
    }

    /** 1 while the profile lacks a gender: the app then opens its complete-profile screen. */
    static int setInfo(State.Account a) {
        return a.gender == 0 ? 1 : 0;
    }

    private static int age(String birthday) {
        try {
            return Math.max(0, Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
