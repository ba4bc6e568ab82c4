package app.resource;

import android.util.Log;

import java.util.Map;

/** The app's usage events (screens shown, actions): written to the log; no analytics service is reached. */
public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void track(String event, Map<String, String> properties) {
        Log.i("Analytics", event + (properties == null ? "" : " " + properties));
    }
}
