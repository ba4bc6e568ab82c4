package app.account.sync;

import android.content.Context;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Binds the logged-in user's id: remembered in the app's properties and given to the crash reports
 * (LoginHelper.logout clears the latter).
 */
public class UserIdBinder {

    public static final String KEY_USER_ID = "user_id";

    public static void bind(Context context, String userId) {
        PropertiesUtil.getInstance().putString(KEY_USER_ID, userId);
        CrashReport.setUserId(context, userId);
    }
}
