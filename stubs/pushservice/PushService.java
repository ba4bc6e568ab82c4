// Stand-in for the push service (a host that is not here; the first commit names no push SDK): a device that
// registers is handed its push token, the same one each time.
package pushservice;

import java.util.UUID;

public class PushService {

    private static final String DEVICE_TOKEN = UUID.randomUUID().toString().replace("-", "");

    /** Registers this device and hands it its token. */
    public static String register() {
        return DEVICE_TOKEN;
    }
}
