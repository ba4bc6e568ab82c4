package lib.media.picker.core.util;

import android.media.MediaMetadataRetriever;
import android.webkit.MimeTypeMap;

/** The MIME type of a picture or video file by its extension, and a video's duration. */
public final class MediaUtils {

    public static String getImageType(String path) {
        return typeOf(path, "image/jpeg");
    }

    public static String getVideoType(String path) {
        return typeOf(path, "video/mp4");
    }

    private static String typeOf(String path, String fallback) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return type == null ? fallback : type;
    }

    /** The duration in ms, 0 when the file cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    /** Releases a retriever (release() declares an IOException from API 29 on; nothing is left to do then). */
    public static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (java.io.IOException ignored) {
        }
    }
}
