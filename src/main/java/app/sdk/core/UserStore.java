package app.sdk.core;

import android.content.Context;

import com.pingan.baselibs.utils.PropertiesUtil;

/**
 * Remembers the logged-in user's id.
 */
public class UserStore {

    public static final String KEY_USER_ID = "user_id";

    public static void saveUserId(Context context, String userId) {
        PropertiesUtil.getInstance().putString(KEY_USER_ID, userId);
    }
}
