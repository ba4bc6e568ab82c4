package cn.velnodex.touliao.nim;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import app.ui.imageloader.ImageLoader2;
import cn.quaroto.nim.avchat.activity.AVChatActivity;
import cn.quaroto.nim.uikit.mochat.custommsg.CustomMsgParser;
import io.reactivex.Single;

/**
 * The app's NetEase IM client: started once, logged in and out with the app's account.
 */
public class NimManager {

    private static boolean initialized;
    /** The IM kit's avatar loader: the logged-in user's avatar after a login, message notifications' icons. */
    private static ImageLoader2 imageLoader;

    public static synchronized void initOnce(Context context) {
        if (initialized) return;
        initialized = true;
        NIMClient.init(context.getApplicationContext(), null, null);
        imageLoader = new ImageLoader2(context.getApplicationContext());
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgParser());
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(new GlobalCustomMsgObserver(), true);
        observe.observeCustomNotification(new GlobalCustomNotificationObserver(), true);
        AVChatManager.getInstance().observeIncomingCall(AVChatActivity::launchIncoming, true);
    }

    /** Logs the IM client in with the account's IM token. */
    public static Single<LoginInfo> login(final String userId, final String imToken) {
        return Single.create(emitter -> NIMClient.getService(AuthService.class)
                .login(new LoginInfo(userId, imToken))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo info) {
                        imageLoader.loadCurrentUserAvatar();
                        emitter.onSuccess(info);
                    }

                    @Override
                    public void onFailed(int code) {
                        emitter.onError(new IllegalStateException("IM login failed: " + code));
                    }

                    @Override
                    public void onException(Throwable t) {
                        emitter.onError(t);
                    }
                }));
    }

    public static ImageLoader2 getImageLoader() {
        return imageLoader;
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
    }
}
