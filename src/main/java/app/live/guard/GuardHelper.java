/*
 * Fetches two things for a user at the same time, the guard info and the user profile, and shows a
 * loading dialog until the guard dialog can open with both. It also launches the guard-success
 * screen from the application context.
 */
package app.live.guard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.GuardMsg;
import cn.quaroto.nim.uikit.mochat.guard.GuardSuccessDialogActivity;

import app.ids.AppContext;
import app.call.UserRepository;
import app.model.GuardGiftInfo;
import app.model.UserInfo2;
import app.net.response.AbstractTipSubscriber;
import app.util3.GsonUtils;
import app.util3.ToastUtils;

import f.g.a.loading.LoadingDialog;

import io.reactivex.Flowable;

public class GuardHelper {
    /**
     * activity must be a FragmentActivity, because it is cast to one to show the dialog fragment.
     */
    public static void openGuardDialog(final Activity activity, String userid) {
        final LoadingDialog waitDialog = new LoadingDialog(activity);
        waitDialog.show();

        // One-element arrays serve as mutable holders that the anonymous subscriber can write to,
        // since it can only capture final locals. Flowable.merge may deliver the two results in
        // either order, so each one is identified by instanceof.
        final GuardGiftInfo[] guardInfo = new GuardGiftInfo[1];
        final UserInfo2[] userInfo = new UserInfo2[1];

        Flowable.merge(
                UserRepository.getUserTags(userid).toFlowable(),
                UserRepository.getUserById(userid).toFlowable()
        ).subscribe(new AbstractTipSubscriber<Object>() {
            @Override
            public void onNext(Object obj) {
                if (obj == null) return;

                if (obj instanceof GuardGiftInfo) {
                    guardInfo[0] = (GuardGiftInfo) obj;
                } else if (obj instanceof UserInfo2) {
                    userInfo[0] = (UserInfo2) obj;
                }

                if (guardInfo[0] != null && userInfo[0] != null) {
                    // 都获取到了, 显示对话框吧
                    GuardDialogFragment.showGuardDialog((FragmentActivity) activity, guardInfo[0], GsonUtils.toJson(userInfo[0]));
                    waitDialog.dismiss();
                }
            }

            // On a failure, the message is shown as a toast and the loading dialog is removed, so
            // the user is not left waiting.
            @Override
            public void showTip(String message) {
                ToastUtils.showToast(message);
                waitDialog.dismiss();
            }
        });
    }

    public static void showGuardSuccess(GuardMsg guardMsg) {
        // The activity is started from the application context rather than an Activity, which is
        // why FLAG_ACTIVITY_NEW_TASK is added.
        Context context = AppContext.getContext();
        context.startActivity(
                new Intent(context, GuardSuccessDialogActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("guardMsg", guardMsg));
    }
}
