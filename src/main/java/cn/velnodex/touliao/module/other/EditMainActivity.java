/*
 * Profile editing screen. Each onResume reloads the cached user into the rows: avatar, video
 * avatar icon, nickname, gender, birthday, signature and the head-text flag. The photo row leads
 * to an album confirmation, then the gallery, then onActivityResult, then uploadAvatar.
 * uploadAvatar uploads the file, updates the profile, saves the user, posts a sticky event and
 * marks FriendDetailsActivity for refresh. The birthday row opens a date picker whose result goes
 * to uploadBirthday. Nickname and signature are edited in other screens, and the next onResume
 * picks up their changes. Both uploads share loadingDialog, which initView creates.
 */
package cn.velnodex.touliao.module.other;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.luck.picture.lib.entity.LocalMedia;
import cn.velnodex.touliao.dialog.SelectPhotoDialog;
import cn.velnodex.touliao.module.home.FriendDetailsActivity;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.UserUpdateResp;

import app.call.UserRepository;
import app.core.main.Navigator;
import app.common.util.PickerUtils;
import app.image.transform.ImageLoaderUtils;
import f.g.a.loading.LoadingDialog;
import lib.base.common.manager.ActivityStack;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.util3.DialogUtils;
import app.util3.ToastUtils;

import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.config.PictureMimeType;
import cn.qqtheme.framework.picker.DatePicker;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

public class EditMainActivity extends BaseActivity {

    public static final int REQUEST_CODE_PHOTO = 2035;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.xxsp_icon)
    public ImageView xxsp_icon;
    @BindView(R.id.ll_photo)
    public LinearLayout llPhoto;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.ll_nickname)
    public LinearLayout llNickname;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.ll_sex)
    public LinearLayout llSex;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    public LinearLayout llBirthday;
    @BindView(R.id.tv_signature)
    public TextView tvSignature;
    @BindView(R.id.ll_signature)
    public LinearLayout llSignature;
    @BindView(R.id.xxsp_line)
    public LinearLayout xxsp_line;
    /**
     * Filled by the binding from string resources; loadUserInfo shows male when gender is 1 and
     * female for any other value.
     */
    @BindString(R.string.gender_male)
    public String male;
    @BindString(R.string.gender_female)
    public String female;
    @BindView(R.id.tv_head_text)
    public TextView tv_head_text;

    private SelectPhotoDialog photoDialog;
    /**
     * Holds the latest gallery result that onActivityResult iterates over.
     */
    private List<LocalMedia> selectedMedia;
    private DatePicker birthdayPicker;

    /**
     * Taken from UserRepository's cache on every resume. After a successful avatar upload it is
     * changed and saved back.
     */
    private UserInfo2 currentUser;
    /**
     * Created in initView. Each upload shows it, and both the success path and the failure path
     * dismiss it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_main;
    }

    /**
     * Wires the photo dialog so that choosing the album goes through requestLocalPhoto, then
     * builds the birthday picker.
     */
    @Override
    public void init() {
        photoDialog = new SelectPhotoDialog(this);
        photoDialog.setListener(new SelectPhotoDialog.PhotoSelectListener() {
            @Override
            public void onAlbumSelected() {
                requestLocalPhoto();
            }

            @Override
            public void onCameraSelected() {
            }
        });
        initBirthdayPicker();
    }

    private void initBirthdayPicker() {
        birthdayPicker = PickerUtils.createDatePicker(this);
        birthdayPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the three picker strings as "year-month-day" and sends the result
                // upstream.
                String birthday = String.format("%s-%s-%s", year, month, day);
                uploadBirthday(birthday);
            }
        });
    }

    private void requestLocalPhoto() {
        DialogUtils.showConfirmDialog(this, getString(R.string.local_upload_head_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                // Opens the gallery for images only, with at most one selection. Result code 1 is
                // the value onActivityResult checks for.
                PictureSelector.create(EditMainActivity.this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(1);
            }
        });
    }

    /**
     * Shows the loading dialog and sends the birthday string through UserRepository.updateMobile.
     * On success it shows a toast, marks an open FriendDetailsActivity for refresh and writes the
     * birthday into its row. On failure it shows an error toast; both paths close the dialog.
     */
    private void uploadBirthday(final String birthday) {
        loadingDialog.show();
        UserRepository.updateMobile(birthday).subscribe(new AbstractTipSingleObserver<UserUpdateResp>() {
            @Override
            public void showTip(String errorMsg) {
                ToastUtils.showToastRes(R.string.update_failed);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(UserUpdateResp aBoolean) {
                ToastUtils.showToastRes(R.string.update_success);
                // ActivityStack returns the FriendDetailsActivity only if one is open, so the null
                // check skips the refresh otherwise.
                FriendDetailsActivity fri = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);

                //要返回来刷新详情页
                if (fri != null) {
                    fri.setRefreshing(true);
                }
                loadingDialog.dismiss();
                tvBirthday.setText(birthday);
            }
        });
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.edit_info);

        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1 with an OK result and data. Each returned item is uploaded
        // separately, and with maxSelectNum(1) that is normally one.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectedMedia) {
                uploadAvatar(media.getPath());
                Log.e("media", media.getPath());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }

    /**
     * Returns without touching the rows when there is no cached user, so the views keep whatever
     * they showed before.
     */
    private void loadUserInfo() {
        currentUser = UserRepository.getCachedUserInfo();
        if (currentUser == null) {
            return;
        }
        // The video avatar icon is shown and loaded only when its picture string is non-empty.
        if (TextUtils.isEmpty(currentUser.realmGet$avatarVideoPictures())) {
            xxsp_icon.setVisibility(View.GONE);
        } else {
            xxsp_icon.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadPlaceholder(currentUser.realmGet$avatarVideoPictures(), xxsp_icon);
        }
        ImageLoaderUtils.loadPlaceholder(currentUser.realmGet$avatar(), ivPhoto);
        tvNickname.setText(currentUser.realmGet$nickname());
        tvSex.setText(currentUser.realmGet$gender() == 1 ? male : female);
        tvBirthday.setText(currentUser.realmGet$birthday());
        tvSignature.setText(currentUser.realmGet$signText());
        // TextUtils.equals accepts null, so a missing flag just hides the text instead of
        // throwing.
        tv_head_text.setVisibility(TextUtils.equals(currentUser.realmGet$isPassAvatar(), "1") ? View.VISIBLE : View.GONE);
    }

    /**
     * Uploads the file to get a server path, then flatMaps to updateAvatar with that path. The
     * update is zipped with Single.just(serverPath) so the chain completes only after the update
     * and still yields the path. A failure in either step reaches showTip.
     */
    private void uploadAvatar(String path) {
        loadingDialog.show();
        final Single<String> imageServerPathSingle = UserRepository.uploadAvatar(path)
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(final String serverPath) throws Exception {
                        Single<UserUpdateResp> updateAvatarSingle = UserRepository.updateAvatar(serverPath);
                        Single<String> serverPathSingle = Single.just(serverPath);
                        return Single.zip(updateAvatarSingle, serverPathSingle, new BiFunction<UserUpdateResp, String, String>() {
                            @Override
                            public String apply(UserUpdateResp userUpdateResp, String serverPath) throws Exception {
                                return serverPath;
                            }
                        });
                    }
                });
        imageServerPathSingle.subscribe(new AbstractTipSingleObserver<String>() {
            @Override
            public void showTip(String errorMsg) {
                ToastUtils.showToastRes(R.string.upload_failed);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String imageServerPath) {
                // Sets isPassAvatar to "1" so tv_head_text becomes visible. The sticky post lets
                // subscribers that register later still receive the updated user.
                currentUser.realmSet$avatar(imageServerPath);
                currentUser.realmSet$isPassAvatar("1");
                tv_head_text.setVisibility(TextUtils.equals(currentUser.realmGet$isPassAvatar(), "1") ? View.VISIBLE : View.GONE);
                UserRepository.saveUserInfo(currentUser);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(currentUser);
                ImageLoaderUtils.loadPlaceholder(imageServerPath, ivPhoto);
                ToastUtils.showToast("上传头像成功，请耐心等待审核");
                FriendDetailsActivity fri = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);

                //要返回来刷新详情页
                if (fri != null) {
                    fri.setRefreshing(true);
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * The ids listed here must match the listeners that EditMainActivity_ViewBinding attaches.
     */
    @OnClick({R.id.ll_photo, R.id.ll_nickname, R.id.ll_birthday, R.id.ll_signature, R.id.xxsp_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_photo:
                photoDialog.show();
                break;
            case R.id.ll_nickname:
                startActivity(new Intent(this, NickNameActivity.class));
                break;

            case R.id.ll_birthday:
                birthdayPicker.show();
                break;
            case R.id.ll_signature:
                startActivity(new Intent(this, SignatureActivity.class));
                break;

            case R.id.xxsp_line:
                // Asks for confirmation before Navigator opens the live video screen.
                DialogUtils.showConfirmDialog(this, getString(R.string.live_video_target), new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        Navigator.openLiveVideo(EditMainActivity.this);

                    }
                });
                break;
        }
    }
}
