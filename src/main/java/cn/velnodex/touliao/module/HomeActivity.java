package cn.velnodex.touliao.module;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.velnodex.touliao.dialog.GreetDialog;
import cn.velnodex.touliao.module.home.HomeFragment;
import cn.velnodex.touliao.module.login.RedPacketDialog;
import cn.velnodex.touliao.module.start.StartFragment;

import app.call.UserRepository;
import app.core.main.Navigator;
import app.contract.PayView;
import app.model.AppConfig;
import app.model.FullscreenAd;
import app.model.MessageListResponse;
import app.model.UserInfo2;
import app.net.response.MessageHub;
import app.presenter.StartupPresenter;
import app.util3.FragmentUtils;

import java.util.Collections;

/**
 * The main screen: the tabs (home, blogs, messages, mine) over the start-up steps of StartupPresenter.
 * The bottom tab bar (R.id.rg_home_tabs) switches the tab fragments in R.id.fl_home_content (FragmentUtils: the
 * shown one is hidden, the chosen one shown or added). Tabs so far: home (HomeFragment) and speed-match
 * (StartFragment); the others join with their parts of the app (a button in activity_home.xml and a row in TABS).
 */
public class HomeActivity extends BaseActivity implements PayView {

    public static final int DEFAULT_TAB_POSITION = 0;

    /** The tab to show (an index of TABS), for Navigator.openHome. */
    public static final String EXTRA_TAB = "tab";
    public static final int TAB_HOME = 0;
    public static final int TAB_START = 1;
    public static final int TAB_BLOGS = 3;
    public static final int TAB_MESSAGES = 4;

    /** The tabs: the tab bar's button and the fragment it shows, by position. */
    private static final Object[][] TABS = {
            {R.id.rb_tab_home, HomeFragment.class},
            {R.id.rb_tab_start, StartFragment.class},
            {R.id.rb_tab_mine, cn.velnodex.touliao.module.mine.MineFragment.class},
            {R.id.rb_tab_blogs, cn.velnodex.touliao.module.blogs.BlogFragment.class},
            {R.id.rb_tab_messages, cn.quaroto.nim.uikit.business.recent.RecentContactsFragment.class},
    };

    private RadioGroup tabBar;
    private Fragment currentFragment;
    private int currentTab = -1;
    /** The full-screen web ad last opened (its id), so that each is opened once. */
    private String shownWebAdId;
    /** Whether the user answers calls (AcceptSettings callaccept: 1 online, 0 do-not-disturb). */
    private int onlineStatus = 1;

    private StartupPresenter presenter;

    /** Server prompts in HTTP answers (ResponseMapper through MessageHub): 207 its data_err, 202 its content and button. */
    private final Handler promptHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 207) {
                showErrorDialog(null, (ErrorDialogInfo) msg.obj, null);
            } else if (msg.what == 202) {
                ErrorDialogInfo info = new ErrorDialogInfo();
                info.content = ((ErrorButtonInfo) msg.obj).content;
                info.button = Collections.singletonList(((ErrorButtonInfo) msg.obj).button);
                showErrorDialog(null, info, null);
            }
        }
    };

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabBar = findViewById(R.id.rg_home_tabs);
        tabBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TABS.length; i++) {
                    if ((int) TABS[i][0] == checkedId) {
                        switchTab(i);
                        return;
                    }
                }
            }
        });
    }

    /** Shows the tab at this position (an index of TABS; others fall back to DEFAULT_TAB_POSITION). */
    public void switchTab(int position) {
        if (position < 0 || position >= TABS.length) position = DEFAULT_TAB_POSITION;
        if (position == currentTab) return;
        currentTab = position;
        currentFragment = FragmentUtils.showFragment(this, getSupportFragmentManager(), currentFragment,
                R.id.fl_home_content, (Class<?>) TABS[position][1], position);
        if (tabBar.getCheckedRadioButtonId() != (int) TABS[position][0]) tabBar.check((int) TABS[position][0]);
    }

    /** The position of the tab shown. */
    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(EXTRA_TAB)) switchTab(intent.getIntExtra(EXTRA_TAB, DEFAULT_TAB_POSITION));
    }

    /** The home tab came into view: fetch the full-screen web ad again (onSuccess opens a new one). */
    public void refreshWebAdState() {
        if (presenter != null) presenter.loadWebAd();
    }

    /** The user's call answering changed (MineFragment: AcceptSettings callaccept). */
    public void setOnlineStatus(int callAccept) {
        onlineStatus = callAccept;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public void init() {
        MessageHub.setHandler(promptHandler);
        presenter = new StartupPresenter(this);
        presenter.loadInitConfig();
        UserInfo2 user = UserRepository.getCachedUserInfo();
        if (user != null) presenter.loadUserInfo(user.userId);
        if (user != null) presenter.loadStartupData(); // the one-click greeting list -> showErrorDialog
        if (user != null) presenter.checkPopup("1"); // the daily sign-in -> onSigned
        switchTab(getIntent().getIntExtra(EXTRA_TAB, DEFAULT_TAB_POSITION));
        UserUpdateResp.Redpacket redPacket = (UserUpdateResp.Redpacket) getIntent().getSerializableExtra(RedPacketDialog.KEY_RED_PACKET);
        if (redPacket != null) {
            // the red packet of the completed profile (CompleteInfoActivity)
            new RedPacketDialog().setOpened(false).setRedPacket(redPacket).show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageHub.setHandler(null);
        if (presenter != null) presenter.detachView();
    }

    /** A server dialog pushed over IM (code 207): shown like the start-up error dialogs. */
    public void dispatchCustomMsg(CommonTextMsg textMsg) {
        showErrorDialog(null, textMsg.errorDialogInfo, null);
    }

    /** A full-screen web page pushed over IM. */
    public void openWebUrl(String url) {
        Navigator.openWebPage(this, url, null, true);
    }

    @Override
    public void showErrorTip(String tips) {
    }

    @Override
    public void onSuccess(FullscreenAd webAdInfo) {
        // a published full-screen web ad: opened once
        if (webAdInfo != null && !TextUtils.isEmpty(webAdInfo.target) && !isFinishing()
                && !TextUtils.equals(shownWebAdId, adKey(webAdInfo))) {
            shownWebAdId = adKey(webAdInfo);
            Navigator.openWebPage(this, webAdInfo.target, null, true);
        }
    }

    @Override
    public void showErrorDialog(MessageListResponse greetResult, ErrorDialogInfo errorDialogInfo, FullscreenAd webAdInfo) {
        // the users to greet at start-up: GreetDialog (one-click greeting)
        if (greetResult != null && greetResult.list != null && !greetResult.list.isEmpty()
                && !isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            new GreetDialog().setGreetResult(greetResult).showDialog(getSupportFragmentManager(), null);
        }
        // a server prompt (code 207; ErrorCode207Dialog, its buttons open mimilive:// links)
        if (errorDialogInfo != null && !isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            new cn.velnodex.touliao.dialog.ErrorCode207Dialog().setDialogInfo(errorDialogInfo)
                    .showDialog(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onUpdate(AppConfig initConfig) {
    }

    @Override
    public void onSigned(DataSinged signed) {
        // the daily sign-in prompt: the seven days of the streak, while today is not signed yet
        if (signed != null && signed.singeds != null && signed.singeds.size() >= 7 && !isFinishing()
                && !getSupportFragmentManager().isStateSaved()) {
            new app.dialog.SignInDialog().setData(signed).showDialog(getSupportFragmentManager(), null);
        }
    }

    private static String adKey(FullscreenAd ad) {
        return ad.fullscreenId != null ? ad.fullscreenId : ad.target;
    }

    @Override
    public void onDataLoaded(UserInfo2 userInfo) {
    }
}
