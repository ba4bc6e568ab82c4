/*
 * Registers a user by phone, verification code and password, with QQ or WeChat sign-in as
 * alternatives. The send-code tap requests a code and starts a countdown only on success. Register
 * passes phone, code, password and a stored registerId to LoginHelper, then either runs a profile
 * update and session login or refreshes the user info and opens the main screen. Third-party
 * sign-in starts a QQ or WeChat activity for result, reads a TPUserInfo from the returned Intent
 * and logs in with it, routing to the set-info or main screen. One loading dialog covers these
 * requests.
 */
package cn.velnodex.touliao.module.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velnodex.touliao.thirdparty.qq.QQActionActivity;
import cn.velnodex.touliao.thirdparty.wx.WXActionActivity;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;

import f.g.a.loading.LoadingDialog;
import app.main.core.widget.CodeCountDownTimer;

import app.util3.ToastUtils;
import app.call.UserRepository;
import app.model.AccountInfo;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.InstanceHolder;
import app.resource.RequestSigner;
import app.login.LoginHelper;
import app.core.main.Navigator;
import cn.quaroto.nim.session.SessionHelper;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

  @BindView(R.id.et_phone) public EditText etPhone;
  @BindView(R.id.et_vert_code) public EditText etVertCode;
  @BindView(R.id.tv_send_code) public TextView tvSendCode;
  @BindView(R.id.et_password) public EditText etPassword;


  /**
   * Created in init but started only after a code has been sent successfully; onDestroy ends it.
   */
  private CodeCountDownTimer countDownTimer;
  /**
   * Read once in initView, defaulting to an empty string, then sent with registration, the profile
   * update and third-party login.
   */
  private String registerId;
  /**
   * Created in initView and set to null in onDestroy, which is why the asynchronous callbacks
   * check it for null before use.
   */
  private LoadingDialog loadingDialog;

  @Override public int getContentViewId() {
    mLightMode = true;
    return R.layout.activity_register;
  }

  @Override public void init() {
    // Runs for 60 000 ms in 1 000 ms steps and is bound to the send-code label.
    countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000, tvSendCode);
  }

  @Override public void initView() {
    findViewById(R.id.iv_back).setOnClickListener(this);
    loadingDialog = new LoadingDialog(this, R.string.str_request_ing);
    registerId = PropertiesUtil.getInstance().getString("registerId", "");
  }

  @OnClick(R.id.tv_send_code)
  public void onViewClicked() {
    // Only the length is checked: a trimmed 10-character input such as 1380013800 is rejected,
    // while longer input or input with non-digits passes.
    String phone = etPhone.getText().toString().trim();
    if (phone.length() < 11) {
      ToastUtils.showToastRes(R.string.input_correct_phone_please);
      return;
    }
    // The dialog is shown only while the activity is not finishing.
    if (!isFinishing()) {
      loadingDialog.show();
    }
    UserRepository.sendVerifyCode(1, phone)
        .subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
          @Override public void showTip(String errorMsg) {
            ToastUtils.showToast(errorMsg);
            if (loadingDialog != null) {
              loadingDialog.dismiss();
            }
          }

          // The countdown starts only here, so after a failed request the send-code label stays as
          // it was and the user can tap again.
          @Override public void onSuccess(InstanceHolder voidObject) {
            countDownTimer.start();
            ToastUtils.showToastRes(R.string.send_success);
            if (loadingDialog != null) {
              loadingDialog.dismiss();
            }
          }
        });
  }

  @Override public boolean isTitleBarHidden() {
    return false;
  }

  public void onLoginClicked(View view) {
    // Opens the login screen and closes registration, so going back does not return here.
    Navigator.startLogin(this, 500);
    finish();
  }

  /****************************************   注册  **************************************************/

  private static final int REQ_CODE_THRID_PARTY = 10;


  /**
   * Both third-party buttons use request code 10, but onActivityResult does not check the code; it
   * reacts to any result that carries data.
   */
  public void onQQLoginClicked(View view) {
    startActivityForResult(new Intent(this, QQActionActivity.class), REQ_CODE_THRID_PARTY);
  }

  public void onWXLoginClicked(View view) {
    startActivityForResult(new Intent(this, WXActionActivity.class), REQ_CODE_THRID_PARTY);
  }

  /**
   * Checks run in order: phone of at least 11 characters, a non-empty code, then a password of at
   * least 6 characters. The password is not trimmed, so spaces count toward its length.
   */
  @SuppressLint("CheckResult") public void onRegisterClicked(View view) {
    String phone = etPhone.getText().toString().trim();
    if (phone.length() < 11) {
      ToastUtils.showToastRes(R.string.input_correct_phone_please);
      return;
    }
    String verifycode = etVertCode.getText().toString().trim();
    if (verifycode.length() < 1) {
      ToastUtils.showToastRes(R.string.input_correct_verifycode_please);
      return;
    }
    String password = etPassword.getText().toString();
    if (password.length() < 6) {
      ToastUtils.showToastRes(R.string.input_correct_password_please);
      return;
    }

    loadingDialog.show();

    LoginHelper.registerByMobile(phone, verifycode, password, registerId)
        .flatMapObservable(new Function<AccountInfo, ObservableSource<UserInfo2>>() {
          @Override
          public ObservableSource<UserInfo2> apply(AccountInfo accountInfo2) throws Exception {
            // When setInfo is 1, loginWithUserId takes over and an empty stream is returned, so
            // the success consumer below never runs. Otherwise the refreshed user info is passed
            // down.
            if (accountInfo2.getSetInfo() == 1) {
              loginWithUserId(accountInfo2.realmGet$userid());
              return Observable.empty();
            } else {
              return UserRepository.refreshUserInfo(accountInfo2.realmGet$userid()).toObservable();
            }
          }
        })
        .subscribe(new Consumer<UserInfo2>() {
          @Override public void accept(UserInfo2 userInfo) throws Exception {
            //注册后也需要重置资料
            if(userInfo.realmGet$setInfo() == 1){
              loginWithUserId(userInfo.realmGet$userid());
            }else{
              Navigator.startMain(RegisterActivity.this);
            }
            finish();
          }
        }, new Consumer<Throwable>() {
          // An error from either the registration or the refresh step ends up here; the dialog is
          // dismissed only if the activity is still alive.
          @Override public void accept(Throwable throwable) throws Exception {
            ToastUtils.showToast(throwable.getMessage());
            if (loadingDialog != null && !isFinishing()) {
              loadingDialog.dismiss();
            }
          }
        });
  }

  /**
   * Sends a profile update with empty text fields, gender 0 and registerId, then refreshes the
   * given user's info. On success it logs into SessionHelper with the user id, opens the main
   * screen and finishes. On failure it opens the main screen without the session login and does
   * not finish.
   */
  private void loginWithUserId(final String userId) {
    UserRepository.updateProfile("", "", 0, "", registerId,"")
    .flatMap(new Function<UserUpdateResp, SingleSource<UserInfo2>>() {
      @Override public SingleSource<UserInfo2> apply(UserUpdateResp updateResp)
          throws Exception {
        return UserRepository.refreshUserInfo(userId);
      }
    }).subscribe(new AbstractTipSingleObserver<UserInfo2>() {
      @Override public void showTip(String errorMsg) {
        Navigator.startMain(RegisterActivity.this);
      }

      @Override public void onSuccess(UserInfo2 userInfo) {
        SessionHelper.login(RegisterActivity.this, userInfo.realmGet$userid());
        Navigator.startMain(RegisterActivity.this);
        finish();
      }
    });
  }

  @SuppressLint("CheckResult")
  private void thirdPartyLogin(final TPUserInfo tpUserInfo, String type, String openid,
      String unionid, String nickname, int gender, String iconUrl) {
    LoginHelper.loginByThirdParty(registerId, type, openid, unionid, nickname, gender, iconUrl)
        .flatMapObservable(new Function<AccountInfo, ObservableSource<UserInfo2>>() {
          @Override
          public ObservableSource<UserInfo2> apply(final AccountInfo accountInfo2) throws Exception {
            // An account with setInfo 1 goes to the set-info screen with the third-party profile,
            // and this activity finishes. The empty stream keeps the consumer below from also
            // navigating.
            if (accountInfo2.getSetInfo() == 1) {
              Navigator.startSetInfo(RegisterActivity.this, tpUserInfo);
              finish();
              return Observable.empty();
            } else {
              return UserRepository.refreshUserInfo(accountInfo2.realmGet$userid()).toObservable();
            }
          }
        })
        .subscribe(new Consumer<UserInfo2>() {
          @Override public void accept(UserInfo2 userInfo) throws Exception {
            // After a refresh the stored setInfo decides again between the set-info screen and the
            // main screen; finish always follows.
            if(userInfo.realmGet$setInfo() == 1) {
              Navigator.startSetInfo(RegisterActivity.this, tpUserInfo);
            }else{
              Navigator.startMain(RegisterActivity.this);
            }
            finish();
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            if (!isFinishing() && loadingDialog != null) {
              loadingDialog.dismiss();
            }
            ToastUtils.showToast(throwable.getMessage());
          }
        });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any non-null data is handled, whatever the requestCode or resultCode, and the loading dialog
    // covers the login that follows.
    if (data != null) {
      if (loadingDialog != null && !isFinishing()) {
        loadingDialog.show();
      }
      handleThirdPartyResult(data);
    }
  }

  private void handleThirdPartyResult(Intent data) {
    TPUserInfo userInfo = (TPUserInfo) data.getSerializableExtra("userInfo");
    // A result without a userInfo extra only hides the dialog and does nothing else.
    if (userInfo == null) {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
      return;
    }
    String openid, unionid, type, nickname, iconUrl;
    // Neither branch changes gender, so 0 is always sent.
    int gender = 0;
    // Anything that is not a WXUserInfo is cast to QQUserInfo and sent with type qq.
    if (userInfo instanceof WXUserInfo) {
      WXUserInfo wxUserInfo = (WXUserInfo) userInfo;
      type = "wx";
      openid = RequestSigner.nullToEmpty(wxUserInfo.openid);
      unionid = RequestSigner.nullToEmpty(wxUserInfo.unionid);
      nickname = RequestSigner.nullToEmpty(wxUserInfo.nickname);
      iconUrl = RequestSigner.nullToEmpty(wxUserInfo.headimgurl);
    } else {
      QQUserInfo qqUserInfo = (QQUserInfo) userInfo;
      type = "qq";
      openid = RequestSigner.nullToEmpty(qqUserInfo.openid);
      unionid = RequestSigner.nullToEmpty(qqUserInfo.unionid);
      nickname = RequestSigner.nullToEmpty(qqUserInfo.nickname);
      iconUrl = RequestSigner.nullToEmpty(qqUserInfo.figureurlQq2);
    }
    thirdPartyLogin(userInfo, type, openid, unionid, nickname, gender, iconUrl);
  }

  @Override public void onDestroy() {
    countDownTimer.onFinish();
    // The dialog is dismissed and set to null so that callbacks arriving late find null and skip
    // it.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
    super.onDestroy();
  }

  @Override public void onBackPressed() {
    // The login entry screen is started before the default back handling closes this activity.
    Navigator.startLoginEntry(this);
    super.onBackPressed();
  }

  /**
   * Only the back icon registered in initView uses this listener, so any click here is treated as
   * back.
   */
  @Override public void onClick(View v) {
    onBackPressed();
  }
}
