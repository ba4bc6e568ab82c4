// Stand-in for PictureSelector 2.2.x (not served under cn.luck): see README.
package cn.luck.picture.lib.config;

/** Media kinds: 1 image, 2 video, 3 audio (PictureConfig.TYPE_IMAGE/TYPE_VIDEO/TYPE_AUDIO). */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The kind of a picture type such as "image/jpeg", "video/mp4" or "audio/mpeg"; images by default. */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return ofVideo();
        if (pictureType != null && pictureType.startsWith("audio")) return ofAudio();
        return ofImage();
    }

    /**
     * Saves the first frame of the video at path as a JPEG next to it and answers its path; null when no frame can
     * be read (the platform's ThumbnailUtils reads none under Robolectric).
     */
    public static String createVideoThumbnail(String path) {
        android.graphics.Bitmap frame = android.media.ThumbnailUtils.createVideoThumbnail(path,
                android.provider.MediaStore.Video.Thumbnails.MINI_KIND);
        if (frame == null) return null;
        java.io.File out = new java.io.File(path + "_thumb.jpg");
        try (java.io.FileOutputStream stream = new java.io.FileOutputStream(out)) {
            frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
