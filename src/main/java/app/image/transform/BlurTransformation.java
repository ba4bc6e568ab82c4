/*
 * A Glide bitmap transformation that center-crops the decoded image to the requested size, draws
 * it shrunk by the sampling factor onto a pooled ARGB_8888 bitmap, and blurs that smaller copy.
 * The blur tries RSBlur on API 18 and above, and uses FastBlur when RenderScript throws or on
 * older versions. The disk cache key encodes radius and sampling, so instances with equal settings
 * share cached results.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    /**
     * The shrink factor used when none is given; 1 keeps the cropped size.
     */
    private static int DEFAULT_SAMPLING = 1;

    private static final int DEFAULT_RADIUS = 50;

    private Context context;
    private int radius;
    private int sampling;

    public BlurTransformation(Context context) {
        this.context = context;
        this.radius = DEFAULT_RADIUS;
        this.sampling = DEFAULT_SAMPLING;
    }

    public BlurTransformation(Context context, int radius) {
        this.context = context;
        this.radius = radius;
        this.sampling = DEFAULT_SAMPLING;
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this.context = context;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The center crop makes the bitmap exactly outWidth by outHeight, so the blurred output is
        // (outWidth / sampling) by (outHeight / sampling).
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return blur(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius and sampling are the only settings that change the pixels, so both must appear
        // here or differently blurred results would collide in the cache.
        messageDigest.update(("app.image.transform.BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")").getBytes(CHARSET));
    }

    private Bitmap blur(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Integer division: a 1001x600 crop with sampling 4 gives 250x150. Sampling must not be
        // zero, or this throws ArithmeticException.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmapOut = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapOut);
        // Scaling the canvas by 1/sampling makes the full-size bitmap, drawn at the origin, fill
        // the smaller target exactly. The filter flag smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // RenderScript blur where available, software blur as fallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                // The blur runs on the downscaled copy, so a radius of 50 at sampling 4 spans 50
                // pixels of a bitmap that is a quarter of the original's width.
                bitmapOut = RSBlur.blur(context, bitmapOut, radius);
            } catch(RSRuntimeException e) {
                // This is the software path, taken when RenderScript fails at runtime.
                bitmapOut = FastBlur.blur(bitmapOut, radius, true);
            }
        } else {
            bitmapOut = FastBlur.blur(bitmapOut, radius, true);
        }
        return bitmapOut;
    }
}
