// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static localserver.Routes.ERROR;
import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;
import static localserver.Routes.tell;

/**
 * /nearby/blogs*: blogs (app/network/api/NearbyApi, called through app/call/RemoteApi). Users publish blogs
 * (text, pictures, a video), every tab lists all blogs newest first ("follow": those of the users one follows; "myblog": one's
 * own), users like a blog once and comment on it (optionally replying to a comment); the blog's author gets a notice
 * of each (new_comments); a profile (/user/viewinfo.php) carries the user's blogs. The IM custom notification
 * TOOLTIP_DOT tells a blog's author of another user's comment or like (blog_comment: the number of notices not read
 * yet) and a user's followers of a new blog (new_blogs: the number added since they last opened the follow column).
 */
public final class BlogEndpoints {

    /** A published blog. */
    public static final class Blog {
        public final String id, userId, description, pictures, videoUrl;
        public final long at = System.currentTimeMillis();
        public final Set<String> likedBy = new HashSet<>();
        /** user -> when they liked it. */
        final Map<String, Long> likedAt = new HashMap<>();
        public final List<Comment> comments = new ArrayList<>();
        public boolean deleted;

        Blog(String id, String userId, String description, String pictures, String videoUrl) {
            this.id = id;
            this.userId = userId;
            this.description = description;
            this.pictures = pictures;
            this.videoUrl = videoUrl;
        }
    }

    /** A comment on a blog. */
    public static final class Comment {
        public final String id, userId, content, replyTo;
        public final long at = System.currentTimeMillis();

        Comment(String id, String userId, String content, String replyTo) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.replyTo = replyTo;
        }
    }

    /** The blogs of one server. */
    public static final class Blogs {
        private final List<Blog> blogs = new ArrayList<>();
        /** userid -> notices not read yet; userid -> new blogs of followed users not seen yet. */
        private final Map<String, Integer> unreadNews = new HashMap<>(), newBlogs = new HashMap<>();

        /** For tests: every blog published (deleted too), oldest first. */
        public synchronized List<Blog> blogs() {
            return new ArrayList<>(blogs);
        }

        synchronized Blog find(String id) {
            for (Blog b : blogs) if (b.id.equals(id) && !b.deleted) return b;
            return null;
        }
    }

    private static final Map<State, Blogs> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    /** The blogs of this server's state. */
    public static Blogs blogs(State state) {
        return ALL.computeIfAbsent(state, s -> new Blogs());
    }

    static void register(Routes routes, State state) {
        Blogs all = blogs(state);
        routes.addAuth("/nearby/blogs.php", (req, me) -> list(state, all, req, me));
        routes.addAuth("/nearby/blogs/detail.php", (req, me) -> detail(state, all, req, me));
        routes.addAuth("/nearby/blogs/comments.php", (req, me) -> comments(state, all, req));
        routes.addAuth("/nearby/blogs/add_comments.php", (req, me) -> addComment(all, req, me));
        routes.addAuth("/nearby/blogs/praise.php", (req, me) -> praise(all, req, me));
        routes.addAuth("/nearby/blogs/delete.php", (req, me) -> delete(all, req, me));
        routes.addAuth("/nearby/blogs/add.php", (req, me) -> add(state, all, req, me));
        routes.addAuth("/nearby/blogs/upload.php", (req, me) -> upload(state, req, me));
        routes.addAuth("/nearby/blogs/new_comments.php", (req, me) -> news(state, all, req, me));
        routes.addAuth("/nearby/daily_share.php", (req, me) -> ok(obj("code", 0, "info", "分享成功")));
        // /user/viewinfo.php answers "blog": {title, list} with the user's blogs, newest first (FriendBlogActivity)
        routes.extendProfile("/user/viewinfo.php", state, (me, id, d) -> {
            if (me == null) return;
            JsonArray arr = new JsonArray();
            for (Blog b : newestFirst(all)) if (b.userId.equals(id)) arr.add(blog(state, b, me));
            JsonObject topic = obj("title", "动态", "subtitle", "");
            topic.add("list", arr);
            d.add("blog", topic);
        });
    }

    private static List<Blog> newestFirst(Blogs all) {
        List<Blog> shown = new ArrayList<>();
        synchronized (all) {
            for (int i = all.blogs.size() - 1; i >= 0; i--) if (!all.blogs.get(i).deleted) shown.add(all.blogs.get(i));
        }
        return shown;
    }

    /**
     * Fields offset, limit: the comments and likes of others on my blogs, newest first (app/model/dynamic/
     * DynamicComment: userid, nickname, avatar, time, msg, blogid, picturelist, video_url).
     */
    private static JsonObject news(State state, Blogs all, Req req, State.Account me) {
        int offset = num(req.str("offset"), 0), limit = num(req.str("limit"), 20);
        List<Object[]> items = new ArrayList<>(); // {at, blog, userId, msg}
        synchronized (all) {
            if (offset == 0) all.unreadNews.remove(me.userId);
            for (Blog b : all.blogs) {
                if (b.deleted || !b.userId.equals(me.userId)) continue;
                for (Comment c : b.comments) if (!c.userId.equals(me.userId)) items.add(new Object[]{c.at, b, c.userId, c.content});
                for (Map.Entry<String, Long> l : b.likedAt.entrySet())
                    if (!l.getKey().equals(me.userId)) items.add(new Object[]{l.getValue(), b, l.getKey(), "赞了你的动态"});
            }
        }
        items.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
        JsonArray arr = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + limit; i++) {
            Object[] it = items.get(i);
            Blog b = (Blog) it[1];
            JsonObject p = UserEndpoints.profile(state, state.byUserId((String) it[2]));
            JsonObject o = obj("userid", it[2], "nickname", p.get("nickname").getAsString(), "avatar", p.get("avatar").getAsString(),
                    "time", Routes.monthDayTime((Long) it[0]),
                    "msg", it[3], "blogid", b.id, "video_url", b.videoUrl);
            JsonArray pics = new JsonArray();
            for (String u : b.pictures.split(",")) if (!u.isEmpty()) pics.add(u);
            o.add("picturelist", pics);
            arr.add(o);
        }
        return ok(arr);
    }

    /** Fields tab, offset, limit: app/model/dynamic/DynamicBlogList. */
    private static JsonObject list(State state, Blogs all, Req req, State.Account me) {
        String tab = req.str("tab");
        int offset = num(req.str("offset"), 0), limit = num(req.str("limit"), 20);
        List<Blog> shown = new ArrayList<>();
        if ("follow".equals(tab) && offset == 0) synchronized (all) { all.newBlogs.remove(me.userId); }
        for (Blog b : newestFirst(all))
            if ("follow".equals(tab) ? ProfileEndpoints.of(state).isFollowing(me.userId, b.userId)
                    : !"myblog".equals(tab) || b.userId.equals(me.userId)) shown.add(b);
        JsonArray arr = new JsonArray();
        for (int i = offset; i < shown.size() && i < offset + limit; i++) arr.add(blog(state, shown.get(i), me));
        return ok(obj("blogs", arr));
    }

    private static JsonObject detail(State state, Blogs all, Req req, State.Account me) {
        Blog b = all.find(req.str("blogid"));
        if (b == null) return fail(ERROR, "该动态已删除");
        return ok(obj("blog", blog(state, b, me)));
    }

    private static JsonObject comments(State state, Blogs all, Req req) {
        Blog b = all.find(req.str("blogid"));
        if (b == null) return fail(ERROR, "该动态已删除");
        int offset = num(req.str("offset"), 0), limit = num(req.str("limit"), 20);
        JsonArray arr = new JsonArray();
        synchronized (all) {
            for (int i = offset; i < b.comments.size() && i < offset + limit; i++)
                arr.add(comment(state, b, b.comments.get(i), i + 1));
        }
        return ok(arr);
    }

    private static JsonObject addComment(Blogs all, Req req, State.Account me) {
        Blog b = all.find(req.str("blogid"));
        if (b == null) return fail(ERROR, "该动态已删除");
        String content = req.str("content");
        if (content == null || content.trim().isEmpty()) return fail(ERROR, "请输入评论内容");
        String reply = req.str("replyto_id");
        synchronized (all) {
            b.comments.add(new Comment(State.randomHex(6), me.userId, content,
                    reply == null || reply.isEmpty() || "null".equals(reply) ? null : reply));
        }
        tellAuthor(all, b, me, "评论了你的动态");
        return ok(obj("code", 0, "info", "评论成功"));
    }

    private static JsonObject praise(Blogs all, Req req, State.Account me) {
        Blog b = all.find(req.str("blogid"));
        if (b == null) return fail(ERROR, "该动态已删除");
        synchronized (all) {
            if (!b.likedBy.add(me.userId)) return fail(ERROR, "已经赞过了");
            b.likedAt.put(me.userId, System.currentTimeMillis());
        }
        tellAuthor(all, b, me, "赞了你的动态");
        return ok(obj("code", 0, "info", "点赞成功"));
    }

    private static JsonObject delete(Blogs all, Req req, State.Account me) {
        Blog b = all.find(req.str("blogid"));
        if (b == null) return fail(ERROR, "该动态已删除");
        if (!b.userId.equals(me.userId)) return fail(ERROR, "只能删除自己的动态");
        b.deleted = true;
        return ok(obj("code", 0, "info", "删除成功"));
    }

    /** Fields description, pictures (comma separated URLs), video_url, locked. */
    private static JsonObject add(State state, Blogs all, Req req, State.Account me) {
        String d = given(req, "description"), p = given(req, "pictures"), v = given(req, "video_url");
        if (d == null && p == null && v == null) return fail(ERROR, "请添加你要发布的内容~");
        synchronized (all) {
            all.blogs.add(new Blog(State.randomHex(6), me.userId, d == null ? "" : d, p == null ? "" : p, v == null ? "" : v));
        }
        for (State.Account a : state.accounts()) {
            if (!ProfileEndpoints.of(state).isFollowing(a.userId, me.userId)) continue;
            int n;
            synchronized (all) { n = all.newBlogs.merge(a.userId, 1, Integer::sum); }
            tell(a.userId, obj("cmd", "TOOLTIP_DOT", "position", "new_blogs", "number", n));
        }
        return ok(obj("code", 0, "info", "发布成功"));
    }

    /** Tells the blog's author (unless it is me) of my comment or like: TOOLTIP_DOT blog_comment with my nickname and avatar. */
    private static void tellAuthor(Blogs all, Blog b, State.Account me, String what) {
        if (b.userId.equals(me.userId)) return;
        int n;
        synchronized (all) { n = all.unreadNews.merge(b.userId, 1, Integer::sum); }
        tell(b.userId, obj("cmd", "TOOLTIP_DOT", "position", "blog_comment", "number", n, "content", me.nickname + what,
                "nickname", me.nickname, "avatar", me.avatar));
    }

    /** Multipart, one file part: stores it, answers its URL as "url". */
    private static JsonObject upload(State state, Req req, State.Account me) {
        Req.Part part = req.file("file");
        if (part == null) part = req.file("image");
        if (part == null) part = req.file("video");
        if (part == null) return fail(ERROR, "请选择要上传的文件");
        String url = state.storeUpload(req, me, part);
        return ok(obj("url", url, "iconurl", url));
    }

    /** com/dalretec/modellib/data/model/dynamic/DynamicModel. */
    private static JsonObject blog(State state, Blog b, State.Account me) {
        JsonObject p = UserEndpoints.profile(state, state.byUserId(b.userId));
        JsonArray pics = new JsonArray();
        if (!b.pictures.isEmpty()) for (String s : b.pictures.split(",")) if (!s.isEmpty()) pics.add(s);
        JsonArray latest = new JsonArray();
        int n;
        synchronized (blogs(state)) {
            n = b.comments.size();
            for (int i = 0; i < n; i++) latest.add(comment(state, b, b.comments.get(i), i + 1));
        }
        JsonObject o = obj("blogid", b.id, "userid", b.userId, "nickname", p.get("nickname").getAsString(),
                "avatar", p.get("avatar").getAsString(), "gender", p.get("gender").getAsInt(),
                "age", p.get("age").getAsString(), "description", b.description, "pictures", b.pictures,
                "video_url", b.videoUrl, "lasttime", ago(b.at), "city", "", "views", "0", "comments", String.valueOf(n),
                "praises", b.likedBy.size(), "praised", b.likedBy.contains(me.userId) ? 1 : 0, "shares", 0,
                "vip", "0");
        o.add("picturelist", pics);
        o.add("blog_comment", latest);
        return o;
    }

    private static JsonObject comment(State state, Blog b, Comment c, int floor) {
        JsonObject p = UserEndpoints.profile(state, state.byUserId(c.userId));
        JsonObject o = obj("id", c.id, "blog_id", b.id, "userid", c.userId, "nickname", p.get("nickname").getAsString(),
                "avatar", p.get("avatar").getAsString(), "gender", p.get("gender").getAsInt(),
                "age", p.get("age").getAsString(), "content", c.content, "dateline", String.valueOf(c.at / 1000),
                "floor", floor, "replyto_id", c.id); // the id a reply to this comment names (BlogDetailActivity.onItemClick)
        if (c.replyTo != null) {
            for (Comment r : b.comments) {
                if (r.id.equals(c.replyTo)) {
                    JsonObject rp = UserEndpoints.profile(state, state.byUserId(r.userId));
                    o.addProperty("replyto_userid", r.userId);
                    o.addProperty("replyto_nickname", rp.get("nickname").getAsString());
                    o.addProperty("replyto_content", r.content);
                }
            }
        }
        return o;
    }

    /** How long ago, as a blog's time shows it. */
    private static String ago(long at) {
        long minutes = (System.currentTimeMillis() - at) / 60000;
        return minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes < 24 * 60 ? minutes / 60 + "小时前"
                : Routes.monthDayTime(at);
    }

    private static int num(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String given(Req req, String name) {
        String v = req.str(name);
        return v == null || "null".equals(v) || v.isEmpty() ? null : v;
    }
}
