// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

/**
 * All the backend's data, in memory: accounts (by mobile, userid and username), session tokens, sent SMS codes,
 * third-party ids, uploaded files, the app config and the published upgrade. Other endpoints add their maps here.
 * Methods are synchronized on this object; handlers synchronize on it too for changes in several steps.
 */
public final class State {
    public static final long CODE_TTL_MS = 10 * 60 * 1000L;

    /** One account and its profile (the fields of app/model/UserInfo2 that this backend keeps). */
    public static final class Account {
        public final String userId, username;
        public String mobile, areacode = "0086", password, imToken, nickname;
        public String signtext = "", birthday = "", city = "", avatar = "", avatarLarge = "";
        public String videoPictures = "", video = "", deviceToken = "", invite = "";
        public int gender; // 0 = not set yet (then setinfo = 1: the app asks to complete the profile), 1, 2
        public long lastLogin;

        Account(String userId, String username) {
            this.userId = userId;
            this.username = username;
        }
    }

    /** An SMS code "sent" to a mobile (the real server texts it; tests read it with {@link #lastCode}). */
    public record SentCode(String mobile, String code, int type, long sentAt) { }

    public record StoredFile(String id, String ownerId, String name, String contentType, byte[] bytes) { }

    private static final SecureRandom RANDOM = new SecureRandom();
    private int nextId = 100001;
    private final Map<String, Account> byMobile = new HashMap<>(), byUserId = new HashMap<>(), byUsername = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();   // token -> userid
    private final Map<String, SentCode> codes = new HashMap<>();  // mobile -> last code sent
    private final Map<String, String> openIds = new HashMap<>();  // "type:openid" -> userid
    private final Map<String, StoredFile> files = new HashMap<>();
    /** The app config (app/model/AppConfig JSON) of /sys/init.php and of every login; set by SysEndpoints. */
    public JsonObject appConfig = new JsonObject();
    /** The published upgrade (app/model/UpgradeInfo JSON); {} = none. */
    public JsonObject upgrade = new JsonObject();

    /** For tests: publish an upgrade (upgrade: 1 = optional, 2 = forced), shown by get_new.php and sysinit. */
    public synchronized void publishUpgrade(String version, String download, int upgrade, String title, String text) {
        this.upgrade = Routes.obj("version", version, "download", download, "upgrade", upgrade, "title", title,
                "description", text);
    }

    public synchronized Account createAccount(String mobile, String password) {
        int id = nextId++;
        Account a = new Account(String.valueOf(id), String.valueOf(7000000 + id));
        a.mobile = mobile;
        a.password = normalizePassword(password);
        a.nickname = "用户" + (mobile != null && mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : a.userId);
        if (mobile != null) byMobile.put(mobile, a);
        byUserId.put(a.userId, a);
        byUsername.put(a.username, a);
        return a;
    }

    public synchronized Account byMobile(String mobile) { return mobile == null ? null : byMobile.get(mobile); }
    public synchronized Account byUserId(String userId) { return userId == null ? null : byUserId.get(userId); }
    public synchronized Account byUsername(String name) { return name == null ? null : byUsername.get(name); }

    /** An account named by its userid, username or mobile. */
    public synchronized Account byAnyName(String key) {
        Account a = byUserId(key);
        if (a == null) a = byUsername(key);
        return a != null ? a : byMobile(key);
    }

    public synchronized List<Account> accounts() { return new ArrayList<>(byUserId.values()); }

    /** The app sends RequestSigner.encryptString(password) (Base64 + newline): kept as an opaque string. */
    public static String normalizePassword(String password) {
        return password == null ? null : password.replaceAll("[\\r\\n]", "");
    }

    public synchronized boolean passwordMatches(Account a, String password) {
        return a.password != null && a.password.equals(normalizePassword(password));
    }

    /** Opens a session: a new token (the user's other tokens stay valid until logout or expiry). */
    public synchronized String newSession(Account a) {
        String token = randomHex(16);
        tokens.put(token, a.userId);
        a.lastLogin = System.currentTimeMillis();
        if (a.imToken == null) a.imToken = randomHex(16);
        return token;
    }

    /** The account of a live session: the token must be known and, when a UID is given, be that user's. */
    public synchronized Account sessionUser(String uid, String token) {
        String owner = token == null ? null : tokens.get(token);
        return owner == null || (uid != null && !uid.isEmpty() && !uid.equals(owner)) ? null : byUserId.get(owner);
    }

    public synchronized boolean isOnline(Account a) { return tokens.containsValue(a.userId); }
    public synchronized void endSession(String token) { tokens.remove(token); }
    /** For tests: every session of this user expires (its next authenticated call answers 301). */
    public synchronized void expire(String userId) { tokens.values().removeIf(userId::equals); }
    /** For tests: every session of every user expires. */
    public synchronized void expireTokens() { tokens.clear(); }

    public synchronized String sendCode(String mobile, int type) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(mobile, new SentCode(mobile, code, type, System.currentTimeMillis()));
        return code;
    }

    /** For tests: the last code "texted" to this mobile and not used yet, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.containsKey(mobile) ? codes.get(mobile).code() : null;
    }

    /** Null when the code is right (it is then used up), else the message for the app. */
    public synchronized String useCode(String mobile, String code) {
        SentCode sent = mobile == null ? null : codes.get(mobile);
        if (sent == null) return "请先获取验证码";
        if (System.currentTimeMillis() - sent.sentAt() > CODE_TTL_MS) return "验证码已过期，请重新获取";
        if (!sent.code().equals(code)) return "验证码错误";
        codes.remove(mobile);
        return null;
    }

    /** For tests (and a later bind endpoint): this third-party id (openid or unionid) logs in as the user. */
    public synchronized void linkOpenId(String type, String openid, String userId) {
        openIds.put(type + ":" + openid, userId);
    }

    public synchronized Account byOpenId(String type, String openid) {
        return byUserId(openIds.get(type + ":" + openid));
    }

    /** Keeps a file uploaded by owner and answers the URL this server serves it at (/files/ID on the request's host). */
    public String storeUpload(Req req, Account owner, Req.Part part) {
        return "http://" + req.host + "/files/" + storeFile(owner.userId, part.fileName(), part.contentType(), part.bytes()).id();
    }

    public synchronized StoredFile storeFile(String ownerId, String name, String contentType, byte[] bytes) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot).toLowerCase();
        StoredFile f = new StoredFile(randomHex(8) + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : ""), ownerId, name,
                contentType, bytes);
        files.put(f.id(), f);
        return f;
    }

    public synchronized StoredFile file(String id) { return files.get(id); }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    public static int random(int bound) { return RANDOM.nextInt(bound); }
}
