/*
 * Static helpers for crash logs: writing a report file, hashing text with MD5, and rendering a
 * throwable with its cause chain as text. writeCrashLog names each file by a hash plus the suffix
 * that CrashHandler scans for at startup. It puts a device and build header from buildReportHeader
 * in front of the content.
 */
package com.netease.nrtc.crash;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nrtc.utility.DeviceStats;
import com.netease.nrtc.utility.DeviceState;
import com.netease.yunxin.base.crypto.MD5;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CrashUtils {

    public static File writeCrashLog(String logPath, String content, String hash) {
        // Returns null without writing when external storage is not mounted, even if logPath
        // points elsewhere.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date());
        BufferedWriter writer = null;
        File file = null;
        try {
            // Example: logPath "/a/crash" and hash "h1" give "/a/crash/h1_v3310_crash.log"; a
            // trailing slash on logPath is not doubled.
            String fileName = logPath + (logPath.endsWith("/") ? "" : "/") + hash + "_v3310_crash.log";
            file = new File(fileName);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // An existing log with the same hash is replaced, so one file is kept per hash.
            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();

            // Append mode has no effect here, because the file was just created empty.
            writer = new BufferedWriter(new FileWriter(file, true));
            writer.append(buildReportHeader(time, content));
            writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null rather than a partly written file.
            return null;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public static String md5Hex(String str) {

        String md5 = null;

        // Null or empty input returns null rather than a hash.
        if (!TextUtils.isEmpty(str)) {
            str = str.replaceAll("", "");

            md5 = MD5.md5(str);
        }

        return md5;
    }

    public static String getStackTraceString(Throwable throwable) {
        Writer sw = null;
        PrintWriter writer = null;
        String result;

        try {
            sw = new StringWriter();
            writer = new PrintWriter(sw);
            throwable.printStackTrace(writer);
            // After the throwable's own trace, each cause in the chain is printed in turn.
            Throwable cause = throwable.getCause();
            while (cause != null) {
                cause.printStackTrace(writer);
                cause = cause.getCause();
            }
            result = sw.toString();

        } catch (Exception e) {
            e.printStackTrace();
            // A failure while printing yields an empty string.
            return "";
        } finally {
            if (sw != null) {
                try {
                    sw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (writer != null) {
                writer.close();
            }
        }

        return result;
    }

    private static String buildReportHeader(String time, String content) {
        // LinkedHashMap keeps insertion order, so the header lines always come out in the order
        // they are put here.
        Map<String, String> headerMap = new LinkedHashMap<>();

        headerMap.put("buildBranch : ", "release/5.2.9");//编译分支
        headerMap.put("buildHost : ", "");//编译机器
        headerMap.put("buildRevision : ", "");//编译发布的版本号

        headerMap.put("system : ", Build.DISPLAY);// system version
        headerMap.put("battery : ", DeviceState.getBatteryLevel());// battery level
        headerMap.put("rooted : ", DeviceState.isRooted() ? "yes" : "");// 手机是否root
        headerMap.put("ram : ", DeviceStats.getAvailableMemory());// 可用内存
        headerMap.put("disk : ", DeviceStats.getAvailableDiskSize()); // available size
        headerMap.put("time : ", time);

        Set<Map.Entry<String, String>> entries = headerMap.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();

        StringBuilder headerBuilder = new StringBuilder();
        // Each entry becomes one line: the key, which already ends with " : ", then the value,
        // then the platform line separator.
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (null != entry) {
                headerBuilder.append(entry.getKey());
                headerBuilder.append(entry.getValue());
                headerBuilder.append(System.getProperty("line.separator"));
            }
        }
        // A blank line separates the header from the content, and three line separators close the
        // report.
        headerBuilder.append(System.getProperty("line.separator"));
        headerBuilder.append(content);
        headerBuilder.append(System.getProperty("line.separator"));
        headerBuilder.append(System.getProperty("line.separator"));
        headerBuilder.append(System.getProperty("line.separator"));

        return headerBuilder.toString();
    }
}
