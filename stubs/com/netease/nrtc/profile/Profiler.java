// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.profile;

import com.netease.yunxin.base.trace.Trace;

/** Performance marks of the engine, logged when profiling is on. */
public final class Profiler {
    private static final Profiler instance = new Profiler();
    private volatile boolean enabled;

    private Profiler() {}

    public static Profiler getInstance() { return instance; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void mark(String group, String name, String value, int flags) {
        if (enabled) Trace.d("Profiler", group + "/" + name + " mark " + value);
    }

    public void record(String group, String name, String key, String value, int flags) {
        if (enabled) Trace.d("Profiler", group + "/" + name + " " + key + "=" + value);
    }
}
