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

    // area 09 (drift bottles)
    /** A screen of the app, by class (BottleActivity opens StillActivity so). */
    public static void startActivity(Context context, Class<? extends Activity> screen) {
        context.startActivity(new Intent(context, screen));
    }

    /** The drift-bottle home (no first-commit class opens it; the join point for its entry). */
    public static void openDriftBottle(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.bottle.BottleActivity.class));
    }

    /** Picks up to max pictures in PictureSelector's gallery (its result comes back to the activity). */
    public static void selectPictures(Activity activity, int max) {
        cn.luck.picture.lib.PictureSelector.create(activity)
                .openGallery(cn.luck.picture.lib.config.PictureMimeType.ofImage()).maxSelectNum(max).forResult(188);
    }

    /** Plays a picked video in PictureSelector's player. */
    public static void previewVideo(Activity activity, String path) {
        cn.luck.picture.lib.PictureSelector.create(activity).externalPictureVideo(path);
    }

    /** A user's profile page (opened by name until area 07 is in the build). */
    public static void openUserHome(Context context, String userId) {
        context.startActivity(new Intent().setClassName(context, "cn.velnodex.touliao.module.home.FriendDetailsActivity")
                .putExtra("friendid", userId));
    }

    // area 06 (home: nearby, greetings)
    /** A user's profile page (NearbyActivity). */
    public static void openProfile(Context context, String userId) {
        openUserHome(context, userId);
    }

    /** A user's profile page (GreetDialog). */
    public static void openUserProfile(Context context, String userId) {
        openUserHome(context, userId);
    }

    /** A web page of the app's sites (GreetDialog's privacy settings). */
    public static void openWebView(Context context, String url, String title, boolean hideRightButton) {
        openWebPage(context, url, title, hideRightButton);
    }

    /** A mimilive:// link, through app.uri.action.UriRouter.handleUri (called by name until area 15 is in the build). */
    public static boolean openUri(Activity activity, String uri) {
        try {
            Object handled = Class.forName("app.uri.action.UriRouter")
                    .getMethod("handleUri", Activity.class, String.class).invoke(null, activity, uri);
            return Boolean.TRUE.equals(handled);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    // area 06 (home: user lists, recommend header)
    /** A user's profile page from a home list, with where it was in that list (FriendDetailsActivity's extras). */
    public static void openUserDetail(Activity activity, String userId, String tabName, int offset, int position, String homeClassName) {
        activity.startActivity(new Intent().setClassName(activity, "cn.velnodex.touliao.module.home.FriendDetailsActivity")
                .putExtra("friendid", userId).putExtra("HOME_FRIENDLIST", tabName).putExtra("HOME_OFFSET", offset)
                .putExtra("HOME_POSITION", position).putExtra("HOME_CLSNAME", homeClassName));
    }

    /** Nearby people (NearbyActivity shows the home tab's nearby list, NewHomeListFragment.getNearbyList()). */
    public static void openNearby(Activity activity, java.util.List<app.model.UserDetail> nearby) {
        activity.startActivity(new Intent().setClassName(activity, "cn.velnodex.touliao.module.home.NearbyActivity"));
    }

    /** A web page (the recommend header's rank list). */
    public static void openUrl(Activity activity, String url, String title, boolean hideRightButton) {
        openWebPage(activity, url, title, hideRightButton);
    }

    // area 06 (home tab, helper X)
    /** The main screen at this tab (HomeActivity.TAB_*; MyPanelAction, VideoRecordActivity). */
    public static void openHome(Context context, int tab) {
        context.startActivity(new Intent(context, HomeActivity.class).putExtra(HomeActivity.EXTRA_TAB, tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** The user search (the home tab's search button). */
    public static void startSearch(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.home.SearchActivity.class));
    }

    /** The video verification (the home tab's tip; NameAuthActivity, opened by name until its area is in the build). */
    public static void startVideoVerify(Context context) {
        context.startActivity(new Intent().setClassName(context, "cn.velnodex.touliao.module.NameAuthActivity"));
    }

    // area 10 (mine tab, settings)
    /** The profile editor (MineFragment's edit button). */
    public static void openEditData(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.other.EditMainActivity.class));
    }

    /** The more-settings entry of the mine menu: AboutActivity (version, upgrade) is the settings screen in the build. */
    public static void openMoreSettings(Context context) {
        context.startActivity(new Intent().setClassName(context, "cn.velnodex.touliao.module.mine.AboutActivity"));
    }

    /** The call price settings (the mine menu; PriceSettingActivity, by name until it is in the build). */
    public static void openCallSettings(Context context) {
        context.startActivity(new Intent().setClassName(context, "cn.velnodex.touliao.module.other.PriceSettingActivity"));
    }

    /** The beauty/filter preview (the mine menu; BeautySetActivity, by name until it is in the build). */
    public static void openBeautySet(Context context) {
        context.startActivity(new Intent().setClassName(context, "cn.velnodex.touliao.module.mine.BeautySetActivity"));
    }

    /** Recording the intro video (MineFragment; VideoRecordActivity, by name until it is in the build). */
    public static void openLiveVideo(Context context) {
        context.startActivity(new Intent().setClassName(context, "cn.velnodex.touliao.module.mine.recordvideo.VideoRecordActivity"));
    }

    // area 08 (blogs)
    /** A blog with its comments (BlogListFragment: opened for result 101; BlogDetailActivity, by name until it is in the build). */
    public static void startBlogDetail(androidx.fragment.app.Fragment fragment, String blogJson, int position) {
        fragment.startActivityForResult(new Intent().setClassName(fragment.requireContext(), "cn.velnodex.touliao.module.blogs.BlogDetailActivity")
                .putExtra("data", blogJson).putExtra("from_tag", position), 101);
    }

    /** Publishing a blog (BlogFragment; type 2 = images, PostImgDynamicActivity, by name until it is in the build). */
    public static void startPublishDynamic(Context context, int type) {
        context.startActivity(new Intent().setClassName(context, "cn.velnodex.touliao.module.blogs.PostImgDynamicActivity").putExtra("type", type));
    }

    // area 07 (profiles, gifts)
    /** The gifts a user received, all of them (FriendDetailsActivity's gift wall "more"). */
    public static void openGiftList(Activity activity, java.util.List<com.dalretec.modellib.data.model.MyGift> gifts) {
        activity.startActivity(new Intent(activity, cn.velnodex.touliao.module.home.MoreGiftActivity.class)
                .putExtra(cn.velnodex.touliao.module.home.MoreGiftActivity.EXTRA_KEY, new java.util.ArrayList<>(gifts)));
    }

    /** My blogs (BlogFragment; BlogMineActivity, by name until it is in the build). */
    public static void openBlogMine(Context context) {
        context.startActivity(new Intent().setClassName(context, "cn.velnodex.touliao.module.blogs.BlogMineActivity"));
    }

    /** The notices of new comments and likes (BlogFragment; BlogNewsActivity, by name until it is in the build). */
    public static void openBlogNews(Context context) {
        context.startActivity(new Intent().setClassName(context, "cn.velnodex.touliao.module.blogs.BlogNewsActivity"));
    }
}
