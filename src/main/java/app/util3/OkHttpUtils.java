package app.util3;

import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client settings.
 */
public class OkHttpUtils {

    private static final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public static OkHttpClient.Builder getBuilder() {
        return builder;
    }
}
