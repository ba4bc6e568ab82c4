// Stand-in for PictureSelector 2.2.x (not served under cn.luck): see README.
package cn.luck.picture.lib;

import android.app.Activity;

import java.util.List;

import cn.luck.picture.lib.entity.LocalMedia;

/** The picker's options; the screens it would open are the library's UI: nothing is shown or selected. */
public final class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private int themeStyleId;
    private int maxSelectNum = 9;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Opens the gallery for a result: the gallery is not here, so no result comes back. */
    public void forResult(int requestCode) {
    }

    /** Previews these media from this position: the preview screen is not here. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
    }
}
