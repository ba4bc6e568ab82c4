package app.presenter;

import com.dalretec.modellib.data.model.DataSinged;

import app.call.InitConfigRepository;
import app.call.RemoteApi;
import app.call.ShopRepository;
import app.call.UserRepository;
import app.contract.PayView;
import app.ids.mvp.base.BasePresenter;
import app.logging.AppLogger;
import app.model.AppConfig;
import app.model.FullscreenAd;
import app.model.MessageListResponse;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.TipErrorObserver;

public class StartupPresenter extends BasePresenter<PayView> {

    public StartupPresenter(PayView mView) {
        super(mView);
    }


    /**
     * 加载网页广告
     */
    public void loadWebAd() {
        addDisposable(
                RemoteApi.fetchAgreement()
                        .r1()
                        .j6(new TipErrorObserver<FullscreenAd>() {
                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                                view.showErrorTip(errorTips);
                            }

                            @Override
                            public void onNext(FullscreenAd webAdInfo) {
                                if (webAdInfo != null) {
                                    view.onSuccess(webAdInfo);
                                }
                            }
                        })
        );
    }

    //加载打招呼列表和网页广告
    public void loadStartupData() {
        j.a.j_2<MessageListResponse> greetResults = RemoteApi.fetchConfig().r1();
        j.a.j_2<Object> userregist = RemoteApi.fetchErrorDialog().r1();
        j.a.j_2<FullscreenAd> fullscreenAdObservable = RemoteApi.fetchAgreement().r1();

        addDisposable(
                j.a.j_2.e0(greetResults, userregist, fullscreenAdObservable, new j.a.u0.h_2<MessageListResponse, Object, FullscreenAd, Boolean>() {
                    @Override
                    public Boolean a(MessageListResponse greetResult, Object ob, FullscreenAd webAdInfo) throws Exception {
                        view.showErrorDialog(greetResult,
                                null, webAdInfo);
                        return true;
                    }
                })
                        .j6(new TipErrorObserver<Boolean>() {

                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                                view.showErrorDialog(null, null, null);
                            }
                        })
        );
    }

    public void loadInitConfig() {
        addDisposable(
                InitConfigRepository.getInitConfig()
                        .r1()
                        .j6(new TipErrorObserver<AppConfig>() {
                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                            }

                            @Override
                            public void onNext(AppConfig initConfig) {
                                super.onNext(initConfig);
                                view.onUpdate(initConfig);
                            }
                        })
        );
    }

    public void checkPopup(String type) {
        RemoteApi.fetchPopupStatus(type)
                .b(new AbstractTipSingleObserver<DataSinged>() {

                    @Override
                    public void showTip(String msg) {

                    }

                    @Override
                    public void onSuccess(DataSinged dataSingedResp) {
                        super.onSuccess(dataSingedResp);
                        view.onSigned(dataSingedResp);
                    }
                });
    }

    public void loadUserInfo(String uid) {
        //个人数据
        j.a.j_2<UserInfo2> userObservable = UserRepository.refreshUserInfo(uid)
                .r1()
                .x4(j.a.j_2.g2())
                .Z1(
                        new j.a.u0.g_2<UserInfo2>() {
                            @Override
                            public void accept(UserInfo2 userinfo) throws Exception {
                                view.onDataLoaded(userinfo);
                            }
                        }
                );
        addDisposable(
                j.a.j_2.N3(
                        userObservable, ShopRepository.fetchAccount().r1()
                                .x4(j.a.j_2.g2()))
                        .j6(new TipErrorObserver<Object>() {
                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                                AppLogger.log(errorTips);
                            }
                        })
        );
    }

}
