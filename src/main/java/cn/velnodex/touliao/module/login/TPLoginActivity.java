/*
 * Runs the login entry screen, gating every login path on an agreement checkbox whose state is
 * saved in preferences. With consent it can log in automatically from cached account data. It can
 * also log in through one of two third-party activities whose result intent carries a user-info
 * object, or through a one-key verification flow whose token goes to LoginPresenter.
 * handleLoginIntent is the shared entry for the launch intent, onNewIntent and onActivityResult.
 * Third-party logins chain a server login with a profile refresh or sync and end by opening the
 * main screen.
 */
package cn.velnodex.touliao.module.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jverifylib.JVerifyUtil;
import cn.velnodex.touliao.dialog.AgreementTipsDialog;
import cn.velnodex.touliao.nim.NimManager;
import cn.velnodex.touliao.thirdparty.qq.QQActionActivity;
import cn.velnodex.touliao.thirdparty.wx.WXActionActivity;

import com.mo.chat.R;
import com.netease.nimlib.sdk.StatusCode;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.tencent.bugly.crashreport.CrashReport;

import uikit.common.ui.dialog.CommonDialog;
import app.core.main.Navigator;
import app.login.LoginHelper;
import app.presenter.LoginPresenter;
import app.contract.PagerView;
import app.sdk.core.PushManager;
import app.sdk.core.UserStore;
import f.g.a.loading.LoadingDialog;
import app.common.util.ui.click.ClickUtils;
import app.ids.AppContext;
import lib.base.common.manager.ActivityStack;
import app.ids.base.BaseDialogFragment;
import app.util3.DeviceUtils;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;
import app.util3.VersionUtil;
import lib.image.loader.core.ImageLoader;
import lib.log.config.LogConfig;
import app.model.AccountInfo;
import app.model.AppConfig;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.call.UserRepository;
import app.call.InitConfigRepository;
import app.resource.RequestSigner;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;

/**
 * 登录
 */
public class TPLoginActivity extends BaseActivity implements JVerifyUtil.VerifyListener, PagerView, BaseDialogFragment.ActivityResultCallback {

    /**
     * Intent extra key for a serialized TPUserInfo; when present and no logout reason is set,
     * handleLoginIntent starts a third-party login with it.
     */
    public static final String USER_INFO_EXTRA = "userInfo";
    /**
     * Intent extra key for an int logout reason; any nonzero value stops autoLogin, and the
     * kickout status value also shows a notice dialog.
     */
    public static final String LOGOUT_EXTRA = "logout";

    public static final int RESULT_NONE = 0;
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    @BindView(R.id.ll_agreement)
    public LinearLayout ll_agreement;
    @BindView(R.id.tv_agreement_check)
    public TextView tvAgreementCheck;
    private Animation shakeAnimation;
    private boolean isFirstInLogin;

    /**
     * Mirrors the FIRST_START preference: initView reads it and each checkbox toggle writes it
     * back, so consent survives restarts.
     */
    private boolean agreementChecked;
    /**
     * Guards initSdks so that ticking, unticking and ticking again initialises the SDKs only once
     * per activity instance.
     */
    private boolean sdksInited;

    private LoadingDialog loadingDialog;

    /**
     * 获取token：1，成功；不是1，失败
     */
    private int tokenState;
    /**
     * These step flags are read only in onResume; when loginStep is 1 they decide whether
     * loginStep is reset to 0 there.
     */
    private int loginStep;
    private int previousStep;
    private boolean waitingForVerify;
    /**
     * Built with this activity as its PagerView; onTokenReceived hands it the one-key token.
     */
    private LoginPresenter loginHelper;

    /**
     * Sent with every login and profile sync. It is read from the DEVICE_TOKEN preference, falls
     * back to DeviceUtils when that is empty, and is filled only once consent exists, so it stays
     * null before that.
     */
    private String deviceToken;
    /**
     * Overwritten from LOGOUT_EXTRA on each handleLoginIntent call; autoLogin stops early whenever
     * it is nonzero.
     */
    private int logoutType = 0;


    @Override
    public int getContentViewId() {
        // Status bar styling is applied here as a side effect of supplying the layout id.
        mLightMode = false;
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(true, this);
        return R.layout.activity_tplogin_layout;
    }

    @Override
    public void initView() {
        TextView tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        appendAgreementText(spannableStringBuilder, Color.WHITE);
        tvAgreement.setText(spannableStringBuilder);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the agreement
        // links would not respond.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);

        loadingDialog = new LoadingDialog(this, R.string.str_login_ing);
        loginHelper = new LoginPresenter(this);
        // The assignment sits inside the condition: it reads the flag (default true) and clears
        // it, so only the first launch ever sees true.
        if (isFirstInLogin = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true)) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
        }
        // False on a fresh install, which sends the user to the agreement dialog instead of
        // auto-login.
        agreementChecked = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false);
        updateAgreementCheck();
        if (agreementChecked) {
            deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
            if (TextUtils.isEmpty(deviceToken)) {
                deviceToken = DeviceUtils.getDeviceToken(AppContext.getContext());
            }
            autoLogin();
        } else {
            // The dialog is given this activity as its result callback.
            new AgreementTipsDialog().setResultCallback(this).showDialog(getSupportFragmentManager(), null);
        }
    }

    private void updateAgreementCheck() {
        tvAgreementCheck.setText("已阅读并同意");
        // The tick icon is chosen from agreementChecked, so this must run after every change to
        // that flag.
        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(agreementChecked ? R.drawable.ic_black_agreement_p :
                R.drawable.ic_black_agreement_n, 0, 0, 0);
    }

    private void autoLogin() {
        // The intent takes priority: if it carries third-party user info, that login runs and the
        // cached-account checks below are skipped.
        if (!handleLoginIntent(getIntent())) {
            UserInfo2 userInfo2 = UserRepository.getCachedUserInfo();
            // Any logout reason keeps the user on this screen; only the kickout code adds a dialog
            // before returning.
            if (logoutType != 0) {
                if (logoutType == StatusCode.KICKOUT.getValue()) {
                    CommonDialog.showDialog(this, getString(R.string.kickout_notify),
                            String.format(getString(R.string.kickout_content), ""), getString(R.string.ok), true, null);
                }
                return;
            }
            // A cached profile goes straight to main. Otherwise a login record whose setInfo is 1
            // does too, and any other state leaves the login screen showing.
            if (userInfo2 != null) {
                Navigator.toMain(this);
                this.finish();
            } else {
                AccountInfo accountInfo = UserRepository.getLoginInfo();
                if (accountInfo != null) {
                    if (accountInfo.getSetInfo() == 1) {
                        Navigator.toMain(this);
                        this.finish();
                    }
                }
            }
        }
    }

    private boolean handleLoginIntent(Intent intent) {

        // Assumes the extra, when present, is a TPUserInfo.
        TPUserInfo tpUserInfo = (TPUserInfo) intent.getSerializableExtra(USER_INFO_EXTRA);
        logoutType = intent.getIntExtra(LOGOUT_EXTRA, 0);
        // A login runs only when there is user info and no logout reason; for example, a result
        // intent with a WXUserInfo and no LOGOUT_EXTRA logs in with type "wx".
        if (logoutType == 0 && tpUserInfo != null) {
            if (logoutType == StatusCode.KICKOUT.getValue()) {
                CommonDialog.showDialog(this, getString(R.string.kickout_notify),
                        String.format(getString(R.string.kickout_content), ""), getString(R.string.ok), true,
                        null);
            }
            String tpType;
            String openId;
            String unionId;
            String nickName;
            String icon_url;
            // Only two subtypes are expected: any object that is not a WXUserInfo must be a
            // QQUserInfo for the cast below to succeed.
            if (tpUserInfo instanceof WXUserInfo) {
                // 使用微信登录
                WXUserInfo wxUserInfo = (WXUserInfo) tpUserInfo;
                tpType = "wx";
                openId = RequestSigner.nullToEmpty(wxUserInfo.openid);
                unionId = RequestSigner.nullToEmpty(wxUserInfo.unionid);
                nickName = RequestSigner.nullToEmpty(wxUserInfo.nickname);
                icon_url = RequestSigner.nullToEmpty(wxUserInfo.headimgurl);
            } else {
                // 使用QQ登录
                QQUserInfo qqUserInfo = (QQUserInfo) tpUserInfo;
                tpType = "qq";
                openId = RequestSigner.nullToEmpty(qqUserInfo.openid);
                unionId = RequestSigner.nullToEmpty(qqUserInfo.unionid);
                nickName = RequestSigner.nullToEmpty(qqUserInfo.nickname);
                icon_url = RequestSigner.nullToEmpty(qqUserInfo.figureurlQq2);
            }

            // Sex is sent as 0 on this path.
            loginWithThirdParty(tpUserInfo, tpType, openId, unionId, nickName, 0, icon_url);
            return true;
        } else {
            // With no login to run, a spinner that onActivityResult may have shown is closed, and
            // ActivityStack is asked to remove this activity class.
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
            ActivityStack.getInstance().removeActivity(TPLoginActivity.class);
        }

        return false;
    }

    private static void initCrashReport(Application pApp) {
        String pName = pApp.getPackageName();
        String proName = VersionUtil.getProcessName(pApp);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(pApp);
        // Uploads are allowed only from the main process, meaning the process name equals the
        // package name, or when the name cannot be determined.
        strategy.setUploadProcess(proName == null || proName.equals(pName));
        CrashReport.initCrashReport(pApp, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void init() {
    }

    @Override
    public void onTipResource(int resId) {

    }

    @Override
    public void onError(String msg) {
        // Closes the spinner only while the activity is not finishing, then shows the message
        // whatever the state.
        if (loadingDialog != null && !this.isFinishing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void onFailure(int errorCode, String str) {
        // The error code is not consulted; the string argument is passed on as the user id for the
        // profile sync.
        syncUserInfo(str);
    }

    @OnClick({R.id.fr_wenxin, R.id.fr_qq, R.id.tv_login_or_regist, R.id.ll_agreement})
    public void click(View view) {
        // A second debounce on top of the binding's listener, dropping taps that ClickUtils treats
        // as too fast.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ll_agreement) {
            // Ticking also loads the device token and, the first time per instance, starts the
            // SDKs. The new state is persisted whether it was ticked or unticked.
            agreementChecked = !agreementChecked;
            if (agreementChecked) {
                deviceToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
                if (TextUtils.isEmpty(deviceToken)) {
                    deviceToken = DeviceUtils.getDeviceToken(AppContext.getContext());
                }
            }
            updateAgreementCheck();
            if (agreementChecked && !sdksInited) {
                sdksInited = true;
                initSdks();
            }
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, agreementChecked);
            return;

        }

        // Every other button is blocked until consent, signalled by shaking the agreement row and
        // a toast.
        if (!agreementChecked) {
            ll_agreement.startAnimation(shakeAnimation);
            Toast.makeText(this, "请认真阅读条款并勾选同意", Toast.LENGTH_LONG).show();
            return;
        }
        switch (view.getId()) {

            case R.id.fr_wenxin:
                // Both third-party flows use request code 10; onActivityResult ignores the code
                // and relies only on the returned intent's extras.
                startActivityForResult(new Intent(this, WXActionActivity.class), 10);
                break;
            case R.id.fr_qq:
                startActivityForResult(new Intent(this, QQActionActivity.class), 10);
                break;
            case R.id.tv_login_or_regist:
                onRegisterClicked(view);
                break;

        }
    }

    public void onRegisterClicked(View view) {
        // 如果能一键登录，则走一键登录流程
        if (JVerificationInterface.checkVerifyEnable(this)) {
            JVerifyUtil.startOneKeyLogin(new WeakReference<>(this), this);
        } else {
            if (PropertiesUtil.getInstance().getString("UMinit", "new").equals("new")) {
                this.startActivity(new Intent(getBaseContext(), RegisterActivity.class));
                this.finish();
            } else {
                Navigator.toLogin(this);
                this.finish();
            }

        }
    }

    @Override
    public void onComplete() {
        Navigator.toMain(this);
        this.finish();

    }

    /**
     * Called only from the checkbox click after consent, and at most once per instance because of
     * sdksInited.
     */
    private void initSdks() {
        ImageLoader.init(BaseApplication.getInstance());

        // The fetched config is not used here; the empty showTip means a failed fetch shows
        // nothing.
        InitConfigRepository.getInitConfig().subscribe(new AbstractTipSingleObserver<AppConfig>() {
            @Override
            public void showTip(String str) {
            }
        });
        PushManager.register(this);
        JVerificationInterface.init(this);
        JVerificationInterface.setDebugMode(false);
        JCollectionAuth.setAuth(this, true);
        initCrashReport(AppContext.getApplication());

        LogConfig.setEnabled(true);
        NimManager.initOnce(this);

        BaseApplication.getInstance().initServices();
    }

    // 同步用户信息
    private void syncUserInfo(final String userId) {
        // Sends an otherwise blank profile update carrying the device token, then refreshes the
        // user by id. Success saves the id, opens main and finishes. The tip path opens main
        // without finishing.
        UserRepository.updateProfile("", "", 0, "", deviceToken, "").flatMap(new Function<UserUpdateResp, SingleSource<UserInfo2>>() {
            @Override
            public SingleSource<UserInfo2> apply(UserUpdateResp update) {
                return UserRepository.refreshUserInfo(userId);
            }
        }).subscribe(new AbstractTipSingleObserver<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 userInfo2) {
                UserStore.saveUserId(TPLoginActivity.this, userInfo2.realmGet$userid());
                Navigator.toMain(TPLoginActivity.this);
                finish();
            }

            @Override
            public void showTip(String str) {
                Navigator.toMain(TPLoginActivity.this);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void loginWithThirdParty(final TPUserInfo tpUserInfo, String tp_type, String openid, String unionid, String username, int sex, String url) {
        // The server login yields an AccountInfo. If setInfo is 1, the work passes to syncUserInfo
        // and the Maybe completes empty, so the success consumer never runs. Otherwise the
        // refreshed user is emitted to the consumer.
        LoginHelper.loginByThirdParty(deviceToken, tp_type, openid, unionid, username, sex, url)
                .flatMapMaybe(new Function<AccountInfo, MaybeSource<UserInfo2>>() {
                    @Override
                    public MaybeSource<UserInfo2> apply(final AccountInfo accountInfo) throws Exception {
                        // 关闭动画
                        if (TPLoginActivity.this.loadingDialog != null && !TPLoginActivity.this.isFinishing()) {
                            TPLoginActivity.this.loadingDialog.dismiss();
                        }

                        if (accountInfo.getSetInfo() == 1) {
                            TPLoginActivity.this.syncUserInfo(accountInfo.realmGet$userid());
                            return Maybe.empty();
                        } else {
                            return UserRepository.refreshUserInfo(accountInfo.realmGet$userid()).toMaybe();
                        }
                    }
                })
                .subscribe(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 userInfo) throws Exception {
                        // 关闭动画
                        if (TPLoginActivity.this.loadingDialog != null && !TPLoginActivity.this.isFinishing()) {
                            TPLoginActivity.this.loadingDialog.dismiss();
                        }

                        // Both branches open main; only when setInfo is not 1 is the user id saved
                        // first.
                        if (userInfo.realmGet$setInfo() == 1) {
                            Navigator.toMain(TPLoginActivity.this);
                        } else {
                            UserStore.saveUserId(TPLoginActivity.this.getBaseContext(), userInfo.realmGet$userid());
                            Navigator.toMain(TPLoginActivity.this);
                        }
                        TPLoginActivity.this.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures from the login or from the refresh end here, closing the
                        // spinner and showing the exception message as a toast.
                        if (!TPLoginActivity.this.isFinishing() && TPLoginActivity.this.loadingDialog != null) {
                            TPLoginActivity.this.loadingDialog.dismiss();
                        }
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    public void appendAgreementText(SpannableStringBuilder spannableStringBuilder, @ColorInt int linkTextColor) {
        SpannableString userProtocol = new SpannableString("用户协议");
        SpannableString privacyPolicy = new SpannableString("隐私权政策");
        ClickableSpan userProtocolSpan = createUserAgreementSpan();
        ClickableSpan privacyPolicySpan = createPrivacyPolicySpan();
        // Each title is covered end to end by its own span. EXCLUSIVE_EXCLUSIVE stops text
        // inserted next to a title from joining its link.
        userProtocol.setSpan(userProtocolSpan, 0, userProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(privacyPolicySpan, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Produces 《用户协议》与《隐私权政策》: 14 characters, of which only the two titles are clickable.
        spannableStringBuilder
                .append("《").append(userProtocol).append("》与《").append(privacyPolicy).append("》");
    }

    @NonNull
    private ClickableSpan createUserAgreementSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Navigator.openWebPage(TPLoginActivity.this, "https://app.example/help/policy.html", null, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Setting the colour after super overrides the default link colour, while the
                // underline that super applies stays.
                ds.setColor(getResources().getColor(R.color.black_000000));
            }
        };
    }

    @NonNull
    private ClickableSpan createPrivacyPolicySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    // The package name and the channel are each Base64-encoded into the _t and
                    // channel query parameters of the privacy page URL.
                    String pckName = Base64.encodeToString(getPackageName().getBytes(), Base64.DEFAULT);
                    String channel = Base64.encodeToString(RequestSigner.getChannel().getBytes(), Base64.DEFAULT);
                    String url = String.format("%s?_t=%s&channel=%s", "https://app.example/help/privacy.php", pckName, channel);
                    Navigator.openWebPage(TPLoginActivity.this, url, null, true);
                } catch (Exception e) {
                    // Any failure while building the URL is only logged, and no page opens.
                    Log.e(TPLoginActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.black_000000));
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent shows the spinner first; handleLoginIntent closes it again if the
        // intent carries no user info.
        if (data != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            handleLoginIntent(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs the same handling as at launch, so the logout reason is re-read from the new
        // intent.
        handleLoginIntent(intent);
    }

    @Override
    public void hideLoading() {
        // Posts the dismissal to the main thread, because dialogs may only be touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && !isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int code, Intent data) {

    }

    @Override
    public void onTokenReceived(String token) {
        loginHelper.fastLogin(token, deviceToken);
    }

    @Override
    public void onOtherLogin() {
        // Same branching on "UMinit" as the fallback in onRegisterClicked.
        if (PropertiesUtil.getInstance().getString("UMinit", "new").equals("new")) {
            this.startActivity(new Intent(getBaseContext(), RegisterActivity.class));
            this.finish();
        } else {
            Navigator.toLogin(this);
            this.finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginStep == 1) {
            // tokenState becomes 1 when DeviceUtils returns a non-empty token and 2 otherwise.
            // loginStep is reset when a verify was pending, or when the previous step was 2 and a
            // token is now present.
            tokenState = TextUtils.isEmpty(DeviceUtils.getDeviceToken(AppContext.getContext())) ? 2 : 1;
            if (waitingForVerify || (previousStep == 2 && tokenState == 1)) {
                waitingForVerify = false;
                loginStep = 0;

            }
        }
    }
}
