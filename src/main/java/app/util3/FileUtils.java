package app.util3;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * @return The path of the named folder in the app's cache.
     */
    public static String getDirPath(Context context, String name) {
        return new File(context.getCacheDir(), name).getPath();
    }
}
