package f.g.a.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.ViedoEvaluate;
import com.pingan.baselibs.ShareInfo;
import com.pingan.baselibs.web.GoBackCustomAction;

import app.call.UserRepository;
import app.core.main.Navigator;
import app.im.kit.ui.api.ChatNavigator;
import cn.velnodex.touliao.dialog.ErrorCode207Dialog;
import cn.velnodex.touliao.dialog.VideoEvaluateDialog;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.thirdparty.wx.WXActionActivity;

/**
 * The app's side of the bridge that its library screens (charge, quick phrases, recent contacts, the team room, the
 * guard dialog) call back through; BaseApplication sets it on BridgeHolder at start. This app has no live rooms.
 */
public class AppHostBridge implements HostBridge {

    @Override
    public void share(Activity context, String title, ShareInfo shareInfo, int defaultShareType) {
        Navigator.shareToWeixin(context, WXActionActivity.WX_APP_ID, shareInfo, defaultShareType);
    }

    @Override
    public void setFloatEnabled(boolean enabled) {
    }

    @Override
    public boolean isLoggedIn() {
        return UserRepository.getLoginInfo() != null;
    }

    @Override
    public void openUserCard(Activity activity, String targetUserId) {
        Navigator.openUserHome(activity, targetUserId);
    }

    @Override
    public void openRoom(Activity activity, String roomId, int roomType) {
    }

    @Override
    public boolean isInRoom() {
        return false;
    }

    @Override
    public void sendGift(@NonNull Activity context, @NonNull String roomId, @NonNull String targetUserId, @NonNull Gift giftModel,
                         int giftCount, int combo, StringCallback callback) {
    }

    @Override
    public void showRechargeDialog(FragmentActivity activity) {
        Navigator.openRecharge(activity, null);
    }

    @Override
    public void openChat(Activity context, String targetUserId) {
        ChatNavigator.openChat(context, targetUserId, null);
    }

    @Override
    public void openWebPage(Context context, String url, String title, boolean hideRightBtn, GoBackCustomAction backCustomAction) {
        Navigator.openWebPage(context, url, title, hideRightBtn);
    }

    @Override
    public CharSequence formatTipText(String fmt, int strId, String data) {
        return String.format(fmt, data);
    }

    @Override
    public SpannableString buildSpannableText(Context context, String text, boolean searchMode, int searchedColor) {
        return new SpannableString(text);
    }

    @Override
    public void openLink(Activity context, String url) {
        Navigator.openUri(context, url);
    }

    @Override
    public void openPayPage(Activity context, String payId) {
        Navigator.openRecharge(context, null);
    }

    @Override
    public void openHelp(Activity activity) {
        Navigator.openFeedback(activity);
    }

    @Override
    public void openSettings(Activity activity) {
        Navigator.openMoreSettings(activity);
    }

    @Override
    public Class getHomeClass() {
        return HomeActivity.class;
    }

    @Override
    public void openLogin(Activity context) {
        Navigator.openLogin(context);
    }

    @Override
    public void showErrorDialog(FragmentActivity context, ErrorDialogInfo errorDialogInfo) {
        new ErrorCode207Dialog().setDialogInfo(errorDialogInfo).showDialog(context.getSupportFragmentManager(), null);
    }

    @Override
    public void showVideoEvaluate(FragmentActivity context, ViedoEvaluate alertContent, String code, String toUID) {
        VideoEvaluateDialog.show(context, alertContent, toUID, code);
    }
}
