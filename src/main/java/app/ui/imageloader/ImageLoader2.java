/*
 * Preloads avatar images into Glide and fetches small bitmaps for notification icons.
 * loadCurrentUserAvatar looks up the current account's user info on a background executor and
 * submits its avatar url to Glide as a 64 dp square, without waiting for the result. fetchBitmap
 * waits up to 200 ms for a center-cropped 48 dp square bitmap. clearCache clears the memory cache
 * through NIMGlideModule.
 */
package app.ui.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.quaroto.nim.uikit.support.glide.NIMGlideModule;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.im.kit.ui.api.ChatNavigator;
import app.common.executor.BackgroundExecutor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util3.DensityUtils;

import java.util.concurrent.TimeUnit;

public class ImageLoader2 {

    private static final String TAG = "ImageLoaderKit";
    /** The sizes of avatar thumbnails and of notification icons. */
    private static final int AVATAR_THUMB_SIZE = DensityUtils.dp2px(64);
    private static final int AVATAR_NOTIFICATION_ICON_SIZE = DensityUtils.dp2px(48);

    private Context   context;

    public ImageLoader2(Context context) {
        this.context = context;
    }

    /**
     * The user lookup runs on BackgroundExecutor, not on the caller's thread; a null user info or
     * an empty avatar url loads nothing.
     */
    private void loadUserAvatar(final String account) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                UserInfo userInfo = ChatNavigator.getUserService().getUserInfo(account);
                if (userInfo != null) {
                    loadUrl(userInfo.getAvatar());
                }
            }
        });
    }

    private void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        int size  = AVATAR_THUMB_SIZE;

        // submit has no target, so the loaded image is not shown anywhere; the request only
        // triggers the load.
        Glide.with(context).load(url).submit(size, size);
    }

    public void loadCurrentUserAvatar() {
        loadUserAvatar(ChatNavigator.getCurrentAccount());
    }

    // 清理本地缓存
    public void clearCache() {
        NIMGlideModule.clearMemoryCache(context);
    }

    public Bitmap fetchBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = null;
        int size  = AVATAR_NOTIFICATION_ICON_SIZE;
        try {
            // get blocks the calling thread for at most 200 ms. Any exception, including a
            // timeout, is printed and leaves bitmap null, so callers must handle a null result.
            bitmap = Glide.with(context).asBitmap().load(url).apply(new RequestOptions().centerCrop().override(size, size)).submit().get(200, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
