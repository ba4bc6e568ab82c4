/*
 * Drives the login screen: a phone-and-password form, wx and qq sign-in through helper screens,
 * and one-key verification when the launching intent carries a logout extra of 500. Password and
 * third-party logins follow the same pattern. If the account response has setInfo 1, the
 * profile-completion screen opens. Otherwise the user record is refreshed and checked again before
 * the main screen opens and this screen finishes. The loading dialog, presenter and device token
 * are created in initView and shared by every path. A config request hides the third-party buttons
 * named in the server's login-mode list.
 */
package cn.velnodex.touliao.module.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jverifylib.JVerifyUtil;
import cn.velnodex.touliao.thirdparty.qq.QQActionActivity;
import cn.velnodex.touliao.thirdparty.wx.WXActionActivity;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.WXUserInfo;

import app.account.sync.UserIdBinder;
import app.core.main.Navigator;
import app.contract.PagerView;
import app.login.LoginHelper;
import app.presenter.LoginPresenter;
import f.g.a.loading.LoadingDialog;
import app.util3.DialogUtils;
import app.util3.ToastUtils;
import app.call.UserRepository;
import app.call.InitConfigRepository;
import app.model.AccountInfo;
import app.model.AppConfig;
import app.model.UserInfo2;
import app.network.ErrorMessages;
import app.net.response.AbstractTipSingleObserver;
import app.resource.RequestSigner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.lang.ref.WeakReference;

public class LoginPhoneActivity extends BaseActivity implements JVerifyUtil.LoginCallback, PagerView {

    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_password)
    public EditText mEtPassword;
    @BindView(R.id.tv_third)
    public TextView tv_third;
    @BindView(R.id.fr_wenxin)
    public ImageView fr_wenxin;
    @BindView(R.id.fr_qq)
    public ImageView fr_qq;
    @BindView(R.id.btn_login)
    public Button btn_login;

    /**
     * Read from preferences in initView, or an empty string when none was saved, and passed to
     * every login call, including the one-key token exchange.
     */
    public String deviceToken;

    /**
     * Shared by all login paths and set to null in onDestroy, which is why the callbacks check it
     * before dismissing.
     */
    private LoadingDialog loadingDialog;

    private boolean pendingFlag;

    private LoginPresenter presenter;

    /**
     * Holds the intent's logout extra, or 0 when the extra is absent.
     */
    private int logoutState = 0;

    /**
     * Acts only when the SDK reports that verification is possible; otherwise nothing happens and
     * the form stays. After the user confirms, the SDK gets the activity wrapped in a
     * WeakReference, and the result returns through this class's LoginCallback methods.
     */
    private void oneKeyLogin() {


        if (JVerificationInterface.checkVerifyEnable(this)) {
            DialogUtils.showConfirmDialog(this, new DialogUtils.DialogCallback() {
                @Override
                public void onConfirm() {
                    loadingDialog.show();
                    JVerifyUtil.loginAuth(new WeakReference<>(LoginPhoneActivity.this), LoginPhoneActivity.this);

                }


            });


        }

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // Switches the base class into light mode as a side effect before returning the layout id.
        mLightMode = true;
        return R.layout.activity_login_phone;
    }

    @Override
    public void onVerifyCancelled() {
        // Posted to the UI thread because the dialog must be dismissed there, whatever thread the
        // verification callback runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void loginWithToken(String token) {
        // The token from one-key verification is handed to the presenter together with the device
        // token.
        presenter.fastLogin(token, deviceToken);
    }

    @Override
    public void onVerifyFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A failed verification sends the user to the regular login route and closes this
                // screen.
                Navigator.toLogin(LoginPhoneActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onFailure(int setInfo, String userid) {

    }

    @Override
    public void onComplete() {

    }


    @Override
    public void onTipsShown(int tips) {

    }

    @Override
    public void init() {
        // A logout extra of 500 starts one-key login at once; the default of 400 means a missing
        // extra never matches.
        if (getIntent().getIntExtra("logout", 400) == 500) {
            oneKeyLogin();
        }

        // Read again with a default of 0, so logoutState is 0 when the extra is absent.
        logoutState = getIntent().getIntExtra("logout", 0);
        loadLoginConfig();

        //用户协议和隐私条款
        TextView tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        // Two tappable labels are joined by a connector character. Each span covers its whole
        // label (0 to length) and is exclusive at both ends, so the connector between them is not
        // clickable.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("用户协议");
        SpannableString privacy = new SpannableString("隐私条款");

        spannableString.setSpan(createUserAgreementSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(createPrivacySpan(), 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString).append("及").append(privacy);
        tvAgreement.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initView() {
        // Needed by loginWithToken when one-key verification returns a token.
        presenter = new LoginPresenter(LoginPhoneActivity.this);
        // The back icon uses this activity as its listener, and onClick routes to onBackPressed.
        findViewById(R.id.iv_back).setOnClickListener(this);
        loadingDialog = new LoadingDialog(this, R.string.str_login_ing);
        deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");

        getIntent().getIntExtra("logout", 400);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is handled as a third-party login, whatever the request
        // code; a null data intent leaves the loading dialog hidden.
        if (data != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            handleThirdPartyResult(data);
        }
    }

    @Override
    public void showToast(String tips) {
        // Closes the progress dialog first so it does not stay over the message.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showToast(tips);
    }

    public void onRegisterClicked(View view) {
        Navigator.start(this, RegisterActivity.class);
        // Finishing here removes the login screen from the back stack beneath registration.
        finish();
    }

    public void onForgetPSClicked(View view) {
        Navigator.start(this, ResetPwdActivity.class);
    }

    @SuppressLint("CheckResult")
    public void onLoginClicked(View view) {
        // Validation checks only lengths. A trimmed phone under 11 characters or an untrimmed
        // password under 6 characters stops before any request; for example, "13800 " trims to 5
        // characters and is rejected.
        String phone = mEtPhone.getText().toString().trim();
        if (phone.length() < 11) {
            ToastUtils.showToastRes(R.string.input_correct_phone_please);
            return;
        }
        String password = mEtPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtils.showToastRes(R.string.input_correct_password_please);
            return;
        }

        loadingDialog.show();

        // The login Single becomes an Observable. When setInfo is 1, the profile screen opens and
        // the empty Observable completes without calling the success consumer, so finish runs only
        // once. Otherwise, the refreshed user record flows on to the consumer.
        LoginHelper.loginByMobilePassword(phone, password, deviceToken)
                .flatMapObservable(new Function<AccountInfo, ObservableSource<UserInfo2>>() {
                    @Override
                    public ObservableSource<UserInfo2> apply(final AccountInfo loginInfo) throws Exception {
                        if (loginInfo.getSetInfo() == 1) {
                            Navigator.toCompleteInfo(LoginPhoneActivity.this);
                            finish();
                            return Observable.empty();
                        } else {
                            return UserRepository.refreshUserInfo(loginInfo.realmGet$userid()).toObservable();
                        }
                    }
                })
                .subscribe(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 userInfo) throws Exception {
                        // The refreshed record's setInfo is checked again. Only a complete profile
                        // binds the user id and opens the main screen.
                        if (userInfo.realmGet$setInfo() == 1) {
                            Navigator.toCompleteInfo(LoginPhoneActivity.this);
                        } else {
                            UserIdBinder.bind(getBaseContext(), userInfo.realmGet$userid());
                            Navigator.toMain(LoginPhoneActivity.this);
                        }
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is dismissed only while the activity is not finishing, but
                        // the toast always shows the error as converted by ErrorMessages.
                        if (!isFinishing()) {
                            LoadingDialog dialog = loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                        ToastUtils.showToast(ErrorMessages.toErrorMessage(throwable));
                    }
                });
    }

    public void onQQLoginClicked(View view) {
        // Both helper screens use request code 10, and onActivityResult treats their results the
        // same way; the type of the userInfo extra decides wx or qq.
        startActivityForResult(new Intent(this, QQActionActivity.class), 10);
    }

    public void onWXLoginClicked(View view) {
        startActivityForResult(new Intent(this, WXActionActivity.class), 10);
    }

    @Override
    public void onBackPressed() {
        // Navigator chooses where back leads from login before the default behavior finishes this
        // activity.
        Navigator.backFromLogin(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, callbacks that arrive late find the dialog null and skip dismissal.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @NonNull
    private ClickableSpan createUserAgreementSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String link = "https://app-site.example/help/policy.html";
                Navigator.openWebPage(LoginPhoneActivity.this, link, null, true);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both spans keep the default link styling from super and recolor the text with
                // pink_light.
                ds.setColor(ContextCompat.getColor(LoginPhoneActivity.this, R.color.pink_light));
            }
        };
    }

    @NonNull
    private ClickableSpan createPrivacySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    String link_privacy = "https://app-site.example/help/privacy.php";
                    // The privacy link gets a _t query parameter: the package name and channel
                    // joined by an underscore, Base64-encoded with DEFAULT flags. Any exception is
                    // logged, so a failed tap shows nothing.
                    String t = Base64.encodeToString((getPackageName() + "_" + RequestSigner.getChannel()).getBytes(), Base64.DEFAULT);
                    link_privacy = String.format("%s?_t=%s", link_privacy, t);
                    Navigator.openWebPage(LoginPhoneActivity.this, link_privacy, null, true);
                } catch (Exception e) {
                    Log.e(LoginPhoneActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginPhoneActivity.this, R.color.pink_light));
            }
        };
    }

    private void handleThirdPartyResult(Intent intent) {
        // A missing userInfo extra only closes the loading dialog.
        TPUserInfo userInfo = (TPUserInfo) intent.getSerializableExtra("userInfo");
        if (userInfo == null) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            return;
        }

        String openId, unionId, userName, iconUrl, type;
        // Any TPUserInfo that is not a WXUserInfo is cast to QQUserInfo; nullToEmpty keeps all
        // four strings non-null.
        if (userInfo instanceof WXUserInfo) {
            WXUserInfo wxInfo = (WXUserInfo) userInfo;
            type = "wx";
            openId = RequestSigner.nullToEmpty(wxInfo.openid);
            unionId = RequestSigner.nullToEmpty(wxInfo.unionid);
            userName = RequestSigner.nullToEmpty(wxInfo.nickname);
            iconUrl = RequestSigner.nullToEmpty(wxInfo.headimgurl);
        } else {
            QQUserInfo qqInfo = (QQUserInfo) userInfo;
            type = "qq";
            openId = RequestSigner.nullToEmpty(qqInfo.openid);
            unionId = RequestSigner.nullToEmpty(qqInfo.unionid);
            userName = RequestSigner.nullToEmpty(qqInfo.nickname);
            iconUrl = RequestSigner.nullToEmpty(qqInfo.figureurlQq2);
        }

        // Gender is always passed as 0 on this path.
        loginWithThirdParty(userInfo, type, openId, unionId, userName, 0, iconUrl);
    }

    private void loadLoginConfig() {
        InitConfigRepository.getInitConfig().subscribe(new AbstractTipSingleObserver<AppConfig>() {
            @Override
            public void showTip(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(AppConfig initConfig) {
                super.onSuccess(initConfig);
                // Returns when any link in this chain is missing or the list is empty, leaving all
                // third-party buttons visible.
                if (initConfig == null || initConfig.h5() == null
                        || initConfig.h5().getLgMode() == null || initConfig.h5().getLgMode().isEmpty()) {
                    return;
                }

                RealmList<String> strings = initConfig.h5().getLgMode();
                // Each "wx" or "qq" entry hides its icon and the shared label, and other values
                // are ignored; for example, ["qq"] hides the qq icon and the label but leaves the
                // wx icon shown.
                for (int i = 0; i < strings.size(); i++) {
                    if ("wx".equals(strings.get(i))) {
                        tv_third.setVisibility(View.GONE);
                        fr_wenxin.setVisibility(View.GONE);
                    } else if ("qq".equals(strings.get(i))) {
                        tv_third.setVisibility(View.GONE);
                        fr_qq.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @SuppressLint("CheckResult")
    private void loginWithThirdParty(final TPUserInfo tpUserInfo, String type, String openid, String unionid, String name, int gender, String iconurl) {
        LoginHelper.loginByThirdParty(deviceToken, type, openid, unionid, name, gender, iconurl)
                .flatMapObservable(new Function<AccountInfo, ObservableSource<UserInfo2>>() {
                    @Override
                    public ObservableSource<UserInfo2> apply(final AccountInfo loginInfo) throws Exception {
                        if (loginInfo.getSetInfo() == 1) {
                            Navigator.toCompleteThirdPartyInfo(LoginPhoneActivity.this, tpUserInfo);
                            finish();
                            return Observable.empty();
                        } else {
                            return UserRepository.refreshUserInfo(loginInfo.realmGet$userid()).toObservable();
                        }
                    }
                })
                .subscribe(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 userInfo) throws Exception {
                        if (userInfo.realmGet$setInfo() == 1) {
                            Navigator.toCompleteThirdPartyInfo(LoginPhoneActivity.this, tpUserInfo);
                        } else {
                            Navigator.toMain(LoginPhoneActivity.this);
                        }
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            LoadingDialog dialog = loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }
}
