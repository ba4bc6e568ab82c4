/*
 * Drives startup requests for a PayView: a full-screen ad, a combined load of greeting,
 * error-dialog and ad data, the app config, a popup check and a user refresh. Each call turns a
 * remote single into a subscription. Results and error tips go straight to the view, except in
 * loadUserInfo, where request failures are swallowed and tips are only logged.
 */
package app.presenter;

import android.text.TextUtils;

import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import app.call.InitConfigRepository;
import app.call.RemoteApi;
import app.call.ShopRepository;
import app.call.UserRepository;
import app.contract.PayView;
import app.mvp.BasePresenter;
import app.log.AppLogger;
import app.model.AppConfig;
import app.model.FullscreenAd;
import app.model.MessageListResponse;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.TipErrorObserver;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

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
                        .toFlowable()
                        .subscribeWith(new TipErrorObserver<FullscreenAd>() {
                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                                view.showErrorTip(errorTips);
                            }

                            @Override
                            public void onNext(FullscreenAd webAdInfo) {
                                // A null ad is dropped, so the view hears nothing.
                                if (webAdInfo != null) {
                                    view.onSuccess(webAdInfo);
                                }
                            }
                        })
        );
    }

    //加载打招呼列表和网页广告
    public void loadStartupData() {
        Flowable<MessageListResponse> greetResults = RemoteApi.fetchConfig().toFlowable();
        Flowable<ErrorDialogInfo> userregist = RemoteApi.fetchErrorDialog().toFlowable();
        Flowable<FullscreenAd> fullscreenAdObservable = RemoteApi.fetchAgreement().toFlowable();

        // Each source is a single turned into a Flowable, so the combiner runs once, and only
        // after all three requests succeed. The view is called from inside the combiner, and the
        // returned true is not used by the observer below. The error dialog is passed only when
        // its content is non-empty; otherwise null is passed.
        addDisposable(
                Flowable.combineLatest(greetResults, userregist, fullscreenAdObservable, new Function3<MessageListResponse, Object, FullscreenAd, Boolean>() {
                    @Override
                    public Boolean apply(MessageListResponse greetResult, Object ob, FullscreenAd webAdInfo) throws Exception {
                        view.showErrorDialog(greetResult,
                                !TextUtils.isEmpty(((ErrorDialogInfo) ob).content) ? (ErrorDialogInfo) ob : null, webAdInfo);
                        return true;
                    }
                })
                        .subscribeWith(new TipErrorObserver<Boolean>() {

                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                                // If any of the three requests fails, the view still gets a
                                // showErrorDialog call, with all three values null.
                                view.showErrorDialog(null, null, null);
                            }
                        })
        );
    }

    public void loadInitConfig() {
        addDisposable(
                InitConfigRepository.getInitConfig()
                        .toFlowable()
                        .subscribeWith(new TipErrorObserver<AppConfig>() {
                            @Override
                            public void showTip(String errorTips) {
                                // Errors only go through the base observer's handling; the view
                                // gets no call.
                                super.showTip(errorTips);
                            }

                            @Override
                            public void onNext(AppConfig initConfig) {
                                super.onNext(initConfig);
                                // The config reaches onUpdate after the base observer's onNext.
                                view.onUpdate(initConfig);
                            }
                        })
        );
    }

    public void checkPopup(String type) {
        // Tips are ignored; only a successful DataSinged reaches the view, through onSigned.
        RemoteApi.fetchPopupStatus(type)
                .subscribe(new AbstractTipSingleObserver<DataSinged>() {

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
        Flowable<UserInfo2> userObservable = UserRepository.refreshUserInfo(uid)
                .toFlowable()
                .onErrorResumeNext(Flowable.empty())
                .doOnNext(
                        new Consumer<UserInfo2>() {
                            @Override
                            public void accept(UserInfo2 userinfo) throws Exception {
                                view.onDataLoaded(userinfo);
                            }
                        }
                );
        // The user refresh delivers its result to onDataLoaded as a side effect in doOnNext, while
        // the account fetch's result only reaches the observer's default onNext. Both sources
        // replace errors with an empty stream, so a failure in either one just completes its half
        // of the merge and the other still runs.
        addDisposable(
                Flowable.merge(
                        userObservable, ShopRepository.fetchAccount().toFlowable()
                                .onErrorResumeNext(Flowable.empty()))
                        .subscribeWith(new TipErrorObserver<Object>() {
                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                                // Tips are only logged, never shown.
                                AppLogger.log(errorTips);
                            }
                        })
        );
    }

}
