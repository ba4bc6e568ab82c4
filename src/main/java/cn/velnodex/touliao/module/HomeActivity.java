package cn.velnodex.touliao.module;

import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;

import app.call.UserRepository;
import app.core.main.Navigator;
import app.contract.PayView;
import app.model.AppConfig;
import app.model.FullscreenAd;
import app.model.MessageListResponse;
import app.model.UserInfo2;
import app.presenter.StartupPresenter;

/**
 * The main screen: the tabs (home, blogs, messages, mine) over the start-up steps of StartupPresenter.
 */
public class HomeActivity extends BaseActivity implements PayView {

    public static final int DEFAULT_TAB_POSITION = 0;

    private StartupPresenter presenter;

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
    }

    @Override
    public void init() {
        presenter = new StartupPresenter(this);
        presenter.loadInitConfig();
        UserInfo2 user = UserRepository.getCachedUserInfo();
        if (user != null) presenter.loadUserInfo(user.userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    /** A server dialog pushed over IM (codes 207/208): shown like the start-up error dialogs. */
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
    }

    @Override
    public void showErrorDialog(MessageListResponse greetResult, ErrorDialogInfo errorDialogInfo, FullscreenAd webAdInfo) {
    }

    @Override
    public void onUpdate(AppConfig initConfig) {
    }

    @Override
    public void onSigned(DataSinged signed) {
    }

    @Override
    public void onDataLoaded(UserInfo2 userInfo) {
    }
}
