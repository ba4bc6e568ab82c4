package app.base.common;

import java.io.File;

import app.ids.AppContext;

/** Where the app keeps its downloaded files. */
public final class AppPaths {
    private AppPaths() {
    }

    /** The gift animations (each under its zip's md5: an SVGA file, or a folder of frames). */
    public static final File GIFT_DIR = new File(AppContext.get().getFilesDir(), "gift");
}
