// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.profile;

/** The receive-side profiler: the same marks as Profiler. */
public final class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();

    private ProfileManager() {}

    public static ProfileManager getInstance() { return instance; }

    public void record(String group, String name, String key, String value, int flags) {
        Profiler.getInstance().record(group, name, key, value, flags);
    }
}
