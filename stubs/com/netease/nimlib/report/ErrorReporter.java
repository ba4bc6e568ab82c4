// Stand-in for the NetEase IM SDK's error reporter (not served): nothing is uploaded, the error is logged.
package com.netease.nimlib.report;

import android.util.Log;

import com.netease.nimlib.report.model.ErrorType;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String module, ErrorType type, String error, String description) {
        Log.e("ErrorReporter", module + " " + type + ": " + description + " (" + error + ")");
    }
}
