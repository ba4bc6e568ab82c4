/*
 * Turns a JSON document into a map with up to two entries, "default" and "extra", each a flat map
 * of validated key/value pairs. parse reads the whole stream into one string. parseSection then
 * copies each key of a section through verify and drops keys for which verify returns null.
 * setFilterKeys narrows which named sub-objects of each section are merged; with no filter keys,
 * every key of the section is kept.
 */
package com.netease.nrtc.config;

import android.text.TextUtils;

import com.netease.yunxin.base.trace.Trace;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigParser extends ConfigParser {
    /**
     * Names of sub-objects to merge from each section; an empty list means extract everything.
     * setFilterKeys keeps it free of empty and duplicate names.
     */
    private final List<String> filterKeys;

    public JsonConfigParser(Builder builder) {
        super(builder);
        filterKeys = new ArrayList<>(0);
    }

    public void setFilterKeys(List<String> keys) {
        // Clearing first means a null or empty list puts the parser back into extract-all mode.
        filterKeys.clear();
        if (keys != null && keys.size() > 0) {
            for (String key : keys) {
                if (!TextUtils.isEmpty(key) && !filterKeys.contains(key)) {
                    filterKeys.add(key);
                }
            }
        }
    }

    @Override
    public Map<String, Object> parseFile(String path) throws IOException {
        // The file stream is closed by parse when it closes its reader.
        return parse(new FileInputStream(path));
    }

    @Override
    public Map<String, Object> parse(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        // Lines are joined without separators, so line breaks vanish from the text handed to
        // JSONObject.
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        br.close();
        if (sb.length() > 0)//按json对象解析
        {
            JSONObject json;
            try {
                json = new JSONObject(sb.toString());
            } catch (JSONException e) {
                Trace.e("JsonParser", "parse error: " + e.getMessage());
                // Blank and malformed input both yield an immutable empty map, which callers can
                // test with isEmpty.
                return Collections.emptyMap();
            }

            Map<String, Object> data = new HashMap<>();

            // filter sections by the configured keys; if none are set,
            // the whole section is parsed
            boolean extractAll = filterKeys.size() == 0;

            // isNull is true for an absent key or a JSON null; a non-object value makes
            // optJSONObject return null, so that section is skipped as well.
            if (!json.isNull("default")) {
                JSONObject defObj = json.optJSONObject("default");
                if (defObj != null) {
                    Map<String, Object> sub = new HashMap<>();
                    if (!extractAll) {
                        // Example: filter keys audio and video with default
                        // {"audio":{"a":1},"video":{"b":2},"net":{"c":3}} give the default map
                        // {"a":1,"b":2}. A missing sub-object adds nothing, and when two
                        // sub-objects share a key, the later one's value is kept.
                        for (String section : filterKeys) {
                            sub.putAll(parseSection(defObj.optJSONObject(section)));
                        }
                    } else {
                        sub.putAll(parseSection(defObj));
                    }
                    data.put("default", sub);
                }
            }
            if (!json.isNull("extra")) {
                JSONObject extraObj = json.optJSONObject("extra");
                if (extraObj != null) {
                    Map<String, Object> sub = new HashMap<>();
                    if (!extractAll) {
                        for (String section : filterKeys) {
                            sub.putAll(parseSection(extraObj.optJSONObject(section)));
                        }
                    } else {
                        sub.putAll(parseSection(extraObj));
                    }
                    data.put("extra", sub);
                }
            }

            return data;
        } else {
            return Collections.emptyMap();
        }
    }

    /**
     * Returns an empty map for null, so callers can merge a missing sub-object without a check.
     */
    private Map<String, Object> parseSection(JSONObject obj) {
        if (obj == null) {
            return Collections.emptyMap();
        }
        Iterator<String> it = obj.keys();
        Map<String, Object> result = new HashMap<>();
        while (it.hasNext()) {
            String key = it.next();
            Object val = obj.opt(key);
            // verify may replace the value; only non-null results are stored.
            if ((val = verify(key, val)) != null) {
                result.put(key, val);
            } else {
                Trace.w("JsonParser", "verify fails, discard by key -> " + key);
            }
        }
        return result;
    }

}
