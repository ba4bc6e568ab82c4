package app.core.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalretec.modellib.data.model.TPUserInfo;
import com.pingan.baselibs.web.WebActivity;

import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.login.LoginPhoneActivity;
import cn.velnodex.touliao.module.login.TPLoginActivity;

/**
 * Opens the app's screens.
 */
public class Navigator {

    private static final String COMPLETE_INFO = "cn.velnodex.touliao.module.login.CompleteInfoActivity";
    private static final String CHARGE_COIN = "cn.dalretec.common.module.mine.ChargeCoinActivity"; // area 11
    public static final String EXTRA_RECHARGE_AMOUNT = "amount";

    public static void start(Context context, Class<? extends Activity> screen) {
        context.startActivity(new Intent(context, screen));
    }

    /** The main screen, on top of a cleared task. */
    public static void startMain(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void toMain(Context context) {
        startMain(context);
    }

    /** The login landing. */
    public static void startLogin(Context context) {
        startLogin(context, 0);
    }

    /** The login landing, telling why the user was logged out (0: not logged out). */
    public static void startLogin(Context context, int logoutType) {
        context.startActivity(new Intent(context, TPLoginActivity.class)
                .putExtra(TPLoginActivity.LOGOUT_EXTRA, logoutType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void startLogin(Context context, int startMode, boolean needLogin) {
        startLogin(context, needLogin ? startMode : 0);
    }

    public static void startLoginEntry(Context context) {
        startLogin(context);
    }

    public static void openLogin(Activity activity) {
        startLogin(activity);
    }

    /** The phone login. */
    public static void toLogin(Context context) {
        context.startActivity(new Intent(context, LoginPhoneActivity.class));
    }

    /** Back from the phone login to the landing. */
    public static void backFromLogin(Activity activity) {
        startLogin(activity);
        activity.finish();
    }

    /** Completing the profile after sign-up. */
    public static void toCompleteInfo(Context context) {
        context.startActivity(new Intent().setClassName(context, COMPLETE_INFO));
    }

    /** Completing the profile with what the third party knows of the user. */
    public static void toCompleteThirdPartyInfo(Context context, TPUserInfo userInfo) {
        context.startActivity(new Intent().setClassName(context, COMPLETE_INFO).putExtra("userInfo", userInfo));
    }

    public static void startSetInfo(Context context, TPUserInfo userInfo) {
        toCompleteThirdPartyInfo(context, userInfo);
    }

    /** The recharge screen, after a payment of this amount (opened by name until area 11 is in the build). */
    public static void openRecharge(Activity activity, String amount) {
        activity.startActivity(new Intent().setClassName(activity, CHARGE_COIN)
                .putExtra(EXTRA_RECHARGE_AMOUNT, amount).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /** A web page of the app's sites. */
    public static void openWebPage(Context context, String url, String title, boolean hideRightButton) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, url)
                .putExtra(WebActivity.EXTRA_TITLE, title));
    }

    public static void openWeb(Context context, String url, String title, boolean hideRightButton) {
        openWebPage(context, url, title, hideRightButton);
    }
}
