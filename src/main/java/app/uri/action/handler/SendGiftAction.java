/*
 * Looks up the user named by the userid query parameter and, once the lookup succeeds, shows a
 * GiftShopDialog addressed to that user. The lookup is asynchronous, so execute returns before any
 * dialog appears.
 */
package app.uri.action.handler;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import cn.velnodex.touliao.dialog.gift.GiftShopDialog;

import com.dalretec.modellib.data.model.MsgUserInfo;

import app.call.UserRepository;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;

public class SendGiftAction extends ActionHandler {

    private String userId;
    /**
     * Null until the lookup succeeds, then holds the fetched user.
     */
    public UserInfo2 userInfo;

    private SendGiftAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static SendGiftAction create(Activity activity, Uri uri) {

        return new SendGiftAction(activity, uri.getQueryParameter("userid"));
    }

    /**
     * 展示礼物选择框
     */
    private void showGiftDialog(String account) {
        UserRepository.getUserById(account).subscribe(new AbstractTipSingleObserver<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 user) {
                userInfo = user;
                MsgUserInfo receiver = MsgUserInfo.from(user);
                GiftShopDialog giftShopDialog = new GiftShopDialog();
                // The dialog is shown through the activity's support FragmentManager, so the
                // triggering activity must be a FragmentActivity or the cast throws inside
                // onSuccess. The scene is fixed at user, and no combo message or listener is set.
                giftShopDialog
                        .setForward(getUserId(SendGiftAction.this))
                        .setScene("user")
                        .setLastComboMsg(null)
                        .setReceiver(receiver)
                        .setGiftShopListener(null)
                        .show(((FragmentActivity) activity).getSupportFragmentManager(), null);
            }

            @Override
            public void showTip(String s) {

            }
        });
    }

    public static String getUserId(SendGiftAction action){
        return action.userId;
    }

    @Override
    public void execute() {
        showGiftDialog(userId);
    }
}
