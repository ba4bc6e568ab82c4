package cn.quaroto.nim.uikit.support.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/** The IM kit's use of Glide: clearing its image cache. */
public final class NIMGlideModule {

    private NIMGlideModule() {
    }

    /** Drops the images kept in memory. */
    public static void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }
}
