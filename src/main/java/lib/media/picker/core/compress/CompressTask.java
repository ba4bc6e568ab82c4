package lib.media.picker.core.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import cn.luck.picture.lib.entity.LocalMedia;

/**
 * Compresses the pictures of a selection on a background thread: each picture is scaled down to at most
 * MAX_SIDE pixels on its longer side and saved as a JPEG in the cache ("compress/"), its compressed path set on the
 * LocalMedia. Videos are left alone. The listener hears on the main thread.
 */
public class CompressTask {
    static final int MAX_SIDE = 1280, QUALITY = 80;

    public interface CompressListener {
        void onSuccess(List<LocalMedia> list);

        void onError(List<LocalMedia> list, String errorMsg);
    }

    private final Context context;
    private final List<LocalMedia> media;
    private final CompressListener listener;

    CompressTask(Context context, List<LocalMedia> media, CompressListener listener) {
        this.context = context.getApplicationContext();
        this.media = media;
        this.listener = listener;
    }

    public void start() {
        new Thread(() -> {
            String error = null;
            for (LocalMedia m : media) {
                if (m.getMimeType() == 2 || m.isCompressed()) continue;
                try {
                    compress(m);
                } catch (IOException e) {
                    error = e.getMessage();
                }
            }
            String failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure == null) listener.onSuccess(media);
                else listener.onError(media, failure);
            });
        }, "media-compress").start();
    }

    private void compress(LocalMedia m) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(m.getPath(), options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (side / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(m.getPath(), options);
        if (bitmap == null) throw new IOException("无法读取图片 " + m.getPath());
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        File out = new File(dir, new File(m.getPath()).getName().replaceAll("\\.\\w+$", "") + "_"
                + Integer.toHexString(m.getPath().hashCode()) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        m.setCompressPath(out.getPath());
        m.setCompressed(true);
    }
}
