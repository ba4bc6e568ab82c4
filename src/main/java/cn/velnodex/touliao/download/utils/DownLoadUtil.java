package cn.velnodex.touliao.download.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.util3.ToastUtils;
import cn.velnodex.touliao.download.DownFileService;

/** Starts the APK download (DownFileService) and passes its progress to the screen that asked for it. */
public class DownLoadUtil {

    public static final DownLoadUtil instance = new DownLoadUtil();

    private final Handler main = new Handler(Looper.getMainLooper());
    private DownFileService.DownloadProgressListener listener;

    private DownLoadUtil() {
    }

    public DownLoadUtil setOutSideProgressListener(DownFileService.DownloadProgressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Downloads the APK at this address, then opens the installer. */
    public void startInstall(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            ToastUtils.showToast("下载地址无效");
            return;
        }
        context.startService(new Intent(context, DownFileService.class).putExtra(DownFileService.EXTRA_URL, url));
    }

    /** The download's progress in percent (from the service's thread). */
    public void onProgress(int progress) {
        main.post(() -> {
            if (listener != null) listener.onProgress(progress);
        });
    }

    public void onFailed() {
        main.post(() -> ToastUtils.showToast("下载失败"));
    }
}
