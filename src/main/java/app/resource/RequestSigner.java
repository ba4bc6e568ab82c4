/*
 * Builds request headers and the user-agent string, and ciphers and signs request data with the
 * shared libCode value. Each signature is a double MD5: the joined parameter values are hashed,
 * then that hex is joined with libCode and hashed again, so client and server must agree on value
 * order. Account identity goes into the headers only when a login is stored. The channel comes
 * from the package's channel marker, then manifest meta-data, then a built-in default.
 */
package app.resource;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalretec.modellib.util.CodeUtil;

import app.call.UserRepository;
import app.ids.AppContext;
import app.model.AccountInfo;
import app.model.DeviceInfo;
import app.util3.Md5Utils;
import app.util3.ScreenUtil;
import app.util3.VersionUtil;
import com.meituan.android.walle.WalleChannelReader;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 编码client请求数据
 */

public class RequestSigner {
    /**
     * Computed once at class load and used by every cipher and signature method in this class.
     */
    public static final String libCode = CodeUtil.initLibCode();

    public static Map<String, String> buildHeaders(String refString) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("UA", getUserAgent());
        AccountInfo accountInfo = UserRepository.getLoginInfo();
        // With no stored login, UID and TOKEN are left out and only UA plus an optional Referer
        // are sent.
        if (accountInfo != null) {
            headerMap.put("UID", accountInfo.realmGet$userid());
            headerMap.put("TOKEN", accountInfo.getToken());
        }
        if (!TextUtils.isEmpty(refString)) {
            headerMap.put("Referer", refString);
        }

        return headerMap;
    }

    private static String getFixedVersion() {
        // Returns the literal "2005", which the user agent places after the app version name.
        return TextUtils.isEmpty("2005") ? "1802" : "2005";
    }

    public static String getUserAgent() {

        Point screenSize = ScreenUtil.getScreenSize(AppContext.getContext());
        // Width and height joined by "x", e.g. 1080x2340.
        String screen = String.format("%sx%s", screenSize.x, screenSize.y);
        // Fills in, in order: package name, OS release, language, device model, version name,
        // fixed version, screen size and channel.
        return String.format("%s (Android; OS/%s; %s; Branchs %s;) Version/%s/%s Device/%s Ca/%s",
                AppContext.getContext().getPackageName(), android.os.Build.VERSION.RELEASE, Locale.getDefault().getLanguage(),
                android.os.Build.MODEL, VersionUtil.getVersionName(AppContext.getContext()), getFixedVersion(),
                screen, getChannel());
    }

    public static String decryptString(String encryptedText) {
        // Same cipher call as encryptString but without Base64. The output bytes are turned into
        // text with the platform default charset.
        return new String(app.util3.CipherUtil.cipher(encryptedText, libCode));
    }

    public static String decodeBytes(byte[] responseBytes) {
        return new String(app.util3.CipherUtil.cipher(responseBytes, libCode));
    }

    public static String encryptString(String source) {
        try {
            // The ciphered bytes are Base64-encoded with DEFAULT flags, so the text can contain
            // line breaks. Any exception yields an empty string.
            return Base64.encodeToString(app.util3.CipherUtil.cipher(source, libCode), Base64.DEFAULT);
        } catch (Exception ignored) {

        }
        return "";
    }

    public static String buildEncryptedBody() {
        // Serializes the current device info to JSON and ciphers it for use as a request body.
        String source = new Gson().toJson(DeviceInfo.create());
        return encryptString(source);
    }

    /**
     * MD5加签
     * @param params object(将object转换成string)
     */
    public static String signParams(@NonNull Object... params) {
        StringBuilder sb = new StringBuilder();
        for (Object value : params) {
            // Values are joined with no separator, so ("ab","c") and ("a","bc") give the same
            // signature; a null value appends the text "null".
            sb.append(String.valueOf(value));
        }
        String md5Params = Md5Utils.md5Hex(sb.toString());
        //sign
        return Md5Utils.md5Hex(String.format("%s%s", md5Params, libCode));
    }

    /**
     * Signs alternating key/value params: values are joined in key order, then MD5-signed.
     */
    public static String signMap(@NonNull Object... params) {
        //sort
        Map<String, String> map = new TreeMap<>();
        // index starts at 1, so odd positions are keys and even positions are values. For
        // ("b","2","a","1") the map sorts to a→1, b→2 and the string hashed is "12". A trailing
        // key with no value is dropped, and a repeated key keeps its last value.
        int index = 1;
        String key = "";
        for (Object value : params) {
            String v = String.valueOf(value);
            if (index++ % 2 == 1) {
                key = v;
            } else {
                map.put(key, v);
            }
        }
        StringBuilder sb = new StringBuilder();
        // Only values are hashed; the keys just fix their order through TreeMap's natural string
        // ordering.
        for (String value : map.values()) {
            sb.append(value);
        }
        String md5Params = Md5Utils.md5Hex(sb.toString());
        return Md5Utils.md5Hex(String.format("%s%s", md5Params, libCode));
    }

    /**
     * MD5加签
     * @param bytes binary请求
     */
    public static String signBytes(byte[] bytes, String paramSign) {
        // Three MD5 rounds: hash of the bytes, then hash of that hex plus paramSign, then hash of
        // that result plus libCode.
        String md5ContentString = Md5Utils.md5HexOfBytes(bytes);
        return Md5Utils.md5Hex(String.format("%s%s", Md5Utils.md5Hex(String.format("%s%s", md5ContentString, paramSign)), libCode));
    }

    public static String getChannel() {
        String channel = WalleChannelReader.getChannel(AppContext.getContext());
        if (TextUtils.isEmpty(channel)) {
            // When the package carries no channel marker, falls back to a manifest meta-data
            // entry.
            channel = readMetaData("UMENG_CHANNEL");
        }
        if (TextUtils.isEmpty(channel)) {
            // Last resort, so the user agent never gets an empty channel.
            channel = "rabbit";
        }
        return channel;
    }

    /**
     * Returns null when the package has no meta-data, the key is absent, or the package lookup
     * fails.
     */
    private static String readMetaData(String stringName) {
        String stringValue = null;
        try {
            PackageManager packageManager = AppContext.getContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(
                        AppContext.getContext().getPackageName(),
                        PackageManager.GET_META_DATA);
                if (null != appInfo && null != appInfo.metaData) {
                    stringValue = appInfo.metaData.getString(stringName);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return stringValue;
    }

    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }
}
