package lib.log.config;

/**
 * Whether the app writes its debug logs.
 */
public class LogConfig {

    private static boolean enabled;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
