// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {
    private ZipUtils() {}

    /** Zips the files (each by its name) into targetPath. */
    public static void zip(List<String> files, String targetPath) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(targetPath))) {
            byte[] buf = new byte[8192];
            for (String path : files) {
                File f = new File(path);
                if (!f.isFile()) continue;
                out.putNextEntry(new ZipEntry(f.getName()));
                try (InputStream in = new FileInputStream(f)) {
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                out.closeEntry();
            }
        }
    }
}
