package app.im.kit.ui.config;

import app.kit.core.ui.config.ConfigInfo;

/** Holds the IM kit's options. */
public class AppConfigManager {
    private static final ConfigInfo config = new ConfigInfo();

    public static ConfigInfo getConfig() {
        return config;
    }
}
