/*
 * Zips the log directory, uploads it, and then reports the uploaded file to a log service over
 * HTTP. scheduleUpload stores one pending UploadTask, and runPendingUpload hands it to a
 * single-threaded executor, so callers choose when the work starts. The task builds tmp_<cid>.zip
 * through LogFileManager and uploads it with CrashReporter. On success, it posts the cid, uid, app
 * key, file URL and device id, then deletes the zip.
 */
package com.netease.nrtc.utility.logupload;

import android.net.Uri;

import com.netease.nrtc.CrashReporter;
import com.netease.nrtc.engine.impl.EngineFlags;
import com.netease.nrtc.engine.impl.UploadRequest;
import com.netease.yunxin.base.http.HttpStack;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.nos.sdk.NosFacade;
import com.netease.yunxin.nos.sdk.UploadCallback;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 日志压缩上传
 */

public class LogUploader {

    /**
     * With core size 0, max 1 and an unbounded queue, tasks run one at a time in submit order on a
     * thread that ends after 30 idle seconds.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    private final LogFileManager logFileManager = new LogFileManager();

    /**
     * Pending task not yet handed to the executor; cleared by runPendingUpload.
     */
    private UploadTask uploadTask;

    private LogUploader() {
    }

    public static LogUploader create(String logDir) {
        LogUploader logUploader = new LogUploader();
        logUploader.setLogDir(logDir);
        return logUploader;
    }


    private void setLogDir(String logDir) {
        logFileManager.setLogDir(logDir);
    }

    public void scheduleUpload(UploadRequest request) {
        // A pending task with the same cid keeps its place and the new request is dropped; any
        // other request replaces the pending one.
        if (uploadTask != null && uploadTask.getTaskId() == request.getCid()) {
            Trace.i("LogUploadService", "upload task is running");
            return;
        }
        uploadTask = new UploadTask(logFileManager, request);
    }

    public void runPendingUpload() {
        if (uploadTask == null)
            return;
        executor.execute(uploadTask);
        uploadTask = null;
    }

    public static class UploadTask implements Runnable {
        private final UploadRequest request;

        private final LogFileManager fileManager;

        public UploadTask(LogFileManager fileManager, UploadRequest uploadRequest) {
            this.fileManager = fileManager;
            request = uploadRequest;
        }

        public long getTaskId() {
            return request.getCid();
        }

        @Override
        public void run() {
            String path = null;
            try {
                // For example, cid 42 gives tmp_42.zip in the log directory; an existing zip of
                // that name is reused.
                path = fileManager.getOrCreateZip(String.format("tmp_%d.zip", request.getCid()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null path comes from an unset log directory or a failed zip, and nothing is
            // uploaded in that case.
            if (path == null) {
                Trace.e("LogUploadService", "path not found:" + fileManager.getLogDir());
                return;
            }

            final File file = new File(path);
            CrashReporter.uploadFile(path, path, request.getFilePath(), new UploadCallback() {
                @Override
                public void onFailure(Object o, int i, String s) {
                    Trace.e("LogUploadService", String.format("onFailure: %s %d %s", o, i, s));
                }

                @Override
                public void onProgress(Object o, long l, long l1) {
                    Trace.d("LogUploadService", String.format("onProgress: %s %d/%d", o, l, l1));
                }

                @Override
                public void onSuccess(Object o, String s) {
                    Trace.i("LogUploadService", String.format("file upload onSuccess: %s", o));
                    HttpStack.HttpStackResponse response = HttpStack.doPost(Uri.parse("https://logs.example/rtc/uploadSdkLog.action")
                            .buildUpon().appendQueryParameter("cid", String.valueOf(request.getCid()))
                            .appendQueryParameter("uid", String.valueOf(request.getUid()))
                            .appendQueryParameter("appkey", EngineFlags.appKey)
                            .appendQueryParameter("sdkLogUrl", NosFacade.buildFormatUrl(request.getFilePath()))
                            .appendQueryParameter("deviceid", request.getDeviceId())
                            .build().toString());
                    // A missing response or any status other than 200 is only logged; the zip is
                    // deleted either way.
                    if (response == null || response.code != 200) {
                        Trace.e("LogUploadService", String.format("call http failed: %s", response == null ? "null" : response.result));
                    } else {
                        Trace.i("LogUploadService", String.format("call http onSuccess: %s %s", o, response.result));
                    }
                    // Only the success path deletes the zip, so after a failed upload the next
                    // task for the same cid reuses the file already built.
                    file.delete();
                }

                @Override
                public void onCanceled(Object o) {

                }
            });
        }
    }

}
