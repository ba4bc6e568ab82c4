package lib.media.picker.core.compress;

import android.content.Context;

import java.util.List;

import cn.luck.picture.lib.entity.LocalMedia;

/** Compresses picked pictures (CompressTask); start() runs it. */
public final class MediaCompressor {

    public static CompressTask compress(Context context, List<LocalMedia> media, CompressTask.CompressListener listener) {
        return new CompressTask(context, media, listener);
    }
}
