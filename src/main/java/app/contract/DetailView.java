package app.contract;

import app.model.UpgradeInfo;

/** A view told the published upgrade (InitConfigPresenter.initConfig), or a failure. */
public interface DetailView {

    void showDetail(UpgradeInfo upgradeInfo);

    void showToast(String message);

    void onError(int code);
}
