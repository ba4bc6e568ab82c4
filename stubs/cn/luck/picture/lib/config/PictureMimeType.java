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
}
