/*
 * Runs the profile-completion screen where a signed-in user sets a nickname, avatar, gender and
 * birthday before entering the main screen. `init` pre-fills the nickname and avatar from a WeChat
 * or QQ profile passed in the intent, and loads the push register id and the stored login.
 * `initView` builds the pickers, dialogs and listeners, and requests a random nickname. Avatar
 * changes go through the avatar dialog, a confirm dialog, `PhotoPicker`, `onActivityResult` and
 * `uploadAvatar`, and the returned URL is kept in `avatarUrl`. Submitting validates the fields,
 * sends the profile update, refreshes the user, then opens the main screen with any red packet
 * from the update.
 */
package cn.velnodex.touliao.module.login;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.util3.DialogUtils;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.model.AccountInfo;
import app.model.ApiResponse;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.call.UserRepository;
import app.core.main.Navigator;
import app.dialog.AvatarDialog;
import ui.app.common.helper.InputWatcher;
import ui.app.common.helper.PhotoPicker;
import app.common.util.PickerUtils;
import f.g.a.loading.LoadingDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;

import cn.qqtheme.framework.picker.DatePicker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Fields shared across callbacks (`avatarUrl`, `nickname`, `gender`, `currentUser`, `updateResp`,
 * `registerId`) carry state from setup and pickers to `submitInfo`.
 */
public class CompleteInfoActivity extends BaseActivity{
    public static final String EXTRA_USER_INFO = "userInfo";
    public static final int REQUEST_CODE_PICK_PHOTO = 2035;

    @BindView(R.id.et_nickname)
    public EditText et_nickname;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_birthday)
    public TextView btnBirthday;
    @BindView(R.id.rg_gender)
    public RadioGroup rg_gender;
    @BindView(R.id.btn_start)
    public TextView btn_start;
    @BindView(R.id.tv_regist_content)
    public TextView tv_regist_content;

    private PhotoPicker photoPicker;
    private DatePicker birthdayPicker;
    private AvatarDialog headPicDialog;
    /**
     * Holds the avatar URL sent with the profile update; it comes from the third-party profile or
     * from a successful upload, and stays null when neither happens.
     */
    private String avatarUrl;
    private LoadingDialog loadingDialog;
    private String nickname;
    /**
     1 男 2女
     */
    private int gender = 1;
    @BindView(R.id.random_img)
    public ImageView random_img;
    /**
     * Spins the random-name icon one full turn; its duration is set on each use in `onChangename`.
     */
    private RotateAnimation rotateAnimation;
    @BindView(R.id.changethe)
    public LinearLayout changethe;

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_complete_info;
    }

    /**
     * The picked date is joined as year-month-day with dashes, the same shape as the "1995-01-01"
     * default set in `initView`.
     */
    private void initBirthdayPicker() {
        birthdayPicker = PickerUtils.createDatePicker(this);
        birthdayPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                btnBirthday.setText(String.format("%s-%s-%s", year, month, day));
            }
        });
    }

    /**
     * Asks for confirmation before opening the camera; the photo path comes back through
     * `onActivityResult`, which forwards to `photoPicker`, whose listener calls `uploadAvatar`.
     */
    private void takeCameraPhoto() {
        DialogUtils.showConfirmDialog(this, getString(R.string.camera_upload_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                photoPicker.takePhoto();
            }
        });

    }

    /**
     * Same confirm-then-pick flow as the camera path, but opens the album.
     */
    private void pickLocalPhoto() {
        DialogUtils.showConfirmDialog(this, getString(R.string.local_upload_head_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                photoPicker.pickFromAlbum();
            }
        });
    }

    /**
     * 获取随机昵称
     */
    private void fetchRandomName() {
        // The `data` field of the config response is used as the name and replaces whatever the
        // nickname field holds, including a pre-filled third-party nickname.
        UserRepository.getConfig().subscribe(new AbstractTipSingleObserver<ApiResponse>() {

            @Override
            public void showTip(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(ApiResponse randomName) {
                nickname = randomName.data;
                et_nickname.setText(randomName.data);
            }
        });
    }

    private void showGenderTip() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.tip)
                .setMessage(R.string.gender_confirm_tip)
                .setPositiveButton(R.string.iknow, null)
                .show();
    }

    /**
     * Read from `UserRepository` in `init`; a null value makes `submitInfo` send the user back to
     * login.
     */
    private AccountInfo currentUser;

    /**
     * 保存到服务器
     */
    private void submitInfo() {
        String birthday = btnBirthday.getText().toString();
         nickname = et_nickname.getText().toString();
        // Checks run in order: login, nickname, gender, birthday. The first that fails shows its
        // toast and returns before any network call.
        if (currentUser == null) {
            ToastUtils.showToastRes(R.string.login_invalid);
            Navigator.startLogin(this);
            finish();
            return;
        }
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast(getString(R.string.complete_nick_hint));
            return;
        }
        if (gender == 0) {
            ToastUtils.showToast(getString(R.string.complete_sex_hint));
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showToast(getString(R.string.complete_birth_hint));
            return;
        }

        // Shows the loading dialog only while the activity is alive, so no dialog is attached to a
        // finishing window.
        if (!isFinishing()) {
            loadingDialog.show();
        }

        // The refresh starts only after the update succeeds, because `flatMap` chains it; an error
        // in either step reaches `showTip`.
        UserRepository.updateProfile(nickname, birthday, gender, avatarUrl, registerId,"")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserInfo2>>() {
                    @Override
                    public SingleSource<UserInfo2> apply(UserUpdateResp userUpdateResp) throws Exception {
                        // Kept in a field so `onSuccess` can read its red packet after the second
                        // request completes.
                        updateResp = userUpdateResp;
                        return UserRepository.refreshUserInfo(currentUser.realmGet$userid());
                    }
                }).subscribe(new AbstractTipSingleObserver<UserInfo2>() {
            @Override
            public void showTip(String msg) {
                ToastUtils.showToast(msg);
                // Covers failure of either chained request, so the loading dialog is dismissed on
                // every error path.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(UserInfo2 userInfo2) {
                loadingDialog.dismiss();
                // 本页随即关闭，红包交给主页显示
                Navigator.startMain(CompleteInfoActivity.this, updateResp != null ? updateResp.redpacket : null);
                finish();
            }
        });

    }

    private UserUpdateResp updateResp;

    /**
     * Push register id read in `init`; it defaults to an empty string when none is stored.
     */
    public String registerId;

    /**
     * On success the new URL replaces `avatarUrl` and the shown head. On failure the previous
     * `avatarUrl` is kept and a fixed failure toast is shown instead of the server message.
     */
    private void uploadAvatar(String photopath) {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        UserRepository.uploadAvatar(photopath).subscribe(new AbstractTipSingleObserver<String>() {
            @Override
            public void onSuccess(String imageUrl) {
                avatarUrl = imageUrl;
                ImageLoaderUtils.loadCircle(imageUrl, ivHead);
                ToastUtils.showToastRes(R.string.upload_success);
                loadingDialog.dismiss();
            }

            @Override
            public void showTip(String msg) {
                ToastUtils.showToastRes(R.string.upload_failed);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void init() {
        // Same key as `EXTRA_USER_INFO`; the extra must be a `TPUserInfo`, or the cast throws.
        TPUserInfo tpUserInfo = (TPUserInfo) getIntent().getSerializableExtra("userInfo");
        if (tpUserInfo != null) {
            String nickname = "";

            // Only WeChat and QQ profiles are handled; any other subtype leaves the nickname empty
            // and `avatarUrl` as it was.
            if (tpUserInfo instanceof WXUserInfo) {
                WXUserInfo wxUserInfo = (WXUserInfo) tpUserInfo;
                nickname = wxUserInfo.nickname;
                avatarUrl = wxUserInfo.headimgurl;
                // Shows the gender number ("1" by default) in `tv_sex`, whose text the
                // `InputWatcher` in `initView` watches.
                tv_sex.setText(String.valueOf(gender));
            } else if (tpUserInfo instanceof QQUserInfo) {
                QQUserInfo qqUserInfo = (QQUserInfo) tpUserInfo;
                nickname = qqUserInfo.nickname;
                avatarUrl = qqUserInfo.figureurlQq2;
                tv_sex.setText(String.valueOf(gender));
            }

            ImageLoaderUtils.loadCircle(avatarUrl, ivHead);
            rg_gender.check(R.id.rb_male);
            et_nickname.setText(nickname);
        }
        initBirthdayPicker();
        // Read here so `submitInfo` can send it with the profile update.
        registerId = PropertiesUtil.getInstance().getString("registerId", "");
        currentUser = UserRepository.getLoginInfo();
    }

    @Override
    public void initView() {
        isBackHomeActivity = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A colour of 0 is fully transparent ARGB, so content shows through the status bar.
            StatusBarUtils.setStatusBarColor(this, 0);
        }
        // Pivots at half the view's width and height, so the icon spins around its centre.
        rotateAnimation=new RotateAnimation(0,360f
                ,Animation.RELATIVE_TO_SELF, 0.5f
                ,Animation.RELATIVE_TO_SELF,0.5f);
        loadingDialog = new LoadingDialog(this);
        photoPicker = new PhotoPicker(this);
        photoPicker.setOnPhotoPickListener(new PhotoPicker.PhotoPickListener() {
            @Override
            public void onPhotoPicked(String photopath) {
                uploadAvatar(photopath);
            }
        });
        // Runs on every open, so a random name may overwrite the third-party nickname when the
        // response arrives.
        fetchRandomName();
        tv_sex.setText(String.valueOf(gender));
        headPicDialog = new AvatarDialog(this);
        headPicDialog.setAvatarListener(new AvatarDialog.AvatarListener() {
            @Override
            public void onCamera() {
                takeCameraPhoto();
            }

            @Override
            public void onAlbum() {
                pickLocalPhoto();
            }
        });

        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Male sets gender 1, shows the change-name row and fetches a new random name.
                // Female sets gender 2, clears the nickname and hides the row, so the user types a
                // name.
                switch (checkedId) {
                    case R.id.rb_male:
                        gender = 1;
                        selectedGender = gender;
                        tv_sex.setText(String.valueOf(gender));
                        changethe.setVisibility(View.VISIBLE);
                        fetchRandomName();
                        break;

                    case R.id.rb_female:
                        gender = 2;
                        selectedGender = gender;
                        tv_sex.setText(String.valueOf(gender));
                        et_nickname.setText("");
                        changethe.setVisibility(View.GONE);
                        break;

                }
            }
        });

        // Switches the start button between active and inactive styles as the birthday and sex
        // texts fill. It only changes appearance, and `submitInfo` still validates on its own.
        new InputWatcher(btnBirthday, tv_sex)
                .setOnInputCompleteListener(new InputWatcher.OnInputCompleteListener() {
                    @Override
                    public void onInputComplete(boolean isComplete) {
                        if (isComplete) {
                            btn_start.setBackground(getResources().getDrawable(R.drawable.common_bg_pink_round30_sp));
                            tv_regist_content.setTextColor(getResources().getColor(R.color.pink_light));
                        } else {
                            btn_start.setBackground(getResources().getDrawable(R.drawable.bg_regist));
                            tv_regist_content.setTextColor(getResources().getColor(R.color.black_999999));
                        }
                    }
                });
        // A default birthday means the birthday check in `submitInfo` passes unless the text is
        // later emptied.
        btnBirthday.setText("1995-01-01");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so camera and album results reach `PhotoPicker` before the base class
        // handles the result.
        photoPicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_start, R.id.fl_head, R.id.ll_birthday})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.fl_head:
                // The avatar dialog is not shown once the activity is finishing.
                if (headPicDialog != null && !isFinishing()) {
                    headPicDialog.show();
                }
                break;
            case R.id.ll_birthday:
                if (birthdayPicker != null) {
                    birthdayPicker.show();
                }
                break;
            case R.id.btn_start:
                submitInfo();
                break;
        }
    }

    /**
     * Each call sets a 500 ms duration, restarts the spin and requests another random name.
     */
    public void onChangename(View view) {

        rotateAnimation .setDuration(500);
        random_img .startAnimation(rotateAnimation);
        fetchRandomName();
    }

    /**
     * Mirrors `gender` whenever a radio button is checked.
     */
    public int selectedGender = 1;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;

}
