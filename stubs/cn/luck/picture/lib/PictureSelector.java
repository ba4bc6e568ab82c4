// Stand-in for PictureSelector 2.2.x (not served under cn.luck): see README.
package cn.luck.picture.lib;

import android.app.Activity;

/**
 * The entry of the picture picker. Its gallery, camera and preview screens are the library's own UI, which is not
 * here: opening them shows nothing and selects nothing (no result reaches the caller).
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The gallery for this media type (PictureMimeType.ofImage() ...); forResult opens it. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** The preview's theme; openExternalPreview shows it. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(activity, 0).themeStyle(themeStyleId);
    }

    /** Plays a video in the library's player screen: not here. */
    public void externalPictureVideo(String path) {
    }

    /** Plays an audio file in the library's player screen: not here. */
    public void externalPictureAudio(String path) {
    }

    /** The media a gallery screen handed back (the library's result extra "extra_result_media"); empty if none. */
    @SuppressWarnings("unchecked")
    public static java.util.List<cn.luck.picture.lib.entity.LocalMedia> obtainMultipleResult(android.content.Intent data) {
        java.io.Serializable media = data == null ? null : data.getSerializableExtra("extra_result_media");
        return media instanceof java.util.List ? (java.util.List<cn.luck.picture.lib.entity.LocalMedia>) media
                : new java.util.ArrayList<>();
    }
}
