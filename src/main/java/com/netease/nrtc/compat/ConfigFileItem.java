/*
 * Loads settings from a config file through the config's parser and applies the map stored under
 * its "default" key. Results are cached with Java serialization in a sibling file named after the
 * config plus "_config". The cache holds the source file's last-modified time followed by the
 * parsed map. A cache whose timestamp equals the file's is used without parsing, a stale one falls
 * through to a fresh parse, and an unreadable one is deleted first. IO failures are logged rather
 * than thrown.
 */
package com.netease.nrtc.compat;

import android.os.SystemClock;

import com.netease.nrtc.config.ConfigParser;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.StreamUtils;
import com.netease.yunxin.base.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * Item fetch settings from a config file.
 */
public class ConfigFileItem extends CompatItem {

    private final String path;
    private final ConfigParser parser;
    private final String name;

    public ConfigFileItem(String path, CompatConfig config) {
        super(config);
        this.path = path;
        this.parser = config.parser;
        this.name = config.name;
        // populate() runs only after the three fields are set, because it reads all of them.
        populate();
    }

    @Override
    public void populate() {
        // Without a parser, a path, or a readable file nothing is applied, and each case only logs
        // an error.
        if (parser == null) {
            Trace.e("Compat", "prepare " + name + " config error: no parser!");
            return;
        }

        if (StringUtils.isBlank(path)) {
            Trace.e("Compat", "prepare " + name + " config error: file path is blank!");
            return;
        }

        long start = SystemClock.elapsedRealtime();

        File file = new File(path);

        if (!file.exists() || !file.isFile() || !file.canRead()) {
            Trace.e("Compat", "prepare " + name + " config error: file error!");
            return;
        }

        // The cache lives beside the source file, so one folder holds both.
        File configFolder = file.getParentFile();

        File cache = new File(configFolder, name + "_config");
        if (cache.exists() && cache.isFile() && cache.canRead()) {

            ObjectInputStream is = null;

            try {
                is = new ObjectInputStream(new FileInputStream(cache));

                // The stored timestamp comes first in the stream. It must equal the file's current
                // lastModified for the cached map to be used, so changing the file makes the cache
                // stale.
                long timestamp = is.readLong();
                if (file.lastModified() == timestamp) {
                    Map<String, Object> o = (Map<String, Object>) is.readObject();
                    if (o != null) {
                        //noinspection unchecked
                        Map<String, Object> defaults = (Map<String, Object>) o.get("default");
                        if (defaults != null)
                            apply(defaults, false);
                    }

                    Trace.i("Compat", "prepare " + name + " config from cache used " +
                            (SystemClock.elapsedRealtime() - start) + " ms");

                    // A cache hit returns here and skips parsing. On a timestamp mismatch control
                    // falls through to parse the file and rewrite the cache.
                    return; // cache hit !
                }
            } catch (IOException | ClassNotFoundException e) {
                // A cache that cannot be read is removed, and the code continues to a fresh parse
                // below.
                cache.delete(); // delete file and go through
                Trace.e("Compat", "prepare " + name + " config from cache error: exception " + e.getMessage());
            } finally {
                StreamUtils.closeQuietly(is);
            }
        }

        ObjectOutputStream os = null;
        try {
            // A null map from the parser is still written to the cache. Later runs with the same
            // timestamp then read null and apply nothing.
            Map<String, Object> o = parser.parse(path);
            if (o != null) {
                //noinspection unchecked
                Map<String, Object> defaults = (Map<String, Object>) o.get("default");
                if (defaults != null)
                    apply(defaults, false);
            }

            if (cache.exists()) {
                cache.delete();
            }

            os = new ObjectOutputStream(new FileOutputStream(cache));
            // Written in the order the read path expects: the timestamp first, then the map.
            os.writeLong(file.lastModified());
            os.writeObject(o);
            os.flush();
            Trace.i("Compat", "prepare " + name + " config from file used " +
                    (SystemClock.elapsedRealtime() - start) + " ms");

        } catch (IOException e) {
            // Parse or write failures are logged, and any defaults applied before the failure stay
            // applied.
            Trace.e("Compat", "prepare " + name + " config from file error: " + e.getMessage());
        } finally {
            StreamUtils.closeQuietly(os);
        }
    }

}
