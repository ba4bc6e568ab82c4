/*
 * Keeps a named compat config in memory from a local cache file, and refreshes that file from a
 * server in the background. The constructor runs loadConfig. It reads the cache as a version code,
 * an ETag and a serialized map, then applies the "default" section and, when allowed, the "extra"
 * section through applyConfig. It starts fetchFromServer on a new thread when the cache is stale,
 * comes from another version, or extra was applied. fetchFromServer writes a new cache in the same
 * field order, so fetched data is only applied on a later load. Cache reads, renames and timestamp
 * updates all hold the CompatLoader class lock.
 */
package com.netease.nrtc.compat;

import com.netease.nrtc.config.ConfigParser;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.StreamUtils;
import com.netease.yunxin.base.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class CompatLoader extends CompatItem {

    /**
     * Cache age limit in milliseconds; loadConfig compares it with the current time minus the
     * cache file's last-modified time.
     */
    private final long maxAgeMillis;
    private final String url;
    private final String cachePath;
    private final String configName;
    private final ConfigParser parser;

    public CompatLoader(String url, String cachePath, long maxAge, CompatConfig config) {
        super(config);
        this.url = url;
        this.cachePath = cachePath;
        maxAgeMillis = maxAge;
        parser = config.parser;
        configName = config.name;
        // Runs during construction, so every field above must already be set; the config applied
        // here comes from the cache only, since the server fetch runs on its own thread.
        loadConfig();
    }

    /**
     * Each call starts a new thread; the fetched result lands only in the cache file, not in
     * memory.
     */
    private void refreshInBackground(File file, String etag) {
        new Thread(() -> fetchFromServer(file, etag)).start();
    }

    public void loadConfig() {
        // A missing parser, url or cache path logs and returns, so nothing is applied and no
        // refresh is started.
        if (parser == null) {
            Trace.e("Compat", "prepare " + configName + " config error: no parser!");
            return;
        }
        if (StringUtils.isBlank(url)) {
            Trace.e("Compat", "prepare " + configName + " config error: url is blank!");
            return;
        }
        if (StringUtils.isBlank(cachePath)) {
            Trace.e("Compat", "prepare " + configName + " config error: cache path is blank!");
            return;
        }
        final File cache = new File(cachePath, configName + "_config");

        // These defaults hold when no cache is read: now stays 0, so the computed age is the full
        // current epoch time and exceeds any practical limit, and a null etag sends no
        // If-None-Match header.
        long now = 0;
        String etag = null;
        int version = 0;

        // first, read local cache data
        Map<String, Object> data;
        // Locked on the class so a background rename in fetchFromServer cannot swap the file
        // mid-read; the read order int, UTF, object must match the write order in fetchFromServer.
        synchronized (CompatLoader.class) {
            if (cache.exists() && cache.isFile() && cache.canRead()) {
                ObjectInputStream ois = null;
                data = null;
                try {
                    long t = System.currentTimeMillis();
                    ois = new ObjectInputStream(new FileInputStream(cache));
                    version = ois.readInt();
                    etag = ois.readUTF();
                    data = (Map<String, Object>) ois.readObject();
                    now = cache.lastModified();
                    Trace.i("Compat", "prepare " + configName + " config from cache used " + (System.currentTimeMillis() - t) + "");
                } catch (Exception e) {
                    Trace.e("Compat", "prepare " + configName + " config from cache error:" + e.getMessage());
                    // An unreadable or corrupt cache is removed; data stays null and now stays 0,
                    // so a refresh follows.
                    cache.delete();
                } finally {
                    StreamUtils.closeQuietly(ois);
                }
            } else {
                data = null;
            }
        }

        // then, flush config to memory
        boolean hasExtra = false;
        if (data != null) {
            Map<String, Object> map = (Map<String, Object>) data.get("default");
            if (map != null) {
                applyConfig(map, false);
            }
            // load extra config only if the cached version code matches and it is the official config
            map = (Map<String, Object>) data.get("extra");
            // Extra entries are applied only when the cache was written by the same version code
            // and this loader is named "official"; applying them also forces a refresh on every
            // load.
            if (map != null && !map.isEmpty() && version == IRtcEngine.versionCode() && configName.equals("official")) {
                applyConfig(map, true);
                hasExtra = true;
            }
        }
        // Example: with maxAgeMillis 3600000 and a cache touched 7200000 ms ago, diff is 7200000,
        // which exceeds the limit and triggers a refresh.
        long diff = System.currentTimeMillis() - now;
        // refresh if the cache is missing or too old, the version code changed, or extra (gray) config was applied
        Trace.i("Compat", configName + " compat need refresh ? (interval=" + diff + "" + version + ", currentVer=" + IRtcEngine.versionCode() + ", gray=" + hasExtra + ")");
        if (diff > maxAgeMillis || version != IRtcEngine.versionCode() || hasExtra) {
            refreshInBackground(cache, etag);
        }
    }

    private void fetchFromServer(File cache, String etag) {
        HttpURLConnection connection;
        InputStream inputStream;
        ObjectOutputStream oos = null;
        Map<String, Object> data;
        String newEtag;
        boolean isSuccessful;
        int code;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            // The stored ETag makes the request conditional, so an unchanged config comes back as
            // 304 with no body.
            if (StringUtils.isNotEmpty(etag)) {
                connection.setRequestProperty("If-None-Match", etag);
                Trace.i("Compat", "request new " + configName + " compat from server(" + etag + ")");
            }
            code = connection.getResponseCode();
            // The temp file is written beside the cache so renameTo stays within one directory;
            // the timestamp suffix keeps names apart across fetches.
            File tempFile = new File(cache.getParentFile(), "config_temp_" + System.currentTimeMillis());
            if (code == 200) {
                inputStream = connection.getInputStream();
                data = parser.parse(inputStream);
                newEtag = connection.getHeaderField("ETag");
                connection.disconnect();
                // An empty map, which the JSON parser returns for blank or malformed input, leaves
                // the old cache in place.
                if (!data.isEmpty()) {
                    tempFile.deleteOnExit();
                    oos = new ObjectOutputStream(new FileOutputStream(tempFile));
                    oos.writeInt(IRtcEngine.versionCode());
                    oos.writeUTF(newEtag == null ? "" : newEtag);
                    oos.writeObject(data);
                    oos.flush();
                    synchronized (CompatLoader.class) {
                        cache.deleteOnExit();
                        // Renaming under the class lock replaces the cache while no reader holds
                        // it; a failed rename is only logged.
                        isSuccessful = tempFile.renameTo(cache);
                    }
                    Trace.i("Compat", "prepare " + configName + " config from server: updated (" + newEtag + ") , rename : " + isSuccessful);
                } else {
                    Trace.i("Compat", "prepare " + configName + " config from server: flush error");
                }
            } else if (code == 304) {
                synchronized (CompatLoader.class) {
                    // Touching the timestamp on 304 restarts the maxAgeMillis window without
                    // rewriting the data.
                    cache.setLastModified(System.currentTimeMillis());
                }
                Trace.i("Compat", "prepare " + configName + " config from server: unmodified");
            } else {
                Trace.i("Compat", "prepare " + configName + " config from server: http error code " + code);
            }
        } catch (Exception e) {
            Trace.e("Compat", "prepare " + configName + " config from server: " + e.getMessage());
        } finally {
            StreamUtils.closeQuietly(oos);
        }
    }
}
