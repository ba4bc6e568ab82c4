// Stand-in for the NetEase IM SDK's internal log (not served): writes to android.util.Log.
package com.netease.nimlib.log.core.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg, Throwable t) {
        Log.i(tag, msg, t);
    }
}
