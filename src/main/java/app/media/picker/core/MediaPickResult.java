package app.media.picker.core;

import android.content.Intent;

import java.util.List;

import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.entity.LocalMedia;

/** The media a picker screen handed back in its result. */
public final class MediaPickResult {

    private MediaPickResult() {
    }

    /** The picked media of a gallery result (empty if none). */
    public static List<LocalMedia> getSelectedList(Intent data) {
        return PictureSelector.obtainMultipleResult(data);
    }
}
