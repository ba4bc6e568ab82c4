package app.util3;

import android.content.Context;
import android.provider.Settings;

import com.pingan.baselibs.utils.PropertiesUtil;

public class DeviceUtils {

    /** The saved push device token, else this device's id. */
    public static String getDeviceToken(Context context) {
        String token = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        if (token != null && !token.isEmpty()) return token;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /** The device's brand (android.os.Build.BRAND), e.g. "HUAWEI" or "xiaomi". */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }
}
