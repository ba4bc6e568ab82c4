package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import app.lib.base.image.BlurUtils;
import g.b.a.n.m.c.g_2;
import g.b.a.n.m.c.w;

import java.security.MessageDigest;

public class BlurTransformation extends g_2 {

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
    public Bitmap c(@NonNull g.b.a.n.k.x.e_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = w.b(pool, toTransform, outWidth, outHeight);
        return blur(pool, bitmap);
    }

    @Override
    public void a(MessageDigest messageDigest) {
    }

    private Bitmap blur(g.b.a.n.k.x.e_2 pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmapOut = pool.f(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapOut);
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // RenderScript blur where available, software blur as fallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                bitmapOut = l.b.a.a.k.b_2.a(context, bitmapOut, radius);
            } catch(RSRuntimeException e) {
                bitmapOut = BlurUtils.blur(bitmapOut, radius, true);
            }
        } else {
            bitmapOut = BlurUtils.blur(bitmapOut, radius, true);
        }
        return bitmapOut;
    }
}
