package app.call;

import com.dalretec.modellib.net.ApiGenerator;

import java.io.File;

import app.model.AppConfig;
import app.network.api.InitApi;
import app.util.StreamFileWriter;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Downloads and the init config, for the screens that share pictures (ChargeCoinActivity, ShareAction) and the
 * profile views.
 */
public class UserService2 {

    /** Downloads url into the file at path; emits the body once it is written (on the main thread). */
    public static Flowable<ResponseBody> download(String url, final String path) {
        return ApiGenerator.create(InitApi.class).downloadStream(url)
                .subscribeOn(Schedulers.io())
                .doOnNext(body -> StreamFileWriter.write(body.byteStream(), new File(path)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<AppConfig> getInitConfig() {
        return InitConfigRepository.getInitConfig();
    }
}
