/*
 * Resets a forgotten password. It validates the phone, the code and the new password entered
 * twice, then hands requests to ResetPasswordPresenter, which answers through the RefreshView
 * callbacks. onRefresh means the code was sent and starts a 60-second countdown, onLoadMore means
 * the reset succeeded, and onError hides loading and shows the message. Both buttons share one
 * handler that checks the phone first.
 */
package cn.velnodex.touliao.module.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.contract.RefreshView;
import app.presenter.ResetPasswordPresenter;
import app.main.core.widget.CodeCountDownTimer;

import app.util3.ToastUtils;
import f.g.a.loading.LoadingDialog;

/**
 * 重置密码
 * */
public class ResetPwdActivity extends BaseActivity implements RefreshView {

  @BindView(R.id.et_phone) public EditText et_phone;
  @BindView(R.id.tv_send_code) public TextView tv_send_code;
  @BindView(R.id.et_code) public EditText et_code;
  @BindView(R.id.et_pwd_new) public EditText et_pwd_new;
  @BindView(R.id.et_pwd_sure) public EditText et_pwd_sure;

  private LoadingDialog loadingDialog;
  private CodeCountDownTimer countDownTimer;

  private ResetPasswordPresenter presenter;

  @Override public int getContentViewId() {
    return R.layout.activity_reset_pwd;
  }

  @Override public void init() {
    loadingDialog = new LoadingDialog(this, R.string.str_request_ing);
    presenter = new ResetPasswordPresenter(this);
    countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000, tv_send_code);
  }

  @Override public void initView() {
    getTitleBar().setTitle("忘记密码");
    setBack();
  }

  /**
   * The phone check runs for both buttons, so no code can be requested with fewer than 11 trimmed
   * characters.
   */
  @OnClick({ R.id.btn_commit, R.id.tv_send_code }) public void commit(View view) {
    String phone = et_phone.getText().toString().trim();
    if (phone.length() < 11) {
      ToastUtils.showToastRes(R.string.input_correct_phone_please);
      return;
    }
    switch (view.getId()) {
      case R.id.btn_commit:
        // Unlike the phone, the code is not trimmed; only an empty field is rejected.
        String verifycode = et_code.getText().toString();
        if (TextUtils.isEmpty(verifycode)) {
          ToastUtils.showToastRes(R.string.input_correct_verifycode_please);
          return;
        }
        String password = et_pwd_new.getText().toString();
        if (password.length() < 6) {
          ToastUtils.showToastRes(R.string.input_correct_password_please);
          return;
        }
        String pwdagain = et_pwd_sure.getText().toString();
        // The length check comes first, so the pair 12345 and 12346 shows the length message
        // rather than the mismatch message.
        if (!password.equals(pwdagain)) {
          ToastUtils.showToastRes(R.string.input_password_not_same);
          return;
        }

        loadingDialog.show();

        presenter.resetPassword(phone, verifycode, password);

        break;
      case R.id.tv_send_code:
        loadingDialog.show();
        presenter.sendVerifyCode(phone);
        break;
    }
  }

  /**
   * Used as the code-sent callback: the countdown starts only after the presenter reports success.
   */
  @Override public void onRefresh() {
    loadingDialog.dismiss();
    countDownTimer.start();
    ToastUtils.showToastRes(R.string.send_success);
  }

  /**
   * Used as the reset-success callback; the loading dialog is left for onDestroy to dismiss once
   * finish runs.
   */
  @Override public void onLoadMore() {
    ToastUtils.showToastRes(R.string.str_pwd_reset_success);
    finish();
  }

  /**
   * Resource tips from the presenter are not shown on this screen.
   */
  @Override public void onTipResource(int tipRes) {

  }

  @Override public void onError(String tips) {
    loadingDialog.dismiss();
    ToastUtils.showToast(tips);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    countDownTimer.onFinish();
    // Set to null after dismissing, as on the register screen.
    if(loadingDialog != null){
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }
}
