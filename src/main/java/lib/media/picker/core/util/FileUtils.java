package lib.media.picker.core.util;

import java.io.File;

import app.ids.AppContext;

/** Where the recorder and the picker keep their files: under the app's external files (else internal files). */
public final class FileUtils {

    /** The root folder, ending in "/". */
    public static String getRootPath() {
        return app.storage.util.StoragePaths.getRootPath(AppContext.getContext()) + "/";
    }

    /** The path of this file in this folder of the root (dir ends in "/"), the folder created if missing. */
    public static String getFilePath(String dir, String name) {
        File folder = new File(getRootPath() + dir);
        folder.mkdirs();
        return new File(folder, name).getPath();
    }
}
