// Stand-in for the NetEase RTC engine's crash and log upload service (not served): a network service, plain, see README.
package com.netease.nrtc;

import com.netease.nrtc.crash.CrashReportBuilder;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.nos.sdk.UploadCallback;

public final class CrashReporter {
    private CrashReporter() {}

    /** No crash service here: the report is only logged. */
    public static void submit(CrashReportBuilder.Report report) {
        if (report != null) Trace.i("CrashReporter", "crash report not sent (no service): " + report.files);
    }

    /** No crash service here: the engine event is only logged. */
    public static void report(Object event) {
        Trace.i("CrashReporter", "event not sent (no service): " + event);
    }

    /** No upload service here: the upload fails. */
    public static void uploadFile(String id, String path, String key, UploadCallback callback) {
        if (callback != null) callback.onFailure(id, -1, "no upload service");
    }
}
