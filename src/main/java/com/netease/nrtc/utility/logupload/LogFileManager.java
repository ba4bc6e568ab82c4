/*
 * Builds a zip of the .log files in a configured log directory and returns its path, reusing a zip
 * of the same name if one already exists.
 */
package com.netease.nrtc.utility.logupload;

import android.text.TextUtils;

import com.netease.nrtc.utility.ZipUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * 日志压缩管理器
 */

public class LogFileManager {

    /**
     * Must be set before getOrCreateZip; while it is empty or null, that method returns null.
     */
    private String logDir;

    /**
     * Synchronized so that concurrent callers for the same name build the zip only once; for
     * example, a second call for tmp_7.zip returns the existing file.
     */
    public synchronized String getOrCreateZip(String targetName) throws Exception {
        if (TextUtils.isEmpty(logDir)) {
            return null;
        }

        File targetZipFile = new File(logDir, targetName);
        if (targetZipFile.exists()) {
            return targetZipFile.getAbsolutePath();
        }

        List<String> files = listLogFiles(logDir);

        zipFiles(files, targetZipFile.getAbsolutePath());

        return targetZipFile.getAbsolutePath();
    }

    private List<String> listLogFiles(String logDir) {
        if (TextUtils.isEmpty(logDir)) {
            return null;
        }
        List<String> files = new LinkedList<>();
        File fileDir = new File(logDir);
        File[] childFiles = fileDir.listFiles();
        if (childFiles.length > 0) {
            for (File f : childFiles) {
                // Matches any file name containing .log, such as app.log.1; subdirectories are
                // skipped.
                if (!f.isDirectory() && f.getName().contains(".log")) {
                    files.add(f.getAbsolutePath());
                }
            }
        }
        return files;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    private void zipFiles(List<String> files, String targetPath) throws Exception {
        File target = new File(targetPath);
        if (target.exists()) {
            target.delete();
        }
        ZipUtils.zip(files, targetPath);
    }

    public String getLogDir() {
        return logDir;
    }
}
