package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.ids.AppContext;

/**
 * The app's key-value settings, kept in its shared preferences.
 */
public class PropertiesUtil {

    public interface SpKey {
        String DEVICE_TOKEN = "device_token";
        String FIRST_IN_LOGIN = "first_in_login";
        String FIRST_START = "first_start";
        String ONE_LOGIN = "one_login";
        String LAST_TEAM_USER = "last_team_user";
        String LAST_COMBO_GIFT = "last_combo_gift"; // the last combo gift of a call
        /** The team room's message type last chosen: 0 plain, 1 barrage, 2 pinned. */
        String TEAM_MSG_TYPE = "team_msg_type";
        String NOTIFY_SETTINGS = "notify_settings";
        /** The pictures picked for a bottle or a blog (a JSON list of LocalMedia). */
        String SELECT_PIC = "select_pic";
        /** Home lists show their cached page before the network answer. */
        String READ_CACHE = "read_cache";
        /** The config's "limited" mode: calls and some prompts are hidden. */
        String LIMITED = "limited";
        /** The home tab has not yet asked for the notification permission. */
        String FIRST_NOTIFY = "first_notify";
        /** The recent gift receivers of a club (format with the club id). */
        String CLUB_COMBO_USER = "club_combo_user_%s";
        /** The beauty preview's smoothing level, 0-5, and colour filter strength, 0-1. */
        String BEAUTY_LEVEL = "beauty_level";
        String FILTER_LEVEL = "filter_level";
    }

    private static PropertiesUtil instance;
    private final SharedPreferences preferences;

    private PropertiesUtil(Context context) {
        preferences = context.getSharedPreferences("mochat_properties", Context.MODE_PRIVATE);
    }

    public static synchronized PropertiesUtil getInstance() {
        if (instance == null) instance = new PropertiesUtil(AppContext.getContext());
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public PropertiesUtil putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        return this;
    }

    public PropertiesUtil setBoolean(String key, boolean value) {
        return putBoolean(key, value);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public PropertiesUtil setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
        return this;
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public PropertiesUtil setFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
        return this;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public PropertiesUtil putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
        return this;
    }

    public PropertiesUtil setString(String key, String value) {
        return putString(key, value);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    // team room
    public PropertiesUtil putInt(String key, int value) {
        return setInt(key, value);
    }
}
