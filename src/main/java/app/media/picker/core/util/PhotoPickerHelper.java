package app.media.picker.core.util;

import android.app.Activity;

import java.util.List;

import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.config.PictureMimeType;
import cn.luck.picture.lib.entity.LocalMedia;

/** Opens the picture gallery; the picked pictures come back to the activity as request REQUEST_GALLERY. */
public final class PhotoPickerHelper {

    public static final int REQUEST_GALLERY = 1;

    private PhotoPickerHelper() {
    }

    /** Up to max pictures; the gallery's camera entry and its marks on pictures already picked are its own UI (not here). */
    public static void openGallery(Activity activity, int max, boolean withCamera, List<LocalMedia> selected) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(max).forResult(REQUEST_GALLERY);
    }
}
