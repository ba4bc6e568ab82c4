package app.sdk.core;

import android.content.Context;

/**
 * Registers the device with the push service. No push service is built in here, so nothing is registered.
 */
public class PushManager {

    public static void register(Context context) {
    }
}
