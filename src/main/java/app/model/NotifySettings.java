package app.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.util3.GsonUtils;

/**
 * The user's message alert settings, kept in the app's settings (PropertiesUtil, SpKey.NOTIFY_SETTINGS).
 */
public class NotifySettings {
    @SerializedName("msgRing")
    public boolean msgRing = true;

    @SerializedName("msgVibrate")
    public boolean msgVibrate = true;

    @SerializedName("callRing")
    public boolean callRing = true;

    @SerializedName("callVibrate")
    public boolean callVibrate = true;

    @SerializedName("msgFloat")
    public boolean msgFloat = true;

    /** The saved settings (the defaults when none were saved). */
    public static NotifySettings getInstance() {
        String json = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.NOTIFY_SETTINGS, null);
        // Missing or empty saved JSON, or a null parse result, gives the all-true defaults. Fields
        // absent from the saved JSON keep their true initial values because Gson builds the object
        // through the constructor.
        NotifySettings settings = TextUtils.isEmpty(json) ? null : GsonUtils.parseObject(json, NotifySettings.class);
        return settings != null ? settings : new NotifySettings();
    }

    public void save() {
        // Writes the whole object. getInstance returns a new copy each time, so changes are only
        // kept once save is called.
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.NOTIFY_SETTINGS, GsonUtils.toJson(this));
    }

    /** Whether a new message from this account shows as a floating view over the app (only while it is on screen). */
    public boolean shouldShowFloat(String account) {
        // This is also false for a null or empty account, and when BaseApplication has no
        // instance.
        return msgFloat && !TextUtils.isEmpty(account)
                && BaseApplication.getInstance() != null && !BaseApplication.getInstance().isBackground();
    }

    /** Whether new messages make no sound. */
    public boolean isSilent() {
        return !msgRing;
    }
}
