package app.log;

import android.util.Log;

/**
 * The app's logger: AppLogger.tag(name).withDefaults().build() makes a Logger.
 */
public class AppLogger {

    private static final String DEFAULT_TAG = "MoChat";

    private String tag;

    public static void log(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static AppLogger tag(String tag) {
        AppLogger builder = new AppLogger();
        builder.tag = tag;
        return builder;
    }

    public AppLogger withDefaults() {
        if (tag == null || tag.isEmpty()) tag = DEFAULT_TAG;
        return this;
    }

    public Logger build() {
        return new Logger(tag);
    }
}
