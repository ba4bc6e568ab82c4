/*
 * Wraps Glide calls that load images into ImageViews and into View backgrounds, with blur and
 * circle options. Most static loaders first check that the view exists and that its Activity is
 * not finishing, then build RequestOptions and funnel into loadInto. loadInto records the loaded
 * source in the view's tag_glide_img tag and skips the request when an equal source is already
 * recorded. The lazily created singleton serves loadOverride, which takes its Context from
 * AppContext on first use.
 */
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoaderUtils {

    private static ImageLoaderUtils instance;

    private Context context;

    /**
     * Created on the first call; the synchronized block keeps concurrent first calls from each
     * building an instance.
     */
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

    /**
     * Takes height before width, but passes them to override as (width, height).
     */
    public void loadOverride(Object src, final ImageView target, int height, int width) {
        RequestOptions options = newRequestOptions();
        options.override(width, height);
        loadWithOptions(src, target, options);
    }

    public RequestOptions newRequestOptions() {
        return new RequestOptions();
    }

    /**
     * Does nothing when no Context can be found or when the source or target is null.
     */
    private void loadWithOptions(Object src, ImageView target, RequestOptions options) {
        if (!ensureContext()) {
            return;
        }
        if (target == null || src == null) {
            return;
        }
        // A source equal to the last one loaded leaves the view untouched. The check uses equals,
        // so two equal URL strings count as the same source.
        if (target.getTag(R.id.tag_glide_img) == null
                || !src.equals(target.getTag(R.id.tag_glide_img))) {
            // The tag is cleared before the request starts, so an exception thrown by the request
            // leaves no source recorded.
            target.setTag(R.id.tag_glide_img, null);
            Glide.with(context).load(src).apply(options).into(target);
            // The source is recorded as soon as the request starts, not when the image arrives, so
            // even a failed load blocks another load of the same source into this view.
            target.setTag(R.id.tag_glide_img, src);
        }
    }

    /**
     * Fetches the application Context on first use. If it is still null, later calls try again.
     */
    private boolean ensureContext() {
        if (context == null) {
            context = AppContext.getContext();
        }
        return context != null;
    }

    /**
     * Loads the source blurred with the default radius of 50.
     */
    public static void load(Object uri, ImageView imageView){
        loadBlur(uri, imageView, BLUR_RADIUS);
    }

    public static void loadBlur(Object uri, ImageView imageView, int radius){

        if (isViewDestroyed(imageView)){
            return;
        }

        // A new BlurTransformation is made on each call. Equal radii give equal cache keys, so
        // Glide can reuse blurred results it has already cached.
        loadTransformed(uri, imageView, new BlurTransformation(AppContext.getContext(), radius));
    }

    private static final int BLUR_RADIUS = 50;
    /**
     * Treats a null view, a view without a Context, or a view whose Activity is finishing as gone.
     * A view with any other kind of Context passes.
     */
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

        // With no size arguments, SimpleTarget asks Glide for the image at its original size. The
        // drawable becomes the background once it is ready.
        final SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        };

        Glide.with(view.getContext()).load(bgSrc).into(target);
    }

    public static void setBackgroundSized(Object bgSrc, final View view, int targetWidth, int targetHeight) {
        if (isViewDestroyed(view)){
            return;
        }

        // Asks Glide for the drawable at targetWidth x targetHeight.
        final SimpleTarget<Drawable> target = new SimpleTarget<Drawable>(targetWidth,targetHeight) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        };

        Glide.with(view.getContext()).load(bgSrc).into(target);
    }

    public static void loadCircle(Object resource, ImageView imageView) {
        if (isViewDestroyed(imageView)){
            return;
        }
        // A placeholder id of 0 means no placeholder, because loadInto only applies ids above 0.
        loadInto(resource, imageView, ImageView.ScaleType.CENTER_CROP, new CircleCropTransformation(imageView.getContext()), R.drawable.bg_circle_placeholder_error, 0);
    }

    public static void loadCircleWithBorder(Object imgUrl, ImageView imageView, int borderWidth, int borderColor) {
        // The same drawable serves as both error and placeholder. The border width is in dp and is
        // converted by CircleBorderTransformation.
        loadInto(imgUrl, imageView, ImageView.ScaleType.CENTER_CROP, new CircleBorderTransformation(imageView.getContext(), borderWidth, borderColor), R.drawable.bg_circle_placeholder_error, R.drawable.bg_circle_placeholder_error);
    }

    public static void loadWithDefaults(Object src, ImageView target) {
        if (target == null || target.getContext() == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // Keeps only the decoded, transformed resource in the disk cache and fits the image inside
        // the view. There is no tag check, so every call starts a request.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.fitCenter();
        Glide.with(target.getContext()).load(src).apply(options).into(target);
    }

    public static void loadInto(Object src, ImageView target, ImageView.ScaleType type, BitmapTransformation transformation, int errorId, int placeholderId) {
        if (isViewDestroyed(target)){
            return;
        }

        RequestOptions options = new RequestOptions();
        // Ids of 0 or below mean "none".
        if (placeholderId > 0) {
            options.placeholder(placeholderId);
        }
        if (errorId > 0) {
            options.error(errorId);
        }

        // The three scale types Glide handles become Glide transforms. Any other type is set on
        // the view itself, with no Glide scaling.
        switch (type) {
            case CENTER_CROP:
                options.centerCrop();
                break;
            case CENTER_INSIDE:
                options.centerInside();
                break;
            case FIT_CENTER:
                options.fitCenter();
                break;
            default:
                target.setScaleType(type);
                break;
        }

        if (transformation != null) {
            // dontAnimate drops the fade-in, so the transformed bitmap shows at once.
            options.apply(RequestOptions.bitmapTransform(transformation)).dontAnimate();
        }
        // A null source starts no request, and the placeholder is not shown either.
        if (src != null) {
            // Skip reloading when the view already shows this source
            if (target.getTag(R.id.tag_glide_img) == null
                    || !src.equals(target.getTag(R.id.tag_glide_img))) {
                target.setTag(null);
                Glide.with(target.getContext()).load(src).apply(options).into(target);
                target.setTag(R.id.tag_glide_img, src);
            }
        }
    }

    public static void loadSized(Object src, ImageView target, int w, int h) {
        if (isViewDestroyed(target)){
            return;
        }

        RequestOptions options = new RequestOptions();
        // Fits the image inside an exact w x h override. Like loadInto, it skips a source already
        // tagged on the view.
        options.fitCenter();

        options.override(w, h);
        if (src != null) {
            if (target.getTag(R.id.tag_glide_img) == null
                    || !src.equals(target.getTag(R.id.tag_glide_img))) {
                target.setTag(null);
                Glide.with(target.getContext()).load(src).apply(options).into(target);
                target.setTag(R.id.tag_glide_img, src);
            }
        }
    }

    public static void loadPlaceholder(Object src, ImageView target) {
        // Uses the shared error drawable, with no placeholder and no transformation.
        loadInto(src, target, ImageView.ScaleType.CENTER_CROP, null, R.drawable.bg_placeholder_error, 0);
    }

    public static void loadWithScaleType(Object src, ImageView target, ImageView.ScaleType type) {
        loadInto(src, target, type, null, R.drawable.bg_placeholder_error, 0);
    }

    public static void loadTransformed(Object src, ImageView target, BitmapTransformation transformation) {
        // The same drawable serves as both placeholder and error image.
        loadInto(src, target, ImageView.ScaleType.CENTER_CROP, transformation, R.drawable.bg_placeholder_error, R.drawable.bg_placeholder_error);
    }

    public static void loadTransformedWithError(Object src, ImageView target, BitmapTransformation transformation, int errorId) {
        // The caller's errorId replaces the default error image, while the default stays as the
        // placeholder.
        loadInto(src, target, ImageView.ScaleType.CENTER_CROP, transformation, errorId, R.drawable.bg_placeholder_error);
    }

    public static void loadTransformedWithPlaceholder(Object src, ImageView target, BitmapTransformation transformation, int errorId, int placeholderId) {
        loadInto(src, target, ImageView.ScaleType.CENTER_CROP, transformation, errorId, placeholderId);
    }
}
