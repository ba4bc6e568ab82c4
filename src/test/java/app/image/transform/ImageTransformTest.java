package app.image.transform;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTransformTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final BitmapPool pool = new BitmapPoolAdapter();

    private static Bitmap halves(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++) b.setPixel(x, y, x < w / 2 ? Color.RED : Color.BLUE);
        return b;
    }

    @Test
    public void blurDownsamplesByItsSampling() {
        // RenderScript renders nothing under Robolectric: this checks the crop and the sampling
        Bitmap out = new BlurTransformation(context, 8, 2).transform(pool, halves(60, 40), 40, 40);
        assertEquals(20, out.getWidth());
        assertEquals(20, out.getHeight());
        assertEquals(Color.RED, out.getPixel(2, 10));
        assertEquals(Color.BLUE, out.getPixel(17, 10));
    }

    @Test
    public void picassoBlurMixesNeighbouringColours() {
        Bitmap out = new app.util3.PicassoUtils.BlurTransformation().transform(halves(40, 40));
        int seam = out.getPixel(20, 20);
        assertTrue(Color.red(seam) > 0 && Color.blue(seam) > 0);
        int edge = out.getPixel(0, 20);
        assertTrue(Color.red(edge) > Color.blue(edge));
    }

    @Test
    public void circleCropSquaresAndClearsTheCorners() {
        Bitmap out = new CircleCropTransformation(context).transform(pool, halves(60, 40), 60, 40);
        assertEquals(40, out.getWidth());
        assertEquals(40, out.getHeight());
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(Color.RED, out.getPixel(12, 20));
        assertEquals(Color.BLUE, out.getPixel(28, 20));
    }

    @Test
    public void circleBorderDrawsTheBorderColourOnTheRim() {
        Bitmap out = new CircleBorderTransformation(context, 4, Color.GREEN).transform(pool, halves(40, 40), 40, 40);
        int size = out.getWidth();
        assertTrue(size < 40);
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(Color.GREEN, out.getPixel(size / 2, 2));
        assertEquals(Color.RED, out.getPixel(size / 4, size / 2));
    }

    @Test
    public void roundedCornersCropsToTheTargetAndRoundsIt() {
        Bitmap out = new RoundedCornersTransformation(8).transform(pool, halves(80, 40), 40, 40);
        assertEquals(40, out.getWidth());
        assertEquals(40, out.getHeight());
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(Color.RED, out.getPixel(5, 20));
        assertEquals(Color.BLUE, out.getPixel(35, 20));
    }
}
