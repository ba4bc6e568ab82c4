/*
 * Installs a process-wide uncaught exception handler that submits crash reports and then hands the
 * exception to the handler that was in place before. install and uninstall are reference counted.
 * The first install creates the single instance, which chains the previous default handler and
 * reports crash logs left in the crash directory. Only the matching last uninstall restores the
 * previous handler, and both entry points are synchronized on the class.
 */
package com.netease.nrtc.crash;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nrtc.CrashReporter;
import com.netease.yunxin.base.trace.Trace;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    /**
     * Counts install calls not yet matched by an uninstall.
     */
    private static int refCount;

    private Thread.UncaughtExceptionHandler defaultHandler;
    private String packageFilter = "";
    private String crashDir;
    private Context context;
    private String appId;

    private CrashHandler() {
        Trace.i("CrashHandler", "CrashHandler create");

        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous handler is saved first, so crashes can still reach it and uninstall can put
        // it back.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static synchronized void install(Context context, String appId) {
        refCount++;
        // Later installs only raise the count; their context and appId are ignored.
        if (instance != null) {
            return;
        }
        instance = new CrashHandler();
        instance.init(context, appId);
    }

    private void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        // The directory must be resolved before reportPendingCrashes, which returns early when it
        // is empty.
        crashDir = ensureCrashDir();
        reportPendingCrashes();
    }

    private void reportPendingCrashes() {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(crashDir)) {
            return;
        }

        File dir = new File(crashDir);
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return;
        }

        final List<String> candidates = new ArrayList<>();
        final List<String> hashs = new ArrayList<>();
        final List<String> crashFiles = new ArrayList<>();
        // Only plain files whose name holds the crash-log suffix used by CrashUtils.writeCrashLog
        // are picked up.
        for (File file : files) {
            if (file.isDirectory()) {
                continue;
            }
            if (file.getName().contains("_v3310_crash.log")) {
                candidates.add(file.getAbsolutePath());
            }
        }

        if (candidates.isEmpty()) {
            return;
        }

        for (String path : candidates) {
            File file = new File(path);
            String fileName = file.getName();

            if (TextUtils.isEmpty(fileName)) {
                continue;
            }

            int index = fileName.lastIndexOf("_v3310_crash.log");
            if (index < 0) {
                continue;
            }

            // crashFiles and hashs are filled together, so entries at the same index belong to one
            // file; for example, "abc_v3310_crash.log" yields the hash "abc".
            crashFiles.add(file.getAbsolutePath());
            hashs.add(fileName.substring(0, index));
        }

        CrashReporter.submit(CrashReportBuilder.buildPendingReport(appId, crashDir, hashs, crashFiles));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Failures while building or submitting the report are caught, so the previous handler is
        // still called.
        try {
            String log = Log.getStackTraceString(ex);
            // packageFilter is never reassigned in this class and stays empty, so contains matches
            // every trace and every crash is reported.
            if (log.contains(packageFilter)) {
                CrashReporter.submit(CrashReportBuilder.buildCrashReport(appId, crashDir, ex));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Trace.e("CrashHandler", "exception : " + Log.getStackTraceString(ex));
        }

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }

        Trace.e("CrashHandler", "uncaught exception : " + Log.getStackTraceString(ex));
    }


    private String ensureCrashDir() {
        File dir = context.getExternalFilesDir("");

        // Falls back to the app's private directory when no external files directory is available
        // or write permission is denied.
        if (null == dir || PackageManager.PERMISSION_DENIED == context.getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getPackageName())) {
            dir = context.getDir("", Context.MODE_PRIVATE);
        }

        dir.mkdirs();

        return dir.getAbsolutePath();
    }

    public static synchronized void uninstall() {
        // Returns while other installs are outstanding; resetting to zero keeps extra uninstall
        // calls from driving the count negative.
        if (--refCount > 0) {
            return;
        }
        refCount = 0;
        if (instance == null) {
            return;
        }
        if (instance.defaultHandler != null) {
            // Restores the handler saved when the instance was created.
            Thread.setDefaultUncaughtExceptionHandler(instance.defaultHandler);
        }
        instance = null;

        Trace.i("CrashHandler", "CrashHandler dispose");
    }
}
