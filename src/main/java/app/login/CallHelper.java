/*
 * Starts an audio or video call after the user confirms a dialog. requestCallPermission shows the
 * confirmation, and confirming runs startCall, which shows a loading dialog, fetches join info for
 * the call id and then launches the call screen with it. VIDEO uses one join-info request and
 * every other type uses another. UNKNOWN starts nothing, and the loading dialog is dismissed on
 * both success and error.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import app.call.CallApi;
import app.net.response.AbstractTipSingleObserver;
import f.g.a.loading.LoadingDialog;
import app.util3.DialogUtils;
import app.util3.ToastUtils;

import cn.quaroto.nim.avchat.activity.AVChatActivity;

import com.mo.chat.R;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.ApiError;

import io.reactivex.Single;

public class CallHelper {
  public static void startCall(Context context, String callId, AVChatType callTypeEnum) {
    startCallRequest(context, callId, callTypeEnum);
  }

  public static void clearCallNotice(Context context) {
    cancelNotice(context);
  }


  private static void cancelNotice(Context context) {
    ToastUtils.showToast(null);
  }

  private static void startCallRequest(final Context context, final String callId,
                                       final AVChatType callTypeEnum) {
    // UNKNOWN returns before the loading dialog is created, so no dialog is left showing for it.
    if (callTypeEnum == AVChatType.UNKNOWN) {
      return;
    }

    final LoadingDialog loadingDialog = new LoadingDialog(context);
    loadingDialog.show();
    Single<JoinInfo> observable;
    // Only VIDEO uses getUserJoinInfo; any other known type falls through to getJoinInfo.
    if (callTypeEnum == AVChatType.VIDEO) {
      observable = CallApi.getUserJoinInfo(callId);
    } else {
      observable = CallApi.getJoinInfo(callId);
    }


    observable.subscribe(new AbstractTipSingleObserver<JoinInfo>() {
      @Override
      public void showTip(String msg) {
        ToastUtils.showToast(msg);
      }

      @Override
      public void onSuccess(JoinInfo joinInfo) {
        // The call type is passed on as its numeric value from getValue, together with the join
        // info that was fetched.
        AVChatActivity.launch(context, callId, callTypeEnum.getValue(), 1, joinInfo);
        loadingDialog.dismiss();
      }

      @Override
      public void onError(Throwable e) {
        // The base observer's own error handling runs first. An ApiError whose code is 501 also
        // goes to clearCallNotice; any other error only closes the dialog.
        super.onError(e);
        loadingDialog.dismiss();
        if (e instanceof ApiError && ((ApiError) e).getCode() == 501) {
          clearCallNotice(context);
        }
      }
    });
  }

  public static void startCallChecked(final Activity context, final String callId,
                                      final AVChatType callTypeEnum) {

      requestCallPermission(context, callId, callTypeEnum);

  }

  public static void requestCallPermission(final Activity activity, final String callId,
                                        final AVChatType type) {
    DialogUtils.showConfirmDialog(activity, activity.getString(R.string.live_video_target),
                  new DialogUtils.DialogCallback() {
      @Override
      public void onConfirm() {
        startCall(activity, callId, type);
      }
    });
  }
}
