/*
 * A circle-crop transformation with an optional stroked ring, drawn from the centered square of
 * the source at the full length of its shorter side. getInstance hands back one shared object
 * reset to a transparent, zero-width border. getInstanceWithBorder returns a fresh object carrying
 * the given color and width in pixels. The cache key encodes both border fields, so results with
 * different borders are cached apart.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {

    /**
     * The alpha is 0, so the ring drawn by default leaves no visible mark.
     */
    private static final int TRANSPARENT_COLOR = Color.parseColor("#00ffffff");

    private static final int DEFAULT_BORDER_WIDTH = 0;

    /**
     * The shared object returned by getInstance.
     */
    private static CircleCropTransformation instance;

    private int borderColor = TRANSPARENT_COLOR;

    private int borderWidth = DEFAULT_BORDER_WIDTH;

    public CircleCropTransformation(Context context) {
        super();
    }

    public static CircleCropTransformation getInstance(Context context){
        if(instance == null){
            instance = new CircleCropTransformation(context);
        }
        // The reset means the shared object always leaves getInstance with the default border.
        instance.borderColor = TRANSPARENT_COLOR;
        instance.borderWidth = DEFAULT_BORDER_WIDTH;
        return instance;
    }

    public static CircleCropTransformation getInstanceWithBorder(Context context, int color, int width){
        if(instance == null){
            instance = new CircleCropTransformation(context);
        }
        // This is a separate object, so bordered settings never touch the shared instance, and
        // both can be in use at once.
        CircleCropTransformation bordered = new CircleCropTransformation(context);
        bordered.borderColor = color;
        bordered.borderWidth = width;
        return bordered;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("app.image.transform.CircleCropTransformation(borderColor=" + borderColor + ", borderWidth=" + borderWidth + ")").getBytes(CHARSET));
    }

    private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        final int width = source.getWidth();
        final int height = source.getHeight();

        // The square's side is the shorter dimension. A 300x200 source gives size 200, x 50 and y
        // 0, which keeps the middle of the image.
        int size = Math.min(width, height);
        int x = (width - size) / 2;
        int y = (height - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Paint borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The width is used in pixels as given, with no density scaling.
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // Integer division: a borderWidth of 5 gives an inset of 2. A stroke width of 0 draws a
        // hairline, which is invisible with the default transparent color.
        canvas.drawCircle(r, r, r - (borderWidth / 2), borderPaint);
        return result;
    }
}
