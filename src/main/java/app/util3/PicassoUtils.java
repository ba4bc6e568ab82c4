/*
 * Wraps one Picasso instance for loading remote URLs, local files and drawable resources into
 * ImageView targets, with placeholders, optional resizing and scaling, and an optional blur. init
 * must run before any load method, since they all use the static picasso field. init also records
 * the application context and default image, and it builds Picasso only on its first call. When
 * the source is empty, each loader sets a fallback resource directly on the view instead of
 * starting a request.
 */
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

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;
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
    /**
     * RGB_565 decodes at 2 bytes per pixel with no alpha, half of ARGB_8888, so transparency is
     * not kept.
     */
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;

    public static void init(Context context, int defaultImageId) {
        appContext = context.getApplicationContext();
        // Repeated calls still replace the context and default image, while the Picasso built by
        // the first call is kept.
        defaultImage = defaultImageId;
        if (picasso == null) {
            String cacheDir = FileUtils.getDirPath(context, "image");
            File cache = new File(cacheDir);
            if (!cache.exists()) {
                cache.mkdirs();
            }
            // 100 * 1024 * 1024 = 104857600 bytes, set as the disk cache of the shared OkHttp
            // builder inside the image directory.
            long imageCache = 100 * 1024 * 1024;
            OkHttpUtils.getBuilder()
                    .cache(new Cache(cache, imageCache));
            picasso = new Picasso.Builder(appContext)
                    .defaultBitmapConfig(bitmapConfig)
                    .listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                            Log.e("PicassoUtils", uri.toString(), exception);
                        }
                    })
                    .build();

            // Also installs the instance as Picasso's global singleton, so code using that
            // accessor shares this configuration.
            Picasso.setSingletonInstance(picasso);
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
            if (defaultResId <= 0) {
                // A non-positive id falls back to white only for requests; the empty-URL branch
                // below passes defaultResId to the view unchanged.
                defaultResId = PLACEHOLDER_COLOR;
            }
            RequestCreator req = picasso.load(imageUrl)
                    .placeholder(defaultResId)
                    .error(defaultResId);
            // Both dimensions 0 means no resize, and scale is forced to SCALE_NONE since cropping
            // or fitting needs bounds; e.g. 0x0 with SCALE_CROP ends in the noFade branch.
            if (width == 0 && height == 0) {
                scale = SCALE_NONE;
            } else {
                req.resize(width, height);
            }

            // SCALE_CROP fills the resized bounds and trims overflow, SCALE_FIT shrinks the image
            // to fit inside them, and any other value shows it without the fade-in.
            switch (scale) {
                case SCALE_CROP:
                    req.centerCrop();
                    break;
                case SCALE_FIT:
                    req.centerInside();
                    break;
                default:
                    req.noFade();
                    break;
            }
            req.into(imageView);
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
            picasso.load(new File(imagePath))
                    .placeholder(PLACEHOLDER_COLOR)
                    .error(PLACEHOLDER_COLOR)
                    .noFade()
                    .into(imageView);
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
            // Only negative defaults become white here, whereas the URL loaders also replace 0.
            int resId = (defaultResId > -1 ? defaultResId : PLACEHOLDER_COLOR);
            picasso.load(imageResId)
                    .placeholder(resId)
                    .error(resId)
                    .noFade()
                    .into(view);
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
            RequestCreator req = picasso
                    .load(url)
                    .placeholder(defaultResId)
                    .error(defaultResId);

            // Unlike loadImage, one zero dimension skips resizing; otherwise the image fits inside
            // width by height, e.g. an 800x400 source into 200x200 gives 200x100.
            if (width == 0 || height == 0) {
                req.noFade();
            } else {
                req.centerInside();
                req.resize(width, height);
            }
            req.into(imageView);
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
        // Unlike loadImage, the white fallback also covers the empty-URL branch.
        if (placeholder <= 0) {
            placeholder = PLACEHOLDER_COLOR;
        }

        if (!TextUtils.isEmpty(url)) {
            // Crops to width by height before the transformation, so the blur works on the
            // target-sized bitmap rather than the full source.
            picasso.load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop()
                    .resize(width, height)
                    .transform(new BlurTransformation())
                    .into(view);
        } else {
            view.setImageResource(placeholder);
        }
    }

    public static class BlurTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // Radius 30 with reuse allowed lets the blur write into the source bitmap, so the
            // returned bitmap may be the source itself.
            Bitmap b = FastBlur.blur(source, 30, true);
            return b;
        }

        @Override
        public String key() {
            // The key becomes part of Picasso's cache key; since the radius is fixed, one constant
            // keeps blurred results apart from plain ones.
            return "blur";
        }
    }
}
