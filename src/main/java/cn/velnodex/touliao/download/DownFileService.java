package cn.velnodex.touliao.download;

import android.app.IntentService;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;

import app.download.api.DownloadApi;
import cn.velnodex.touliao.download.utils.DownLoadUtil;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.HttpUrl;

/** Downloads the upgrade APK (UpdateApkDialog), reports the progress and hands the file to the package installer. */
public class DownFileService extends IntentService {

    /** Hears the download's progress in percent. */
    public interface DownloadProgressListener {
        void onProgress(int progress);
    }

    public static final String EXTRA_URL = "url";

    public DownFileService() {
        super("DownFileService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) return;
        File file = new File(getCacheDir(), "update.apk");
        new DownloadApi(parsed.resolve("/").toString(), (read, total, done) ->
                DownLoadUtil.instance.onProgress(total > 0 ? (int) (read * 100 / total) : 0))
                .downloadApk(url, file, new Observer<InputStream>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InputStream inputStream) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DownLoadUtil.instance.onFailed();
                    }

                    @Override
                    public void onComplete() {
                        DownLoadUtil.instance.onProgress(100);
                        install(file);
                    }
                });
    }

    private void install(File apk) {
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }
}
