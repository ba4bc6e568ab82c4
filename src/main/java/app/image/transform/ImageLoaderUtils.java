package app.image.transform;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.AppContext;
import com.pingan.baselibs.R;
import g.b.a.d_2;
import g.b.a.n.k.h_2;
import g.b.a.r.g_2;
import g.b.a.r.j.l_2;
import g.b.a.r.k.f_2;

public class ImageLoaderUtils {

    private static ImageLoaderUtils instance;

    private Context context;

    public static ImageLoaderUtils getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderUtils.class) {
                if (instance == null) {
                    instance = new ImageLoaderUtils();
                }
            }
        }

        return instance;
    }

    public void loadOverride(Object src, final ImageView target, int height, int width) {
        g_2 options = newRequestOptions();
        options.E0(width, height);
        loadWithOptions(src, target, options);
    }

    public g_2 newRequestOptions() {
        return new g_2();
    }

    private void loadWithOptions(Object src, ImageView target, g_2 options) {
        if (!ensureContext()) {
            return;
        }
        if (target == null || src == null) {
            return;
        }
        if (target.getTag(R.id.tag_glide_img) == null
                || !src.equals(target.getTag(R.id.tag_glide_img))) {
            target.setTag(R.id.tag_glide_img, null);
            d_2.D(context).l(src).c(options).z(target);
            target.setTag(R.id.tag_glide_img, src);
        }
    }

    private boolean ensureContext() {
        if (context == null) {
            context = AppContext.getContext();
        }
        return context != null;
    }

    public static void load(Object uri, ImageView imageView){
        loadBlur(uri, imageView, BLUR_RADIUS);
    }

    public static void loadBlur(Object uri, ImageView imageView, int radius){

        if (isViewDestroyed(imageView)){
            return;
        }

        loadTransformed(uri, imageView, new BlurTransformation(AppContext.getContext(), radius));
    }

    private static final int BLUR_RADIUS = 50;
    private static boolean isViewDestroyed(View view) {
        if (view == null) {
            return true;
        }

        Context context = view.getContext();
        if(context == null) return true;
        return context instanceof Activity && ((Activity)context).isFinishing();
    }

    public static void setBackground(Object bgSrc, final View view) {
        if (isViewDestroyed(view)){
            return;
        }

        final l_2<Drawable> target = new l_2<Drawable>() {
            @Override
            public void c(@NonNull Drawable resource, @Nullable f_2<? super Drawable> transition) {
                view.setBackground(resource);
            }
        };

        d_2.D(view.getContext()).l(bgSrc).w(target);
    }

    public static void setBackgroundSized(Object bgSrc, final View view, int targetWidth, int targetHeight) {
        if (isViewDestroyed(view)){
            return;
        }

        final l_2<Drawable> target = new l_2<Drawable>(targetWidth,targetHeight) {
            @Override
            public void c(@NonNull Drawable resource, @Nullable f_2<? super Drawable> transition) {
                view.setBackground(resource);
            }
        };

        d_2.D(view.getContext()).l(bgSrc).w(target);
    }

    public static void loadCircle(Object resource, ImageView imageView) {
        if (isViewDestroyed(imageView)){
            return;
        }
        loadInto(resource, imageView, ImageView.ScaleType.CENTER_CROP, new CircleCropTransformation(imageView.getContext()), R.drawable.bg_circle_placeholder_error, 0);
    }

    public static void loadCircleWithBorder(Object imgUrl, ImageView imageView, int borderWidth, int borderColor) {
        loadInto(imgUrl, imageView, ImageView.ScaleType.CENTER_CROP, new CircleBorderTransformation(imageView.getContext(), borderWidth, borderColor), R.drawable.bg_circle_placeholder_error, R.drawable.bg_circle_placeholder_error);
    }

    public static void loadWithDefaults(Object src, ImageView target) {
        if (target == null || target.getContext() == null) {
            return;
        }
        g_2 options = new g_2();
        options.o(h_2.d);
        options.E();
        d_2.D(target.getContext()).l(src).c(options).z(target);
    }

    public static void loadInto(Object src, ImageView target, ImageView.ScaleType type, g.b.a.n.m.c.g_2 transformation, int errorId, int placeholderId) {
        if (isViewDestroyed(target)){
            return;
        }

        g_2 options = new g_2();
        if (placeholderId > 0) {
            options.H0(placeholderId);
        }
        if (errorId > 0) {
            options.y(errorId);
        }

        switch (type) {
            case CENTER_CROP:
                options.e();
                break;
            case CENTER_INSIDE:
                options.g();
                break;
            case FIT_CENTER:
                options.E();
                break;
            default:
                target.setScaleType(type);
                break;
        }

        if (transformation != null) {
            options.a(g_2.d(transformation)).q();
        }
        if (src != null) {
            // Skip reloading when the view already shows this source
            if (target.getTag(R.id.tag_glide_img) == null
                    || !src.equals(target.getTag(R.id.tag_glide_img))) {
                target.setTag(null);
                d_2.D(target.getContext()).l(src).c(options).z(target);
                target.setTag(R.id.tag_glide_img, src);
            }
        }
    }

    public static void loadSized(Object src, ImageView target, int w, int h) {
        if (isViewDestroyed(target)){
            return;
        }

        g_2 options = new g_2();
        options.E();

        options.E0(w, h);
        if (src != null) {
            if (target.getTag(R.id.tag_glide_img) == null
                    || !src.equals(target.getTag(R.id.tag_glide_img))) {
                target.setTag(null);
                d_2.D(target.getContext()).l(src).c(options).z(target);
                target.setTag(R.id.tag_glide_img, src);
            }
        }
    }

    public static void loadPlaceholder(Object src, ImageView target) {
        loadInto(src, target, ImageView.ScaleType.CENTER_CROP, null, R.drawable.bg_placeholder_error, 0);
    }

    public static void loadWithScaleType(Object src, ImageView target, ImageView.ScaleType type) {
        loadInto(src, target, type, null, R.drawable.bg_placeholder_error, 0);
    }

    public static void loadTransformed(Object src, ImageView target, g.b.a.n.m.c.g_2 transformation) {
        loadInto(src, target, ImageView.ScaleType.CENTER_CROP, transformation, R.drawable.bg_placeholder_error, R.drawable.bg_placeholder_error);
    }

    public static void loadTransformedWithError(Object src, ImageView target, g.b.a.n.m.c.g_2 transformation, int errorId) {
        loadInto(src, target, ImageView.ScaleType.CENTER_CROP, transformation, errorId, R.drawable.bg_placeholder_error);
    }

    public static void loadTransformedWithPlaceholder(Object src, ImageView target, g.b.a.n.m.c.g_2 transformation, int errorId, int placeholderId) {
        loadInto(src, target, ImageView.ScaleType.CENTER_CROP, transformation, errorId, placeholderId);
    }
}
