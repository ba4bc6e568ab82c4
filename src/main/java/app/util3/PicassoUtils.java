package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import java.io.File;

import g.v.b.b0;
import g.v.b.u;
import okhttp3.Cache;

public class PicassoUtils {
    private static final String TAG = "n";
    public static final int SCALE_NONE = 0;
    public static final int SCALE_CROP = 1;
    public static final int SCALE_FIT = 2;
    private static final int PLACEHOLDER_COLOR = android.R.color.white;
    private static Picasso picasso;
    private static Context appContext;
    private static int defaultImage;
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;

    public static void init(Context context, int defaultImageId) {
        appContext = context.getApplicationContext();
        defaultImage = defaultImageId;
        if (picasso == null) {
            String cacheDir = FileUtils.getDirPath(context, "image");
            File cache = new File(cacheDir);
            if (!cache.exists()) {
                cache.mkdirs();
            }
            long imageCache = 100 * 1024 * 1024;
            OkHttpUtils.getBuilder()
                    .cache(new Cache(cache, imageCache));
            picasso = new Picasso.b_2(appContext)
                    .d(bitmapConfig)
                    .h(new Picasso.d_2() {
                        @Override
                        public void a(Picasso picasso, Uri uri, Exception exception) {
                            Log.e("PicassoUtils", uri.toString(), exception);
                        }
                    })
                    .b();

            Picasso.D(picasso);
        }
    }

    /**
     * @param defaultResId 默认的图片
     */
    public static void loadImage(String imageUrl, int width, int height,
                                 int defaultResId, int scale,
                                 ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            if (defaultResId < 0) {
                defaultResId = PLACEHOLDER_COLOR;
            }
            u req = picasso.v(imageUrl)
                    .z(width, height)
                    .w(defaultResId)
                    .e(defaultResId);

            switch (scale) {
                case SCALE_CROP:
                    req.b();
                    break;
                case SCALE_FIT:
                    req.a();
                    break;
                default:
                    req.i();
                    break;
            }
            req.l(imageView);
        } else {
            imageView.setImageResource(defaultResId);
        }
    }

    /**
     * @param default_ 默认图片
     */
    public static void loadImageWithDefault(String url, int width, int height,
                                            int default_, ImageView view) {
        loadImage(url, width, height,
                default_, PicassoUtils.SCALE_NONE,
                view);
    }

    public static void loadImageDefault(String imageUrl, int width, int height,
                                        ImageView imageView) {
        loadImage(imageUrl, width, height, defaultImage, PicassoUtils.SCALE_NONE,
                imageView);
    }

    public static void loadLocalImage(String imagePath, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(imagePath)) {
            picasso.u(new File(imagePath))
                    .w(PLACEHOLDER_COLOR)
                    .e(PLACEHOLDER_COLOR)
                    .i()
                    .l(imageView);
        } else {
            imageView.setImageResource(PLACEHOLDER_COLOR);
        }
    }

    public static void loadResourceImage(int imageResId, int defaultResId,
                                         ImageView view) {
        if (view == null) {
            return;
        }
        if (imageResId > 0) {
            int resId = (defaultResId > -1 ? defaultResId : PLACEHOLDER_COLOR);
            picasso.s(imageResId)
                    .w(resId)
                    .e(resId)
                    .i()
                    .l(view);
        } else {
            view.setImageResource(defaultResId);
        }
    }

    public static void loadResourceImageDefault(int imageResId, ImageView view) {
        loadResourceImage(imageResId, defaultImage, view);
    }

    public static void loadImageResized(String url, int defaultResId,
                                        ImageView imageView, int width, int height) {
        if (imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            if (defaultResId <= 0) {
                defaultResId = PLACEHOLDER_COLOR;
            }
            u req = picasso
                    .v(url)
                    .w(defaultResId)
                    .e(defaultResId);

            if (width == 0 || height == 0) {
                req.i();
            } else {
                req.a();
                req.z(width, height);
            }
            req.l(imageView);
        } else {
            imageView.setImageResource(defaultResId);
        }
    }

    public static void loadImageSized(String imageUrl, ImageView imageView,
                                      int width, int height) {
        loadImageResized(imageUrl, defaultImage, imageView, width, height);
    }

    /**
     * @param url The URL
     * @param view The view
     * @param placeholder The placeholder
     * @param width The width
     * @param height The height
     */
    public static void loadBlurredImage(String url,@NonNull ImageView view,
                                        int placeholder, int width, int height) {
        if (placeholder <= 0) {
            placeholder = PLACEHOLDER_COLOR;
        }

        if (!TextUtils.isEmpty(url)) {
            picasso.v(url)
                    .w(placeholder)
                    .e(placeholder)
                    .b()
                    .z(width, height)
                    .G(new BlurTransformation())
                    .l(view);
        } else {
            view.setImageResource(placeholder);
        }
    }

    public static class BlurTransformation implements b0 {
        @Override
        public Bitmap a(Bitmap source) {
            Bitmap b = BlurUtils.blur(source, 30, true);
            return b;
        }

        @Override
        public String key() {
            return "blur";
        }
    }
}
