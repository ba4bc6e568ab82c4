package cn.velnodex.touliao.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.UserUpdateResp;

import app.util3.ToastUtils;
import app.call.UserRepository;
import app.model.AccountInfo;
import app.model.ApiResponse;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;

import f.g.a.loading.LoadingDialog;
import app.core.main.Navigator;

import app.ids.base.BaseDialogFragment;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class CompleteInfoDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.btn_confirm)
    public Button btn_confirm;

    @BindView(R.id.ic_random)
    public LinearLayout ic_random;

    @BindView(R.id.edit_name)
    public EditText edit_name;

    @BindView(R.id.rg_gender)
    public RadioGroup rg_gender;

    @BindView(R.id.ll_register)
    public LinearLayout ll_register;

    @BindView(R.id.ll_again)
    public LinearLayout ll_again;

    @BindView(R.id.tv_again)
    public TextView tv_again;

    @BindView(R.id.again_confirm)
    public TextView again_confirm;

    @BindView(R.id.again_centent)
    public TextView again_centent;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_name_title)
    public TextView tv_name_title;

    @BindView(R.id.rb_male)
    public RadioButton rb_male;

    private AccountInfo user;

    private String nickname;

    private String icUrl;

    private int gender = 0;

    private String deviceToken;

    private LoadingDialog loadingDialog;

    //标记是否已提交
    private boolean submitted = false;

    public CompleteInfoDialog setNameAndIcon(String name, String iconUrl) {
        this.nickname = name;
        this.icUrl = iconUrl;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_complete_info;
    }

    @Override
    public boolean isCancelOutside() {
        return true;
    }

    @Override
    public void init() {
        gender = 1;
        loadingDialog = new LoadingDialog(getContext());
        user = UserRepository.getLoginInfo();
        deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        btn_confirm.setOnClickListener(this);
        ic_random.setOnClickListener(this);
        tv_again.setOnClickListener(this);
        again_confirm.setOnClickListener(this);
        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                edit_name.setSelection(s.length());
            }
        });


        if (!TextUtils.isEmpty(nickname)) {
            tv_name.setText(nickname);
            edit_name.setVisibility(View.GONE);
            tv_name.setVisibility(View.VISIBLE);
            ic_random.setVisibility(View.GONE);
            edit_name.setText(nickname);
            tv_name_title.setText("昵称：");
        } else {
            loadRandomName();
        }

        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_male:
                        gender = 1;
                        break;
                    case R.id.rb_female:
                        gender = 2;
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            checkInput();

        } else if (view.getId() == R.id.ic_random) {
            loadRandomName();
        } else if (view.getId() == R.id.tv_again) {
            ll_again.setVisibility(View.GONE);
            ll_register.setVisibility(View.VISIBLE);
            rb_male.setChecked(true);
        } else if (view.getId() == R.id.again_confirm) {
            ll_register.setVisibility(View.VISIBLE);
            ll_again.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!submitted) {
            checkInput();
        }
        super.onDismiss(dialog);
    }

    private void checkInput() {
        if (user == null) {
            ToastUtils.showToastRes(R.string.login_invalid);
            Navigator.openLogin(getActivity());
            dismissDialog();
            return;
        }
        nickname = edit_name.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast(getString(R.string.complete_nick_hint));
            return;
        }
        if (gender == 0) {
            ToastUtils.showToast(getString(R.string.complete_sex_hint));
            return;
        }
        submitInfo();
    }

    private void loadRandomName() {
        UserRepository.getConfig()
                .subscribe(new AbstractTipSingleObserver<ApiResponse>() {
                    @Override
                    public void showTip(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        nickname = apiResponse.data;
                        if (edit_name != null) {
                            edit_name.setText(nickname);
                        }
                    }
                });
    }

    /**
     * 提交数据到服务器
     */
    private void submitInfo() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.show();
        }
        UserRepository.updateProfile(nickname, "", gender, icUrl, deviceToken, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserInfo2>>() {
                    @Override
                    public SingleSource<UserInfo2> apply(UserUpdateResp response) throws Exception {
                        return UserRepository.refreshUserInfo(user.realmGet$userid());
                    }
                })
                .subscribe(new AbstractTipSingleObserver<UserInfo2>() {


                    @Override
                    public void showTip(String msg) {
                        ToastUtils.showToast(msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(UserInfo2 userInfo) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        submitted = true;
                        if (resultCallback != null) {
                            Intent ret = new Intent();
                            ret.putExtra("gender", gender);
                            resultCallback.onActivityResult(5, ret);
                        }
                        dismissDialog();
                    }
                });
    }
}
