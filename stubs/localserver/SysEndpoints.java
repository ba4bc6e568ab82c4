// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * /sys/*: the app config (app/model/AppConfig) and the upgrade check (app/model/UpgradeInfo).
 * AppConfig keys: hometab/blogtab/livetab/liveshowtab (tab columns {name,title}: the model app.model.ColumnInfo is
 * missing, its keys are taken from BannerTitle and the callers realmGet$name/realmGet$title), products, sub_blogtab
 * ({title,name,textBg}), config (LiveConfig: lgmode = hidden login types, limited, qq, liveshow, livemode),
 * hotcellbutton, icons (key -> Photo {url,w,h}), upgrade.
 */
final class SysEndpoints {
    static void register(Routes routes, State state) {
        state.appConfig = defaultConfig();
        routes.add("/sys/init.php", req -> Routes.ok(config(state)));
        routes.add("/sys/ext/get_new.php", req -> upgradeReply(state));
        routes.add("/bkdm.php", req -> {
            // the backup host list: the host this server is reached on
            String host = req.header("Host") == null ? "127.0.0.1" : req.header("Host").replaceAll(":\\d+$", "");
            com.google.gson.JsonArray hosts = new com.google.gson.JsonArray();
            hosts.add(host);
            return Routes.ok(Routes.obj("hosts", hosts));
        });
    }

    /** The config as the app reads it: the stored config plus the published upgrade. */
    static JsonObject config(State state) {
        synchronized (state) {
            JsonObject c = state.appConfig.deepCopy();
            c.add("upgrade", state.upgrade.deepCopy());
            return c;
        }
    }

    /**
     * The published upgrade, or {} when there is none (AboutActivity shows the dialog only for a non-empty one).
     * UpgradeInfo is in SerializableClassRegistry's "no wrap" list, so its fields are also given at the top level:
     * the reply reads the same whether the app's converter takes "data" or the whole body.
     */
    private static JsonObject upgradeReply(State state) {
        JsonObject up;
        synchronized (state) {
            up = state.upgrade.deepCopy();
        }
        JsonObject reply = Routes.ok(up);
        for (String key : up.keySet()) if (!reply.has(key)) reply.add(key, up.get(key));
        return reply;
    }

    static JsonObject defaultConfig() {
        return JsonParser.parseString("""
                {"hometab": [{"name": "recommend", "title": "推荐"}, {"name": "new", "title": "新人"},
                             {"name": "discovery", "title": "发现"}],
                 "blogtab": [{"name": "hot", "title": "热门"}, {"name": "new", "title": "最新"},
                             {"name": "follow", "title": "关注"}],
                 "livetab": [], "liveshowtab": [], "products": [], "hotcellbutton": [], "icons": {},
                 "sub_blogtab": [{"title": "#今日话题", "name": "topic", "textBg": "#FF7A9C"}],
                 "config": {"lgmode": [], "limited": 0, "qq": "", "liveshow": 0, "livemode": ""}}
                """).getAsJsonObject();
    }
}
