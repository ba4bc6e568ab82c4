package app.storage.util;

import android.content.Context;

import java.io.File;

/** Where the app keeps its files: its external files directory, or the internal one when there is none. */
public final class StoragePaths {

    private StoragePaths() {
    }

    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
