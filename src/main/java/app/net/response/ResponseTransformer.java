package app.net.response;

import j.a.i0;
import j.a.o0;
import j.a.p0;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * this class converts BaseResponse to actual data's type
 * basically just unwrap data from result.
 * also intercept 301 session expiration exception, in this case, need to re-login first.
 */
public class ResponseTransformer<T> implements p0<BaseResponse<T>, T> {

    private static Map<Type, ResponseTransformer> instanceCache = new HashMap<>();

    private ResponseTransformer() {

    }

    @SuppressWarnings("unchecked")
    public static <R> ResponseTransformer<R> getInstance(Type type) {
        ResponseTransformer instance = instanceCache.get(type);
        if (instance == null) {
            instance = new ResponseTransformer<R>();
            instanceCache.put(type, instance);
        }
        return instance;
    }

    @Override
    public o0<T> c(final i0<BaseResponse<T>> upstream) {
        return upstream.b1(j.a.b1.b_2.d())
                .Z(new ResponseMapper<T>(this, upstream))
                .G0(j.a.q0.d.a_2.c());
    }
}
