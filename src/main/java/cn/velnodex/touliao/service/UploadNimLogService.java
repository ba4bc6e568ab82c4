/*
 * Uploads log files from a fixed directory in a background IntentService and reports the outcome
 * to the user with toasts. onCreate builds a LogUploadPresenter with this service as its
 * UploadView, plus a main-thread Handler. onHandleIntent passes the log directory to the
 * presenter, which answers through the UploadView callbacks. Each callback that ends the job posts
 * a tip and calls stopSelf.
 */
package cn.velnodex.touliao.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import app.contract.UploadView;
import app.presenter.LogUploadPresenter;

import app.storage.util.StoragePaths;
import app.ids.AppContext;
import app.util3.ToastUtils;

import java.io.File;

/**
 * 上传 NIM 日志文件的服务
 */

public class UploadNimLogService extends IntentService implements UploadView {
    /**
     * Computed once when the class loads, so the application context must be available by then;
     * the path ends with a slash.
     */
    private static final String logDirectory = String.format("%s/%s",
            StoragePaths.getRootPath(AppContext.get().getApplicationContext()), "nim/log/");
    private LogUploadPresenter uploader;
    private Handler handler;

    public UploadNimLogService() {
        super("LogUpLoad");
    }

    /**
     * Toasts are posted to the main looper so they show whichever thread runs the callback,
     * including the IntentService worker thread.
     */
    private void postTip(final String tip) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(tip);
            }
        });
    }

    public static void start(Context context) {
        context.startService(new Intent(context, UploadNimLogService.class));
    }

    @Override
    public void onFilesSelected(File[] files) {
        postTip("开始上传日志文件，请勿重复点击");
        uploader.uploadLogFiles(files);
    }

    @Override
    public void onUploadFailed(final String tips) {
        postTip(tips);
        stopSelf();
    }

    @Override
    public void onProgress(int tips) {

    }

    @Override
    public void onStart() {
        postTip("未获取到日志文件");
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uploader = new LogUploadPresenter(this);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        uploader.uploadLogs(logDirectory);
    }

    @Override
    public void onFinish() {
        postTip("日志上传成功");
        stopSelf();
    }
}
