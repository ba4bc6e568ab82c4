package app.util3;

import android.content.Context;

/** Where a video plays from: its url (nothing is cached on the device here). */
public class VideoPathResolver {
    private static final VideoPathResolver INSTANCE = new VideoPathResolver();

    public static VideoPathResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(Context context, String url) {
        return url;
    }
}
