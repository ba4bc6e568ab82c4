package app.im.kit.ui.config;

import app.im.kit.ui.api.ChatNavigator;
import app.im.kit.ui.api.ChatUserInfoProvider;
import app.kit.core.ui.config.ConfigInfo;

/** Holds the IM kit's options. */
public class AppConfigManager {
    private static final ConfigInfo config = new ConfigInfo();

    public static ConfigInfo getConfig() {
        return config;
    }

    /** The IM user info (name, avatar) of accounts: the chat screens' provider. */
    public static ChatUserInfoProvider getUserInfoProvider() {
        return ChatNavigator.getUserService();
    }

    // team room
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /** Whether the @-selector offers robots (none here). */
    public boolean aitConfig = false;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** The IM kit's options (the same as getConfig()). */
    public static ConfigInfo getOptions() {
        return config;
    }
}
