// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.crash;

import java.util.ArrayList;
import java.util.List;

/** Builds the reports CrashHandler submits: the crash files found at start, or the crash that just happened. */
public final class CrashReportBuilder {
    private CrashReportBuilder() {}

    public static class Report {
        public final String appId;
        public final String crashDir;
        public final List<String> hashes;
        public final List<String> files;
        public final Throwable crash;

        Report(String appId, String crashDir, List<String> hashes, List<String> files, Throwable crash) {
            this.appId = appId;
            this.crashDir = crashDir;
            this.hashes = hashes;
            this.files = files;
            this.crash = crash;
        }
    }

    public static Report buildPendingReport(String appId, String crashDir, List<String> hashes, List<String> files) {
        return new Report(appId, crashDir, new ArrayList<>(hashes), new ArrayList<>(files), null);
    }

    public static Report buildCrashReport(String appId, String crashDir, Throwable crash) {
        return new Report(appId, crashDir, new ArrayList<>(), new ArrayList<>(), crash);
    }
}
