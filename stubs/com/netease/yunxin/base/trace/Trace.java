// Stand-in for the NetEase "yunxin base" utility library (not served): written from the com/netease/nrtc callers, see README.
package com.netease.yunxin.base.trace;

import android.util.Log;

/** The SDK's log: writes to android.util.Log; the (tag, id, msg) form puts the id before the message. */
public final class Trace {
    private Trace() {}

    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }

    public static void d(String tag, long id, String msg) { Log.d(tag, "[" + id + "] " + msg); }
    public static void i(String tag, long id, String msg) { Log.i(tag, "[" + id + "] " + msg); }
    public static void w(String tag, long id, String msg) { Log.w(tag, "[" + id + "] " + msg); }
    public static void e(String tag, long id, String msg) { Log.e(tag, "[" + id + "] " + msg); }
}
