package app.core.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.pingan.baselibs.web.WebActivity;

import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.login.LoginPhoneActivity;
import cn.velnodex.touliao.module.login.RedPacketDialog;
import cn.velnodex.touliao.module.login.TPLoginActivity;

/**
 * Opens the app's screens.
 */
public class Navigator {

    public static void start(Context context, Class<? extends Activity> screen) {
        context.startActivity(new Intent(context, screen));
    }

    /** The main screen, on top of a cleared task. */
    public static void startMain(Context context) {
        startMain(context, null);
    }

    /** The main screen, on top of a cleared task, showing this red packet (RedPacketDialog) when there is one. */
    public static void startMain(Context context, UserUpdateResp.Redpacket redPacket) {
        context.startActivity(new Intent(context, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(RedPacketDialog.KEY_RED_PACKET, redPacket));
    }

    public static void toMain(Context context) {
        startMain(context);
    }

    /** The login landing. */
    public static void startLogin(Context context) {
        startLogin(context, 0);
    }

    /** The login landing, telling why the user was logged out (0: not logged out); 500 opens the phone login. */
    public static void startLogin(Context context, int logoutType) {
        context.startActivity(new Intent(context, logoutType == 500 ? LoginPhoneActivity.class : TPLoginActivity.class)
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
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.login.CompleteInfoActivity.class));
    }

    /** Completing the profile with what the third party knows of the user. */
    public static void toCompleteThirdPartyInfo(Context context, TPUserInfo userInfo) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.login.CompleteInfoActivity.class).putExtra("userInfo", userInfo));
    }

    public static void startSetInfo(Context context, TPUserInfo userInfo) {
        toCompleteThirdPartyInfo(context, userInfo);
    }

    /** The recharge screen; after a payment (with its amount) the charge-success page. */
    public static void openRecharge(Activity activity, String amount) {
        if (amount != null) {
            openChargeSuccess(activity, amount);
            return;
        }
        activity.startActivity(new Intent(activity, cn.dalretec.common.module.mine.ChargeCoinActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /** A web page of the app's sites. */
    public static void openWebPage(Context context, String url, String title, boolean hideRightButton) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, url)
                .putExtra(WebActivity.EXTRA_TITLE, title));
    }

    // drift bottles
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

    /** A user's profile page. */
    public static void openUserHome(Context context, String userId) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.home.FriendDetailsActivity.class)
                .putExtra(cn.velnodex.touliao.module.home.FriendDetailsActivity.FRIEND_ID, userId));
    }

    /** A mimilive:// link, through the app's action router (app.uri.action.UriRouter). */
    public static boolean openUri(Activity activity, String uri) {
        return app.uri.action.UriRouter.handleUri(activity, uri);
    }

    // home: user lists, recommend header
    /** A user's profile page from a home list, with where it was in that list (FriendDetailsActivity's extras). */
    public static void openUserDetail(Activity activity, String userId, String tabName, int offset, int position, String homeClassName) {
        activity.startActivity(new Intent(activity, cn.velnodex.touliao.module.home.FriendDetailsActivity.class)
                .putExtra("friendid", userId).putExtra("HOME_FRIENDLIST", tabName).putExtra("HOME_OFFSET", offset)
                .putExtra("HOME_POSITION", position).putExtra("HOME_CLSNAME", homeClassName));
    }

    /** Nearby people (NearbyActivity shows the home tab's nearby list, NewHomeListFragment.getNearbyList()). */
    public static void openNearby(Activity activity, java.util.List<app.model.UserDetail> nearby) {
        activity.startActivity(new Intent(activity, cn.velnodex.touliao.module.home.NearbyActivity.class));
    }

    // home tab
    /** The main screen at this tab (HomeActivity.TAB_*; MyPanelAction, VideoRecordActivity). */
    public static void openHome(Context context, int tab) {
        context.startActivity(new Intent(context, HomeActivity.class).putExtra(HomeActivity.EXTRA_TAB, tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** The user search (the home tab's search button). */
    public static void startSearch(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.home.SearchActivity.class));
    }

    /** The video verification (NameAuthActivity: the home tab's tip, the mine menu, the price and auth tips). */
    public static void startVideoVerify(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.NameAuthActivity.class));
    }

    // mine tab, settings
    /** The profile editor (MineFragment's edit button). */
    public static void openEditData(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.other.EditMainActivity.class));
    }

    /** The more-settings entry of the mine menu: AboutActivity (version, upgrade) is the settings screen in the build. */
    public static void openMoreSettings(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.mine.AboutActivity.class));
    }

    /** The call price settings (the mine menu; PriceSettingActivity, by name until it is in the build). */
    public static void openCallSettings(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.other.PriceSettingActivity.class));
    }

    /** The beauty/filter preview (the mine menu). */
    public static void openBeautySet(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.mine.BeautySetActivity.class));
    }

    /** Recording the verification video (MineFragment, EditMainActivity; VideoRecordActivity). */
    public static void openLiveVideo(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.mine.recordvideo.VideoRecordActivity.class));
    }

    /** The birthday and constellation editor (BirthDayActivity; no first-commit class opens it: the join point for one). */
    public static void openBirthday(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.other.BirthDayActivity.class));
    }

    /** The video (type 0) or voice (type 1) call price list (PriceSettingActivity's rows). */
    public static void openAnswerSetting(Context context, int type) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.other.PriceItemActivity.class)
                .putExtra(cn.velnodex.touliao.module.other.PriceItemActivity.TYPE_EXTRA, type));
    }

    /** The video verification asked for by VideoPriceTipsDialog (the same screen as startVideoVerify). */
    public static void startAuth(Context context) {
        startVideoVerify(context);
    }

    /** The video verification asked for by VideoAuthTipsDialog (the same screen as startVideoVerify). */
    public static void startVideoAuth(Context context) {
        startVideoVerify(context);
    }

    // blogs
    /** A blog with its comments (BlogListFragment: opened for result 101). */
    public static void startBlogDetail(androidx.fragment.app.Fragment fragment, String blogJson, int position) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), cn.velnodex.touliao.module.blogs.BlogDetailActivity.class)
                .putExtra("data", blogJson).putExtra("from_tag", position), 101);
    }

    /** A blog with its comments, opened for result 101 (BlogNewsActivity, FriendBlogActivity, UserCardItem). */
    public static void openBlogDetail(Activity activity, String blogJson, int position) {
        activity.startActivityForResult(new Intent(activity, cn.velnodex.touliao.module.blogs.BlogDetailActivity.class)
                .putExtra("data", blogJson).putExtra("from_tag", position), 101);
    }

    /** A user's blogs (FriendBlogActivity; no first-commit class opens it: the join point for the profile's blog entry). */
    public static void openFriendBlogs(Context context, String userId) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.blogs.FriendBlogActivity.class)
                .putExtra(cn.velnodex.touliao.module.blogs.FriendBlogActivity.EXTRA_FRIEND_ID, userId));
    }

    /** Picks the media of a blog (PostImgDynamicActivity; type 0 = one video, else up to 9 pictures) in PictureSelector's gallery. */
    public static void openMediaSelect(Activity activity, int type) {
        cn.luck.picture.lib.PictureSelector.create(activity).openGallery(type == 0
                ? cn.luck.picture.lib.config.PictureMimeType.ofVideo() : cn.luck.picture.lib.config.PictureMimeType.ofImage())
                .maxSelectNum(type == 0 ? 1 : 9).forResult(188);
    }

    /** Publishing a blog (BlogFragment; type 2 = images). */
    public static void startPublishDynamic(Context context, int type) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.blogs.PostImgDynamicActivity.class).putExtra("type", type));
    }

    // profiles, gifts
    /** The gifts a user received, all of them (FriendDetailsActivity's gift wall "more"). */
    public static void openGiftList(Activity activity, java.util.List<com.dalretec.modellib.data.model.MyGift> gifts) {
        activity.startActivity(new Intent(activity, cn.velnodex.touliao.module.home.MoreGiftActivity.class)
                .putExtra(cn.velnodex.touliao.module.home.MoreGiftActivity.EXTRA_KEY, new java.util.ArrayList<>(gifts)));
    }

    /** My blogs (BlogFragment). */
    public static void openBlogMine(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.blogs.BlogMineActivity.class));
    }

    /** The notices of new comments and likes (BlogFragment). */
    public static void openBlogNews(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.blogs.BlogNewsActivity.class));
    }

    // wallet, pay
    /** WeChat pay with the arguments of a pay link (PayAction; recharge: the amount, unused by WeChat). */
    public static void startWxPay(Activity activity, com.dalretec.modellib.data.model.WxpayArgs args, String recharge) {
        activity.startActivity(new Intent(activity, cn.dalretec.common.thirdparty.wx.WXPayEntryActivity.class)
                .putExtra(cn.dalretec.common.thirdparty.wx.WXPayEntryActivity.EXTRA_ARGS, args));
    }

    /** The charge-success page for this many coins (openRecharge after a payment). */
    public static void openChargeSuccess(Context context, String coins) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.other.CoinChargeSsActivity.class)
                .putExtra(cn.velnodex.touliao.module.other.CoinChargeSsActivity.SUCCESS_TIP_EXTRA, coins));
    }

    /** The confirm-pay page (no first-commit class opens it; the join point for one). */
    public static void openConfirmPay(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.other.ConfirmPayActivity.class));
    }

    /** My income page (no first-commit class opens it; the join point for one). */
    public static void openMyIncome(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.other.MyInComeActivity.class));
    }

    // URI router
    /** Paying for a product: choosing the pay way (mimilive://checkout). */
    public static void openProduct(Activity activity, com.dalretec.modellib.data.model.Product product) {
        activity.startActivity(new Intent(activity, cn.dalretec.common.module.mine.SelectChargeWayActivity.class)
                .putExtra(cn.dalretec.common.module.mine.SelectChargeWayActivity.PRODUCT_KEY, product));
    }

    /** The feedback screen (mimilive://feedback). */
    public static void openFeedback(Context context) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.other.FeedbackActivity.class));
    }

    /** A red packet's details (mimilive://getpacketdetails). */
    public static void openPacketDetails(Context context, String packetsId) {
        context.startActivity(new Intent(context, cn.velnodex.touliao.module.login.RedPacketDetailActivity.class)
                .putExtra("data", packetsId));
    }

    /** Recording a video with this jump tag and type (mimilive://addblog; VideoRecordActivity). */
    public static void openLiveVideo(Activity activity, int jumpTag, int type) {
        activity.startActivity(new Intent(activity, cn.velnodex.touliao.module.mine.recordvideo.VideoRecordActivity.class)
                .putExtra("jump_tag", jumpTag).putExtra("type", type));
    }

    /** Shares to WeChat through its SDK (shareType 1: moments, else a chat; type 2: a link, else an image file). */
    public static void shareToWeixin(Activity activity, String appId, com.pingan.baselibs.ShareInfo info, int requestCode) {
        com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(activity, appId, true);
        if (!api.isWXAppInstalled()) {
            app.util3.ToastUtils.showToastRes(com.mo.chat.R.string.wx_not_installed);
            return;
        }
        api.registerApp(appId);
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage message = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage();
        if (info.type == 2) {
            message.mediaObject = new com.tencent.mm.opensdk.modelmsg.WXWebpageObject(info.targetUrl);
            message.title = info.title;
            message.description = info.content;
        } else {
            com.tencent.mm.opensdk.modelmsg.WXImageObject image = new com.tencent.mm.opensdk.modelmsg.WXImageObject();
            image.imagePath = info.imgUrl;
            message.mediaObject = image;
        }
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = info.shareType == 1 ? com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneTimeline
                : com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** Shares to QQ (shareType 3: QQ zone) through the QQ SDK stand-in, which finds no QQ app. */
    public static void shareToQq(Activity activity, String appId, com.pingan.baselibs.ShareInfo info, int requestCode) {
        com.tencent.tauth.Tencent tencent = com.tencent.tauth.Tencent.createInstance(appId, activity.getApplicationContext());
        if (!tencent.isQQInstalled(activity)) {
            app.util3.ToastUtils.showToastRes(com.mo.chat.R.string.qq_not_installed);
            return;
        }
        android.os.Bundle params = new android.os.Bundle();
        params.putString("title", info.title);
        params.putString("summary", info.content);
        params.putString("targetUrl", info.targetUrl);
        params.putString(info.type == 2 ? "imageUrl" : "imageLocalUrl", info.imgUrl);
        if (info.shareType == 3) tencent.shareToQzone(activity, params, null);
        else tencent.shareToQQ(activity, params, null);
    }

    /** The chat with a gift's receiver (the gift shop's "go to chat"). */
    public static void openChat(Context context, com.dalretec.modellib.data.model.MsgUserInfo receiver, String scene) {
        if (receiver != null) app.im.kit.ui.api.ChatNavigator.startChat(context, receiver.userid, null);
    }

    /** A screen of the app with one text extra (the profile's album opens ManagePhotoActivity so). */
    public static void startActivityWithExtra(Context context, Class<? extends Activity> screen, String key, String value) {
        context.startActivity(new Intent(context, screen).putExtra(key, value));
    }

    // video verification
    /** Recording the verification clip for NameAuthActivity (request 100; the clip's path comes back in SpKey.SELECT_PIC). */
    public static void startVideoRecord(Activity activity) {
        activity.startActivityForResult(new Intent(activity, cn.velnodex.touliao.module.mine.recordvideo.VideoRecordActivity.class)
                .putExtra("name_auth", true), 100);
    }

    /**
     * A recorded verification clip (VideoRecordActivity): for NameAuthActivity (nameAuth) its path goes into
     * SpKey.SELECT_PIC, where NameAuthActivity reads it; recorded from elsewhere (the mine tab, the profile editor) it is
     * uploaded for review at once (/video/videoverify.php).
     */
    public static void openVideoVerify(Activity activity, String path, boolean nameAuth) {
        com.pingan.baselibs.utils.PropertiesUtil.getInstance().putString(com.pingan.baselibs.utils.PropertiesUtil.SpKey.SELECT_PIC, path);
        if (nameAuth) return;
        app.call.CallApi.uploadVerificationImage(new java.io.File(path)).subscribe(new app.net.response.AbstractTipSingleObserver<app.net.response.InstanceHolder>() {
            @Override
            public void onSuccess(app.net.response.InstanceHolder result) {
                app.util3.ToastUtils.showToastRes(com.mo.chat.R.string.upload_success_and_wait_for_verify);
            }

            @Override
            public void showTip(String msg) {
                app.util3.ToastUtils.showToast(msg);
            }
        });
    }
}
