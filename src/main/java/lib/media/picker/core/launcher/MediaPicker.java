package lib.media.picker.core.launcher;

import android.app.Activity;

import java.util.List;

import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.config.PictureMimeType;
import cn.luck.picture.lib.entity.LocalMedia;
import ui.app.common.helper.PhotoPicker;

/**
 * Picks media in PictureSelector's gallery: one photo by camera or album for a screen (NameAuthActivity), or videos
 * (request 2) and pictures (request 1) whose results come back to the activity (VideoRecordActivity, NameAuthActivity).
 */
public class MediaPicker extends PhotoPicker {
    public static final int REQUEST_IMAGES = 1, REQUEST_VIDEO = 2;

    public interface OnPhotoPickedListener extends PhotoPickListener {
    }

    /** crop: whether the photo would be cropped (the stand-in gallery has no crop screen). */
    public MediaPicker(Activity activity, boolean crop) {
        super(activity);
    }

    public void setOnPhotoPickedListener(OnPhotoPickedListener listener) {
        setOnPhotoPickListener(listener);
    }

    public static void pickVideo(Activity activity, int max, boolean camera) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo()).maxSelectNum(max).forResult(REQUEST_VIDEO);
    }

    /** selected: the pictures already chosen (the gallery would show them ticked). */
    public static void pickImage(Activity activity, int max, boolean camera, List<LocalMedia> selected) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(max).forResult(REQUEST_IMAGES);
    }
}
