package app.task.pool;

import android.content.Context;
import android.os.Handler;

/**
 * The handler of the main thread, shared by the task pool.
 */
public class HandlerProvider {

    private static Handler handler;

    public static synchronized Handler get(Context context) {
        if (handler == null) handler = new Handler(context.getMainLooper());
        return handler;
    }
}
