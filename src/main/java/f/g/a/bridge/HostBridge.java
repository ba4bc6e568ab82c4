/*
 * Declares the services this module asks the host app for: sharing, rooms, gift sending, chat, web
 * and link pages, payment, login, help, settings and dialogs, plus text formatting helpers. The
 * implementation is stored in BridgeHolder, and results that arrive later come back through the
 * nested callback interfaces.
 */
package f.g.a.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.pingan.baselibs.ShareInfo;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.ViedoEvaluate;

public interface HostBridge {
    void share(Activity context, String title, ShareInfo shareInfo, int defaultShareType);
    void setFloatEnabled(boolean enabled);
    boolean isLoggedIn();
    void openUserCard(final Activity activity, final String targetUserId);

    void openRoom(final Activity activity, final String roomId, final int roomType);
    boolean isInRoom();
    /**
     * The outcome of the gift send comes back to callback as a String rather than as a return
     * value.
     */
    void sendGift(@NonNull Activity context, @NonNull final String roomId, @NonNull String targetUserId, @NonNull Gift giftModel, int giftCount, int combo,
                  StringCallback callback);

    void showRechargeDialog(FragmentActivity activity);
    void openChat(Activity context, String targetUserId);
    void openWebPage(Context context, String url, String title, boolean hideRightBtn, GoBackCustomAction backCustomAction);

    CharSequence formatTipText(String fmt, int strId, String data);
    SpannableString buildSpannableText(Context context, String text, boolean searchMode, int searchedColor);

    void openLink(Activity context, String url);
    void openPayPage(Activity context, String payId);
    void openHelp(Activity activity);
    void openSettings(Activity activity);
    Class getHomeClass();
    void openLogin(Activity context);

    void showErrorDialog(FragmentActivity context, ErrorDialogInfo errorDialogInfo);

    void showVideoEvaluate(FragmentActivity context,final ViedoEvaluate alertContent, final String code, final String toUID);

    /**
     * StringCallback, BooleanCallback and ActivityResultCallback each carry one result back; among
     * the methods here, only sendGift takes one of them.
     */
    interface StringCallback {
        void onResult(final String result);
    }

    interface BooleanCallback {
        void onResult(boolean result);
    }

    interface ActivityResultCallback {
        void onActivityResult(int resultCode, Intent intent);
    }
}
