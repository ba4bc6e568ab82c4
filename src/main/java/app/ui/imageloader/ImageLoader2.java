package app.ui.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.quaroto.nim.uikit.common.ui.imageview.HeadImageView;
import cn.quaroto.nim.uikit.support.glide.NIMGlideModule;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.kit.ChatNavigator;
import app.common.executor.BackgroundExecutor;
import g.b.a.d_2;
import g.b.a.r.g_2;

import java.util.concurrent.TimeUnit;

public class ImageLoader2 {

    private static final String TAG = "ImageLoaderKit";

    private Context   context;

    public ImageLoader2(Context context) {
        this.context = context;
    }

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

        int size  = HeadImageView.A;

        d_2.D(context).r(url).Q(size, size);
    }

    public void loadCurrentUserAvatar() {
        loadUserAvatar(ChatNavigator.getCurrentAccount());
    }

    // 清理本地缓存
    public void clearCache() {
        NIMGlideModule.c(context);
    }

    public Bitmap fetchBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = null;
        int size  = HeadImageView.B;
        try {
            bitmap = d_2.D(context).u().r(url).c(new g_2().e().E0(size, size)).P().get(200, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
