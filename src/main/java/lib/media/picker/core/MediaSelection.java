package lib.media.picker.core;

import android.content.Intent;

import java.util.List;

import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.entity.LocalMedia;

/** The media a picker screen handed back. */
public final class MediaSelection {

    public static List<LocalMedia> obtainResult(Intent data) {
        return PictureSelector.obtainMultipleResult(data);
    }
}
