package com.dalretec.modellib.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.net.response.BaseResponse;
import app.net.response.SerializableClassRegistry;
import app.network.NullOnEmptyConverterFactory;
import app.network.UserAgentInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the app's API: one OkHttp client with the app's interceptor,
 * Gson and RxJava 2.
 */
public class ApiGenerator {

    private static final String BASE_URL = "https://server.example/";
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Retrofit retrofit;

    @SuppressWarnings("unchecked")
    public static synchronized <T> T create(Class<T> service) {
        Object api = services.get(service);
        if (api == null) {
            api = retrofit().create(service);
            services.put(service, api);
        }
        return (T) api;
    }

    private static Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new UserAgentInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            Gson gson = new Gson();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(new UnwrappedDataConverterFactory(gson))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Some answers carry their data beside the code instead of under "data" (SerializableClassRegistry):
     * a response class is read from the whole body, a no-wrap class too when there is no "data".
     */
    private static class UnwrappedDataConverterFactory extends Converter.Factory {
        private final Gson gson;

        UnwrappedDataConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != BaseResponse.class) {
                return null;
            }
            Type dataType = ((ParameterizedType) type).getActualTypeArguments()[0];
            final Class<?> dataClass = TypeToken.get(dataType).getRawType();
            final boolean whole = SerializableClassRegistry.isResponseClass(dataClass);
            if (!whole && !SerializableClassRegistry.isNoWrapClass(dataClass)) {
                return null;
            }
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    JsonElement json = JsonParser.parseString(body.string());
                    if (json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        if (whole || !object.has("data")) {
                            object.add("data", object.deepCopy());
                        }
                    }
                    return gson.fromJson(json, type);
                }
            };
        }
    }
}
