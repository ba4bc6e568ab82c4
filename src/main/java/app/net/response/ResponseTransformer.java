package app.net.response;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * this class converts BaseResponse to actual data's type
 * basically just unwrap data from result.
 * also intercept 301 session expiration exception, in this case, need to re-login first.
 */
public class ResponseTransformer<T> implements SingleTransformer<BaseResponse<T>, T> {

    /**
     * One transformer per response Type, created on first request and reused afterwards.
     */
    private static Map<Type, ResponseTransformer> instanceCache = new HashMap<>();

    private ResponseTransformer() {

    }

    /**
     * An instance holds no per-request state. Each apply creates a fresh ResponseMapper bound to
     * that call's upstream.
     */
    @SuppressWarnings("unchecked")
    public static <R> ResponseTransformer<R> getInstance(Type type) {
        ResponseTransformer instance = instanceCache.get(type);
        if (instance == null) {
            instance = new ResponseTransformer<R>();
            instanceCache.put(type, instance);
        }
        return instance;
    }

    /**
     * Network work and the mapper run on the io scheduler. Results, errors and re-login outcomes
     * arrive on the main thread.
     */
    @Override
    public SingleSource<T> apply(final Single<BaseResponse<T>> upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new ResponseMapper<T>(this, upstream))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
