package app.call;

import com.dalretec.modellib.net.ApiGenerator;

import app.model.AppConfig;
import app.net.response.ResponseTransformer;
import app.network.api.InitApi;
import io.reactivex.Single;

/**
 * The app's init config (/sys/init.php): fetched, then kept in the Realm cache.
 */
public class InitConfigRepository {

    public static Single<AppConfig> getInitConfig() {
        return ApiGenerator.create(InitApi.class).init()
                .compose(ResponseTransformer.<AppConfig>getInstance(AppConfig.class))
                .doOnSuccess(UserRepository::saveSysInit);
    }
}
