package app.presenter;

import com.dalretec.modellib.net.ApiGenerator;

import app.contract.DetailView;
import app.model.UpgradeInfo;
import app.mvp.BasePresenter;
import com.dalretec.modellib.net.ApiError;
import app.net.response.ResponseTransformer;
import app.network.api.InitApi;
import io.reactivex.observers.DisposableSingleObserver;

/** The upgrade check of the about screen: the published upgrade (/sys/ext/get_new.php) for the view. */
public class InitConfigPresenter extends BasePresenter<DetailView> {

    public InitConfigPresenter(DetailView view) {
        super(view);
    }

    public void initConfig() {
        addDisposable(ApiGenerator.create(InitApi.class).getNewExtension()
                .compose(ResponseTransformer.<UpgradeInfo>getInstance(UpgradeInfo.class))
                .subscribeWith(new DisposableSingleObserver<UpgradeInfo>() {
                    @Override
                    public void onSuccess(UpgradeInfo upgradeInfo) {
                        view.showDetail(upgradeInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.onError(e instanceof ApiError ? ((ApiError) e).getCode() : -1);
                    }
                }));
    }
}
