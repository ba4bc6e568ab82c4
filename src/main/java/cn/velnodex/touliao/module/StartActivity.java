/*
 * Splash screen that loads the remote app config, waits two seconds on a timer, then opens the
 * main screen when a cached user exists and the login screen otherwise. The third-party SDKs are
 * set up in onResume, but only while the FIRST_START preference flag is true.
 */
package cn.velnodex.touliao.module;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.velnodex.touliao.nim.NimManager;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.tencent.bugly.crashreport.CrashReport;

import app.ids.AppContext;
import app.util3.VersionUtil;
import app.util3.StatusBarUtils;
import app.model.AppConfig;
import app.net.response.AbstractTipSingleObserver;
import app.call.UserRepository;
import app.call.InitConfigRepository;
import app.core.main.Navigator;
import app.sdk.core.PushManager;
import lib.image.loader.core.ImageLoader;
import lib.log.config.LogConfig;

/**
 * Description:启动页面
 */
public class StartActivity extends BaseActivity {
    public int startMode;
    public boolean needLogin;

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // Besides returning the layout, this switches off the default theme and makes the status
        // bar translucent.
        applyDefaultTheme = false;
        StatusBarUtils.setTranslucent(this);
        return R.layout.activity_start;
    }

    @Override
    public void initView() {
        // An activity that is not the root of its task was launched into a task already running,
        // so it closes itself without fetching config or starting the timer.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        InitConfigRepository.getInitConfig().subscribe(new AbstractTipSingleObserver<AppConfig>() {
            @Override
            public void showTip(String msg) {
                Log.e("GlobalBiz", msg);
            }

        });
        splashTimer.start();
    }

    @Override
    public void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isFirst = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START,
                false);
        if (isFirst) {
            initSdks();
        }
    }

    /**
     * Runs for two seconds with a one-second tick that does nothing, so only onFinish matters.
     * Login receives startMode and needLogin with whatever values the fields hold.
     */
    public CountDownTimer splashTimer = new CountDownTimer(2 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (UserRepository.getCachedUserInfo() != null) {
                Navigator.startMain(StartActivity.this);
                StartActivity.this.finish();
            } else {
                Navigator.startLogin(StartActivity.this, startMode, needLogin);
                finish();
            }
        }
    };

    /**
     * init CrashReport Bugly
     */
    private static void initCrashReport(Application application) {
        String packageName = application.getPackageName();
        String processName = VersionUtil.getProcessName(application);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // Crash reports are uploaded only from the main process, meaning the current process name
        // equals the package name, or from a process whose name cannot be found.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initSdks() {
        ImageLoader.init(BaseApplication.getInstance());

        InitConfigRepository.getInitConfig().subscribe(new AbstractTipSingleObserver<AppConfig>() {
            @Override
            public void showTip(String msg) {


            }
        });

        PushManager.register(this);

        JVerificationInterface.init(this);
        JVerificationInterface.setDebugMode(false);
        //Bugly
        initCrashReport(AppContext.getApplication());
        // 网易云信SDK初始化
        NimManager.initOnce(this);

        LogConfig.setEnabled(true);
        BaseApplication.getInstance().initServices();


    }
}
