/*
 * Two text helpers: one turns a byte count into a readable size string, and one cuts a URL down to
 * its scheme and host.
 */
package app.util;

import java.text.DecimalFormat;

/**
 * 格式化文本，将 long 型单位的数字转化为 kb,mb 等单位的文本
 */
public class FormatUtils {

    /**
     * 格式化单位
     */
    public static String formatSize(long size) {
        // Sizes in bytes get no decimals; larger sizes use a 1024 base with exactly two decimals.
        // For example, 1536 gives "1.50KB" and 512 gives "512bytes". A size of 1024^4 or more
        // returns "error".
        DecimalFormat df = new DecimalFormat("###.00");
        return size < 1024 ? size + "bytes" :
                size < 1024 * 1024 ? (df.format((float) size / 1024)
                        + "KB") : size < 1073741824 ? (df.format((float) size
                        / 1024 / 1024) + "MB") : size < 1099511627776L ? (df.format((float) size
                        / 1024 / 1024 / 1024) + "GB") : "error";
    }

    /**
     * 获取url的base url
     *
     * @param url 要处理的url数据
     */
    public static String getBaseUrl(String url) {
        String regex = "://";
        String protocal = "";
        int index = url.indexOf(regex);
        if (index != -1) {
            protocal = url.substring(0, index + regex.length());
            url = url.substring(index + regex.length());
        }
        regex = "/";
        index = url.indexOf(regex);
        if (index != -1) {
            url = url.substring(0, index + regex.length());
        }
        return protocal + url;
    }

}
