// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.engine.rawapi;

public interface IRtcEngine {
    /** The engine's version code, stored with cached configs. */
    static int versionCode() {
        return 1;
    }
}
