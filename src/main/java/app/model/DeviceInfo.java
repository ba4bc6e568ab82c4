package app.model;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

/**
 * The device as the app reports it to the server.
 */
public class DeviceInfo {
    @SerializedName("brand")
    public String brand;
    @SerializedName("model")
    public String model;
    @SerializedName("osversion")
    public String osVersion;

    public static DeviceInfo create() {
        DeviceInfo info = new DeviceInfo();
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.osVersion = Build.VERSION.RELEASE;
        return info;
    }
}
