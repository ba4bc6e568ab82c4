/*
 * Crops the image to a centered square and paints it as a circle, optionally stroking a ring along
 * the circle's edge. The border width is given in dp and converted to pixels with the system
 * display density. The context-only constructor leaves borderPaint null, which turns the ring off.
 * The requested output size is ignored, and the result's side follows from the source's shorter
 * side.
 */
package app.image.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.security.MessageDigest;

public class CircleBorderTransformation extends BitmapTransformation {

    /**
     * Held in pixels after the density conversion; it is 0 when the context-only constructor is
     * used.
     */
    private float borderWidth;
    private Paint borderPaint;

    public CircleBorderTransformation(Context context) {
    }

    public CircleBorderTransformation(Context context, int borderWidth, int borderColor) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.borderWidth = borderWidth * density;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return transformCircle(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // With no paint, the color part is written as 0 so the key is still built the same way
        // each time.
        messageDigest.update(("app.image.transform.CircleBorderTransformation(borderWidth=" + borderWidth + ", borderColor=" + (borderPaint == null ? 0 : borderPaint.getColor()) + ")").getBytes(CHARSET));
    }

    private Bitmap transformCircle(BitmapPool pool, Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        // The side shrinks by half the border width. A 200x300 source with a 4 dp border at
        // density 2 gives borderWidth 8, size 196, x 2 and y 52.
        int size = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) - (borderWidth / 2));
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(bitmap, x, y, size, size);

        // Takes a pooled bitmap of that size when Glide has one, and allocates a new one
        // otherwise.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints the square from the canvas origin, so a circle of radius r
        // centred at (r, r) shows exactly the square's inscribed disc.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        if (borderPaint != null) {
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the bitmap.
            float borderRadius = r - borderWidth / 2;
            canvas.drawCircle(r, r, borderRadius, borderPaint);
        }

        return result;
    }
}
