/*
 * Downloads a file through Retrofit and OkHttp, streaming the body to disk and reporting progress
 * through a listener. The constructor builds a client with an interceptor made from the listener,
 * connection retry and a 15-second connect timeout, then a Retrofit instance with the RxJava2
 * adapter. downloadApk fetches on the io scheduler, turns the body into an InputStream, writes it
 * to the file on the computation scheduler, and hands the stream or an error to the caller's
 * Observer on the Android main thread.
 */
package app.download.api;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import app.download.ProgressInterceptor;
import app.download.ProgressListener;
import app.util.StreamFileWriter;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadApi {
    private static final String TAG = "DownloadAPI";
    private static final int TIMEOUT_SECONDS = 15;

    public Retrofit retrofit;

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so basePath must end with a
     * slash. A full URL passed to downloadApk overrides it.
     */
    public DownloadApi(String basePath, ProgressListener progressListener){
        ProgressInterceptor interceptor = new ProgressInterceptor(progressListener);
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit
                .Builder()
                .baseUrl(basePath)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    public void downloadApk(@NonNull String url, final File file, Observer callback){
        Log.d(TAG, "downloadAPK: "+url);
        retrofit.create(DownloadService.class)
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    // Because the service method is marked @Streaming, the stream reads from the
                    // open connection and is not buffered in memory first.
                    @Override           //将返回的 ResponseBody转换为IS流
                    public InputStream apply(@NonNull ResponseBody responseBody) throws Exception {

                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())

                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // The write runs before the stream reaches the callback, so onNext fires
                        // only after the file is complete.
                        try {
                            //处理文件
                            StreamFileWriter.write(inputStream, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrowing ends the chain, and the callback's onError receives it on
                            // the main thread instead of onNext.
                            throw new RuntimeException(e.getMessage(),e);
                        }
                    }
                })

                .observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }
}
