package ui.app.common.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.config.PictureMimeType;
import cn.luck.picture.lib.entity.LocalMedia;

/** Takes a photo with the camera or picks one from the album, and hands its file path to the listener. */
public class PhotoPicker {
    private static final int REQUEST_CAMERA = 2033;
    private static final int REQUEST_ALBUM = 2034;

    public interface PhotoPickListener {
        void onPhotoPicked(String photopath);
    }

    private final Activity activity;
    private PhotoPickListener listener;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnPhotoPickListener(PhotoPickListener listener) {
        this.listener = listener;
    }

    public void takePhoto() {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void pickFromAlbum() {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(REQUEST_ALBUM);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || listener == null) return;
        if (requestCode == REQUEST_ALBUM) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (!media.isEmpty()) listener.onPhotoPicked(media.get(0).getPath());
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            // without an output file the camera hands back the picture itself
            File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (java.io.IOException e) {
                return;
            }
            listener.onPhotoPicked(file.getPath());
        }
    }
}
