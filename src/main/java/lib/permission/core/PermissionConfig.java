package lib.permission.core;

import android.Manifest;

/**
 * The permission groups the app asks for together.
 */
public class PermissionConfig {

    public static class Group {
        /** Reading and writing shared storage (log files, pictures). */
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
