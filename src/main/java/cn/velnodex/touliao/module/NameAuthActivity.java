/*
 * Screen where the user submits a verification video and, when needed, a new avatar. Picker
 * results come back through onActivityResult, which stores the album image in avatarPath and the
 * recorded video in videoPath, and takes a frame of the video as the sign that a usable file
 * exists. The commit button needs a non-default avatar and that frame, then runs a chain: an
 * optional avatar upload and profile update, a cache and event update, and last the video upload,
 * which deletes the local file and closes the screen. The loading dialog opened at the start is
 * dismissed by whichever step reports a failure.
 */
package cn.velnodex.touliao.module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.luck.picture.lib.entity.LocalMedia;
import cn.velnodex.touliao.dialog.SelectPhotoDialog;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.UserUpdateResp;

import lib.media.picker.core.MediaSelection;
import f.g.a.loading.LoadingDialog;

import app.core.main.Navigator;
import app.dialog.AvatarDialog;
import lib.media.picker.core.launcher.MediaPicker;
import feature.app.ui.media.IdCardValidator;

import app.util3.DialogUtils;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.call.UserRepository;
import app.call.CallApi;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.InstanceHolder;

import shared.events.bus.EventCenter;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NameAuthActivity extends BaseActivity {
    @BindView(R.id.iv_pic1)
    public ImageView ivPic1;

    @BindView(R.id.name_video_one)
    public ImageView name_video_one;

    @BindView(R.id.iv_video_state)
    public ImageView iv_video_state;


    /**
     * Frame taken from the recorded video. The commit button treats a non-null value as proof that
     * a video was given, and onDestroy recycles it.
     */
    private Bitmap videoThumb;

    private List<LocalMedia> selectedMedia;
    private String avatarPath;
    private String videoPath;
    private MediaPicker mediaPicker;
    /**
     * Only 0 (the avatar) is handled: onActivityResult copies a picked path into avatarPath only
     * while this is 0.
     */
    private int selectTarget;
    private AvatarDialog photoSelector;
    private SelectPhotoDialog avatarDialog;

    private UserInfo2 userInfo;

    private LoadingDialog loadingDialog;


    private void submit() {
        uploadAvatarAndSubmit(avatarPath);
    }

    /**
     * Wraps the file at pic as a multipart form field called name, using the file's own name and a
     * generic binary content type.
     */
    private MultipartBody.Part createImagePart(String name, String pic) {
        File file = new File(pic);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    /**
     * Each picker method below first shows a permission dialog with its own explanation string and
     * starts the action only from onConfirm. onActivityResult treats request code 100 as the
     * recorder's result.
     */
    private void showVideoPicker() {
        DialogUtils.checkVideoPermission(NameAuthActivity.this, getString(R.string.live_video_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                Navigator.startVideoRecord(NameAuthActivity.this);
            }
        });
    }


    private void showCameraPicker() {
        DialogUtils.checkCameraPermission(NameAuthActivity.this, getString(R.string.camera_upload_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                mediaPicker.takePhoto();
            }
        });
    }

    /**
     * Null gives false without building a validator. Otherwise only a validator result of 0 counts
     * as valid, so any nonzero code is a rejection.
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard != null) {
            IdCardValidator idCardValidator = new IdCardValidator(idCard);
            return idCardValidator.validate() == 0;
        }
        return false;
    }

    private void showLocalPicker() {
        DialogUtils.checkStoragePermission(NameAuthActivity.this, getString(R.string.local_upload_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                mediaPicker.pickFromAlbum();
            }
        });
    }

    /**
     * Opens the album picker for one image. onActivityResult reads results that arrive with
     * request code 1 as a media selection.
     */
    private void showHeadPicker() {
        DialogUtils.checkStoragePermission(NameAuthActivity.this, getString(R.string.local_upload_head_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                MediaPicker.pickImage(NameAuthActivity.this, 1, true, null);
            }
        });
    }

    /**
     * The loading dialog is shown before the branch, so both paths share it. With an avatar, the
     * upload returns the stored URL and updateAvatar writes it to the profile. zip then pairs that
     * response with Single.just(url), so onSuccess receives the URL rather than the update
     * response. Without an avatar, the video upload starts at once.
     */
    private void uploadAvatarAndSubmit(String photopath) {
        loadingDialog.show();
        if (!TextUtils.isEmpty(avatarPath)) {
            UserRepository.uploadAvatar(photopath)
                    .flatMap(new Function<String, SingleSource<String>>() {
                        @Override
                        public SingleSource<String> apply(String avatarUrl) throws Exception {
                            // update the profile avatar, then pass the uploaded url on
                            return Single.zip(UserRepository.updateAvatar(avatarUrl), Single.just(avatarUrl), new BiFunction<UserUpdateResp, String, String>() {
                                @Override
                                public String apply(UserUpdateResp userUpdateResp, String url) throws Exception {
                                    return url;
                                }
                            });
                        }
                    })
                    .subscribe(new AbstractTipSingleObserver<String>() {
                        @Override
                        public void showTip(String msg) {
                            Toast.makeText(NameAuthActivity.this, msg, Toast.LENGTH_LONG).show();
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(String newAvatar) {
                            // The cached user takes the new avatar and verify status "1", is
                            // saved, and is posted on the event bus. Only then does the video
                            // upload start, so no video is sent when the avatar step fails.
                            userInfo.realmSet$avatar(newAvatar);
                            userInfo.setVerifyStatus("1");
                            UserRepository.saveUserInfo(userInfo);
                            EventCenter.getInstance().post(userInfo);
                            uploadVideo();
                        }
                    });
        } else {
            uploadVideo();
        }
    }

    /**
     * Last step of the chain. A failure shows the server message and dismisses the loading dialog,
     * which leaves the screen open for another try. Success removes the recording, shows a success
     * toast and finishes the activity.
     */
    private void uploadVideo() {
        CallApi.uploadVerificationImage(new File(videoPath))
                .subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String msg) {
                        Toast.makeText(NameAuthActivity.this, msg, Toast.LENGTH_LONG).show();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(InstanceHolder voidObject) {
                        //删除缓存视频文件
                        File file = new File(videoPath);
                        if (file.exists()) {
                            file.delete();
                        }

                        ToastUtils.showToast("提交资料成功");
                        finish();
                    }
                });
    }

    /**
     * Returns a frame near the start of videoPath, or null when the retriever rejects the path
     * with IllegalArgumentException. The retriever is released in finally on every path.
     */
    public Bitmap extractVideoFrame() {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoPath != null) {
                retriever.setDataSource(videoPath);
            }
            // The time is in microseconds, and OPTION_CLOSEST_SYNC picks the key frame nearest 1
            // µs, which is normally the first frame.
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            lib.media.picker.core.util.MediaUtils.release(retriever);
        }
        return bitmap;
    }

    @Override
    public void init() {
        // init relies on a cached user being present, since it is dereferenced on the next line.
        userInfo = UserRepository.getCachedUserInfo();

        // Status "2" hides the badge and "1" shows the verifying icon. Any other value, null
        // included, shows ic_video_verified.
        if (!TextUtils.equals(userInfo.getVideoVerifyStatus(), "2")) {
            iv_video_state.setImageDrawable(TextUtils.equals(userInfo.getVideoVerifyStatus(), "1") ? getResources().getDrawable(R.mipmap.ic_video_verifying) : getResources().getDrawable(R.mipmap.ic_video_verified));
        } else {
            iv_video_state.setVisibility(View.GONE);
        }
        loadingDialog = new LoadingDialog(this);
        // The callback of this picker only previews the picked photo in ivPic1 and leaves
        // avatarPath unchanged.
        mediaPicker = new MediaPicker(this, false);
        mediaPicker.setOnPhotoPickedListener(new MediaPicker.OnPhotoPickedListener() {
            @Override
            public void onPhotoPicked(String photopath) {
                ImageLoaderUtils.loadPlaceholder(photopath, ivPic1);
            }
        });
        ImageLoaderUtils.loadPlaceholder(userInfo.realmGet$avatar(), ivPic1);
        photoSelector = new AvatarDialog(this);
        photoSelector.setTitle("请选择照片");
        photoSelector.setAvatarListener(new AvatarDialog.AvatarListener() {
            @Override
            public void onCamera() {
                showCameraPicker();

            }

            @Override
            public void onAlbum() {
                showLocalPicker();
            }
        });
        // This dialog's camera choice does nothing, so an avatar can come only from the album
        // through showHeadPicker.
        avatarDialog = new SelectPhotoDialog(this);
        avatarDialog.setListener(new SelectPhotoDialog.PhotoSelectListener() {
            @Override
            public void onCameraSelected() {
            }

            @Override
            public void onAlbumSelected() {
                showHeadPicker();
            }
        });
    }

    @Override
    public void initView() {
        getTitleBar().setTitle("视频认证").setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker sees every result first, so its own camera and album requests are handled
        // before the codes below are checked.
        mediaPicker.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // The path is read from preferences under SELECT_PIC, with "" as the default, whatever
            // resultCode is. If no frame comes back, videoThumb and the preview keep their
            // previous values.
            videoPath = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
            if (extractVideoFrame() != null) {
                videoThumb = extractVideoFrame();
                name_video_one.setImageBitmap(videoThumb);

            }

        } else if (resultCode == RESULT_OK) {
            if (data != null && requestCode == 1) {
                selectedMedia = MediaSelection.obtainResult(data);
                // Each selected item is previewed in turn, so with several items ivPic1 and
                // avatarPath end on the last one.
                for (LocalMedia media : selectedMedia) {
                    ImageLoaderUtils.loadPlaceholder(media.getPath(), ivPic1);
                    if (selectTarget == 0) {
                        avatarPath = media.getPath();
                    }

                }
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_name;
    }

    @Override
    @OnClick({R.id.btn_commit, R.id.name_head, R.id.name_video})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_commit:

                // The avatar is required only when none was picked here and the cached avatar URL
                // still contains "iconurl/default". A user who already has a custom avatar can
                // submit with the video alone.
                if (TextUtils.isEmpty(avatarPath) && userInfo.realmGet$avatar().contains("iconurl/default")) {
                    ToastUtils.showToast("请选择您的头像！");
                    return;
                }
                // A video counts as given only after a frame was extracted into videoThumb.
                if (videoThumb == null) {
                    ToastUtils.showToast("请上传视频认证！");
                    return;
                }
                submit();

                break;
            case R.id.name_head:
                selectTarget = 0;
                avatarDialog.show();
                break;
            case R.id.name_video:
                showVideoPicker();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the thumbnail's pixel memory, so the bitmap must not be drawn after this.
        if (videoThumb != null) {
            videoThumb.recycle();
        }
    }
}
