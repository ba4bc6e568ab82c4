package lib.image.loader.core;

import android.content.Context;

import com.mo.chat.R;

import app.util3.PicassoUtils;

/**
 * Sets up the app's image loading.
 */
public class ImageLoader {

    public static void init(Context context) {
        PicassoUtils.init(context, R.drawable.bg_placeholder_error);
    }
}
