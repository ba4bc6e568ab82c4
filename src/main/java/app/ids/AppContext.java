package app.ids;

import android.app.Application;
import android.content.Context;

/**
 * The running Application, set once when it starts.
 */
public final class AppContext {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context get() {
        return application;
    }
}
