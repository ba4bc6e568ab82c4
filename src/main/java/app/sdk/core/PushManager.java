package app.sdk.core;

import android.content.Context;

import com.pingan.baselibs.utils.PropertiesUtil;

import app.call.UserRepository;
import app.push.DeviceTokenPresenter;
import pushservice.PushService;

/**
 * Registers the device with the push service, keeps its token under DEVICE_TOKEN and "registerId" (what the sign-up
 * screens send) and, with a user logged in, uploads it (/user/update.php devicetoken).
 */
public class PushManager {

    public static void register(Context context) {
        String deviceToken = PushService.register();
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.DEVICE_TOKEN, deviceToken);
        PropertiesUtil.getInstance().putString("registerId", deviceToken);
        if (UserRepository.getLoginInfo() != null) {
            new DeviceTokenPresenter().uploadDeviceToken(deviceToken);
        }
    }
}
