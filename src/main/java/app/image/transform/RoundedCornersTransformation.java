/*
 * Center-crops the image to the requested size through Glide's CenterCrop, then redraws it with
 * rounded corners onto a pooled or new ARGB_8888 bitmap of the same size. The corner radius is
 * given in dp, 4 by default, and is converted to pixels with the system display density.
 */
package app.image.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends CenterCrop {

    /**
     * Shared by all instances: the latest constructor call sets the radius that every instance
     * draws with and writes into its cache key.
     */
    private static float radius;

    public RoundedCornersTransformation() {
        this(4);
    }

    public RoundedCornersTransformation(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // For example, the default 4 dp at density 3 gives a radius of 12 px.
        this.radius =  dp * density;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap p = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, p);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("app.image.transform.RoundedCornersTransformation(radius=" + radius + ")").getBytes(CHARSET));
    }

    private static Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // Reuses a pooled bitmap of the same size when there is one, and allocates otherwise.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The CLAMP shader starts at the origin, so a rectangle covering the whole bitmap shows
        // the source unscaled, with its corners cut away to transparency.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }
}
