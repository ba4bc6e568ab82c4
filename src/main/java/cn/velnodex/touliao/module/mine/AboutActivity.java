/*
 * Shows the app's version name and checks for an update when the update text is tapped. The
 * presenter is created in init, and each tap calls initConfig on it. The result comes back through
 * the DetailView callbacks: showDetail either opens an update dialog or shows a no-update toast.
 */
package cn.velnodex.touliao.module.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velnodex.touliao.dialog.UpdateApkDialog;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.contract.DetailView;
import app.presenter.InitConfigPresenter;

import app.util3.ToastUtils;
import app.util3.VersionUtil;
import app.util3.GsonUtils;
import app.model.UpgradeInfo;

/**
 * 关于我们（版本能更新检查）
 */
public class AboutActivity extends BaseActivity implements DetailView {

    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_update)
    public TextView tvUpdate;

    private InitConfigPresenter presenter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void showToast(String s) {
        ToastUtils.showToast(s);
    }

    /**
     * The error code is ignored, so a failed check shows nothing from this method.
     */
    @Override
    public void onError(int i) {

    }

    @Override
    public void init() {
        // Stays null until init runs, so a click that arrives before init would find no presenter.
        presenter = new InitConfigPresenter(this);
    }

    @Override
    public void initView() {
        initTitleBar();
        setTitle(R.string.about_us);

        // Inserts the version name from VersionUtil into the format_version_name string resource.
        final String versionName = getString(R.string.format_version_name, VersionUtil.getVersionName(this));

        tvVersion.setText(versionName);
    }

    @OnClick(R.id.tv_update)
    public void onViewClicked() {
        presenter.initConfig();
    }

    @Override
    public void showDetail(UpgradeInfo upgradeInfo) {
        // Null, or an object that GsonUtils.isJsonEqual finds equal to a default-constructed
        // UpgradeInfo, counts as no update. Anything else opens the dialog.
        if (upgradeInfo != null&&!GsonUtils.isJsonEqual(new UpgradeInfo(),upgradeInfo)){
            new UpdateApkDialog()
                    .setUpgradeInfo(upgradeInfo)
                    .showDialog(getSupportFragmentManager(),null);
        }else {
            ToastUtils.showToastRes(R.string.no_update);
        }
    }
}
