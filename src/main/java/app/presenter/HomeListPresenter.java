/*
 * Loads data for the home and discovery lists and sends a greeting from several screens, reporting
 * to a HomeView. The load methods wrap remote or cached searches in TipErrorObserver subscriptions
 * handed to addDisposable. loadHomeData joins four streams with combineLatest into a
 * LiveHomeResponse, then flattens it into MultiItemModel rows, where itemType 1 is a user and
 * itemType 0 is a block of banners; loadBanners feeds it a list of up to two banner configs.
 * sendPoke marks the calling screen, builds a custom message and posts a text summary of it to the
 * server through UserRepository.
 */
package app.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.call.ConfigRepository;
import app.call.RemoteApi;
import app.call.UserRepository;
import app.contract.HomeView;
import app.mvp.BasePresenter;
import app.model.AcceptSettings;
import app.model.BannerConfig;
import app.model.ChannelMessageResponse;
import app.model.RankListCache;
import app.model.UserDetail;
import app.model.UserInfo2;
import app.model.adapter.MultiItemModel;
import app.model.live.LiveHomeResponse;
import app.network.ErrorMessages;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.TipErrorObserver;
import app.util3.ToastUtils;

import cn.velnodex.touliao.module.home.HomeListFragment;
import cn.velnodex.touliao.module.home.NearbyActivity;
import cn.velnodex.touliao.module.home.NewHomeListFragment;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.net.ApiError;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function4;

import cn.velnodex.touliao.dialog.ErrorCode207Dialog;
import cn.velnodex.touliao.module.home.FriendDetailsActivity;
import java.util.ArrayList;
import java.util.List;

public class HomeListPresenter extends BasePresenter<HomeView> {
    /**
     * Compared against Activity.getLocalClassName() in sendPoke to detect the friend details
     * screen.
     */
    private static final String FRIEND_DETAILS_ACTIVITY = "cn.velnodex.touliao.module.home.FriendDetailsActivity";

    public HomeListPresenter(HomeView mView) {
        super(mView);
    }

    /**
     * 加载用户列表并包装为列表项
     */
    public void loadBannerItems(String tab, int offset, UserInfo2 user, int spanCount2) {
        // Passes offset and a limit of 20, filtered by the user's gender and video-verified flag.
        // Every returned entry becomes an itemType 1 row whose header is the entry cast to
        // UserDetail, so an entry of another type would throw ClassCastException.
        addDisposable(
                RemoteApi.searchWithCache(tab, user.realmGet$gender(), user.realmGet$videoVerified(), 0, 0, offset, 0, 20, false, false, 2)
                        .subscribeWith(new TipErrorObserver<RankListCache>() {
                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                                // Errors are reported through onFollowChanged with false as the
                                // second argument; loadHomeData passes true for the same call.
                                view.onFollowChanged(errorTips, false);
                            }

                            @Override
                            public void onNext(RankListCache searchResult) {
                                super.onNext(searchResult);
                                List<MultiItemModel> models = new ArrayList<>();
                                // A null result or a null data list still reaches showBanners, as
                                // an empty list.
                                if (searchResult != null && searchResult.realmGet$data() != null) {
                                    for (int i = 0; i < searchResult.realmGet$data().size(); i++) {
                                        MultiItemModel model = new MultiItemModel();
                                        model.itemType = 1;
                                        model.header = (UserDetail) searchResult.realmGet$data().get(i);
                                        models.add(model);
                                    }
                                }
                                view.showBanners(models);
                            }
                        })
        );
    }

    /**
     * 加载用户列表
     */
    public void loadCategories(String tab, int offset, UserInfo2 user, int spanCount2) {
        addDisposable(
                RemoteApi.searchWithCache(tab, user.realmGet$gender(), user.realmGet$videoVerified(), 0, 0, offset, 0, 20, false, false, 2)
                        .subscribeWith(new TipErrorObserver<RankListCache>() {
                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                                view.onFollowChanged(errorTips, false);
                            }

                            @Override
                            public void onNext(RankListCache searchResult) {
                                super.onNext(searchResult);
                                // The data list is passed through unwrapped, unlike
                                // loadBannerItems, which builds rows from the same kind of search.
                                view.showCategories(searchResult.realmGet$data());
                            }
                        })
        );
    }

    /**
     * 加载系统配置
     */
    public void loadSystemSettings() {
        addDisposable(
                ConfigRepository.getSettings(false)
                        .subscribeWith(new TipErrorObserver<AcceptSettings>() {
                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                                view.setLoading(false);
                            }

                            @Override
                            public void onNext(AcceptSettings systemSettings) {
                                super.onNext(systemSettings);
                                view.setLoading(true);

                            }
                        })
        );
    }

    /**
     * 加载发现页数据
     */
    public void loadHomeData(String tab, boolean refresh, UserInfo2 user, int inset, int type, boolean askVisitor, int limit) {
        //用户列表
        Flowable<RankListCache> searchObservable = RemoteApi.searchWithCache(tab, user.realmGet$gender(), user.realmGet$videoVerified(), 0, 0, 0, 0, limit, refresh, false, 2);

        //轮播
        Flowable<List<BannerConfig>> bannerObservable = loadBanners(refresh, type);

        //同城用户列表
        Flowable<RankListCache> nearbyObservable = RemoteApi.searchWithCache("tongcheng", user.realmGet$gender(), user.realmGet$videoVerified(), 0, 0, 0, 0, limit, refresh, false, 2);

        //置顶用户列表
        Flowable<RankListCache> topObservable = RemoteApi.fetchSearchPage(3);

        // combineLatest emits only after all four sources have emitted at least once, and again
        // whenever any of them emits later. An error from the search, nearby or top source ends
        // the whole stream, while loadBanners already turns its own errors into empty banners. The
        // nearby search uses the fixed tab "tongcheng", and the top list calls fetchSearchPage
        // with 3.
        addDisposable(
                Flowable.combineLatest(
                        searchObservable, bannerObservable,
                        nearbyObservable, topObservable, new Function4<RankListCache, List<BannerConfig>, RankListCache, RankListCache,
                                LiveHomeResponse>() {
                            @Override
                            public LiveHomeResponse apply(RankListCache searchResult, List<BannerConfig> bannerItems,
                                                      RankListCache nearbyResult, RankListCache topResult) throws Exception {
                                LiveHomeResponse data = new LiveHomeResponse();
                                // Only the search result is null-checked here. A missing result
                                // leaves searchList null, which later skips all row building.
                                if (searchResult != null) {
                                    data.searchList = searchResult.realmGet$data();
                                }
                                data.bannerList = bannerItems;//轮播
                                data.searchTopList = topResult.realmGet$data();//置顶用户列表
                                data.nearbyTopList = nearbyResult.realmGet$data();//同城用户列表
                                // The rank header list comes from the nearby search, not from the
                                // main search.
                                data.rankHeadList = nearbyResult.realmGet$rankList();
                                return data;
                            }
                        })
                        .subscribeWith(new TipErrorObserver<LiveHomeResponse>() {
                            @Override
                            public void showTip(String errorTips) {
                                super.showTip(errorTips);
                                view.onFollowChanged(errorTips, true);
                            }

                            @Override
                            public void onNext(LiveHomeResponse searchData) {
                                super.onNext(searchData);
                                List<MultiItemModel> models = new ArrayList<>();
                                // A null combined result returns before the view is called, so
                                // nothing is shown.
                                if (searchData == null) return;
                                List<BannerConfig> topItems = new ArrayList<>();//轮播数据
                                List<BannerConfig> bottomItems = new ArrayList<>();//轮播数据
                                //处理轮播数据
                                if (searchData.searchList != null) {
                                    if (searchData.bannerList != null) {
                                        for (int i = 0; i < + searchData.bannerList.size(); ++i) {
                                            BannerConfig bannerItem = searchData.bannerList.get(i);
                                            // Banners are split by container. "image" banners with
                                            // a non-empty gallery go to the inline banner block,
                                            // and "webview" banners go to the separate list. Any
                                            // other container, or an image banner without
                                            // pictures, is dropped. This split only happens when
                                            // searchList is non-null.
                                            if ("image".equals(bannerItem.container) && bannerItem.gallery != null && !bannerItem.gallery.isEmpty()) {
                                                topItems.add(bannerItem);
                                            } else if ("webview".equals(bannerItem.container)) {
                                                bottomItems.add(bannerItem);
                                            }
                                        }
                                    }
                                    for (int i = 0; i < searchData.searchList.size(); ++i) {
                                        // The banner block goes just before the user at index
                                        // inset, and only when askVisitor is true and at least one
                                        // image banner exists. Example: inset 2 with five users
                                        // gives item types 1, 1, 0, 1, 1, 1. An inset below zero,
                                        // or at or past the list size, inserts nothing.
                                        if (i == inset && askVisitor && !topItems.isEmpty()) {//插入轮播位置
                                            MultiItemModel bannerModel = new MultiItemModel();
                                            bannerModel.itemType = 0;
                                            bannerModel.children = topItems;
                                            models.add(bannerModel);
                                        }
                                        MultiItemModel itemModel = new MultiItemModel();
                                        itemModel.itemType = 1;
                                        itemModel.header = searchData.searchList.get(i);
                                        models.add(itemModel);
                                    }
                                }
                                // With askVisitor the view gets only the webview banners, since
                                // the image banners are inline; this is an empty list if
                                // searchList was null. Otherwise it gets the full banner list,
                                // image banners included, and there is no inline block.
                                view.showHomeData(models, askVisitor ? bottomItems : searchData.bannerList, searchData.nearbyTopList, searchData.searchTopList, searchData.rankHeadList);
                            }
                        }));
    }

    /**
     * 加载发现页banner数据
     */
    private Flowable<List<BannerConfig>> loadBanners(boolean refresh, int type) {
        //轮播
        Flowable<BannerConfig> bannersObservable1 = UserRepository.getPositionData(type * 10, refresh)
                .onErrorResumeNext(Flowable.just(BannerConfig.EMPTY));
        Flowable<BannerConfig> bannersObservable2 = UserRepository.getPositionData(type, refresh)
                .onErrorResumeNext(Flowable.just(BannerConfig.EMPTY));
        // The two sources are requested with type * 10 and type, for example 30 and 3 when type is
        // 3. Each replaces an error with BannerConfig.EMPTY, so one failing request still lets the
        // pair combine.
        return Flowable.combineLatest(
                bannersObservable1, bannersObservable2,
                new BiFunction<BannerConfig, BannerConfig, List<BannerConfig>>() {
                    @Override
                    public List<BannerConfig> apply(BannerConfig bannerConfigs1, BannerConfig bannerConfigs2) throws Exception {
                        List<BannerConfig> bannerConfigList = new ArrayList<>();
                        // EMPTY is matched by reference, so the list holds zero, one or two
                        // configs, with the type * 10 one first.
                        if (bannerConfigs1 != BannerConfig.EMPTY) {
                            bannerConfigList.add(bannerConfigs1);
                        }
                        if (bannerConfigs2 != BannerConfig.EMPTY) {
                            bannerConfigList.add(bannerConfigs2);
                        }
                        return bannerConfigList;
                    }
                });
    }

    /**
     * 发送打招呼内容到通道
     */
    public void sendPoke(String to, BaseCustomMsg data, Activity context) {
        // The current activity decides which screen-level flag is set before anything is sent.
        // HomeActivity sets the flag on both home list fragments, and any other activity sets
        // none.
        String localClassName = context.getLocalClassName();
        if (localClassName.equals(FRIEND_DETAILS_ACTIVITY)) {
            FriendDetailsActivity.markGreeted();
        } else if (localClassName.equals("cn.velnodex.touliao.module.HomeActivity")) {
            NewHomeListFragment.markInvited();
            HomeListFragment.markInvited();
        } else if (localClassName.equals("cn.velnodex.touliao.module.home.NearbyActivity")) {
            NearbyActivity.markCalled();
        }
        //SessionTypeEnum sessionType 表示单聊 群聊
        IMMessage message = createCustomMessage(to, data, SessionTypeEnum.P2P, null, null);
        // Only the message's session id and content are used below, as input to submitPickupNote.
        message.setEnv("demo_msg_env");
        String msg;
        // Message type value 0 is treated as text and its content is posted; any other type posts
        // the fixed placeholder instead.
        if (message.getMsgType().getValue() == 0) {
            msg = message.getContent();
        } else msg = "非文本消息";

        // Posts the session id, the current time in milliseconds as a string, the summary and the
        // constant "1".
        UserRepository.submitPickupNote(String.valueOf(message.getSessionId()), String.valueOf(System.currentTimeMillis()), msg, "1")
                .subscribe(new AbstractTipSingleObserver<ChannelMessageResponse>() {

                    @Override
                    public void onSuccess(ChannelMessageResponse review) {
                        super.onSuccess(review);
                        // Code 0 means the poke went through. Any other code shows a dialog only
                        // when the response carries a button; the dialog is built from the
                        // response content and that single button, and otherwise nothing happens.
                        // The dialog needs context to be a FragmentActivity, or the cast throws.
                        if (review.code == 0) {
                            ToastUtils.showToast("已经拍一拍对方了");
                        } else {
                            if (review.button != null) {

                                ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
                                errorDialogInfo.content = review.content;

                                if (review.button != null) {
                                    List<ButtonInfo> list = new ArrayList<>();
                                    list.add(review.button);
                                    errorDialogInfo.button = list;
                                }
                                new ErrorCode207Dialog().setDialogInfo(errorDialogInfo)
                                        .showDialog(((FragmentActivity) context).getSupportFragmentManager(), null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Server errors show their own message whatever the code; other throwables
                        // are turned into a message by ErrorMessages.
                        if (e instanceof ApiError) {
                            ApiError apiError = (ApiError) e;
                            int code = apiError.getCode();
                            if (code == 501) {
                                ToastUtils.showToast(apiError.getMsg());
                            } else {
                                ToastUtils.showToast(apiError.getMsg());
                            }
                        } else {
                            ToastUtils.showToast(ErrorMessages.toErrorMessage(e));
                        }
                    }

                    // Tips are ignored here; the user only sees the toasts above.
                    @Override
                    public void showTip(String msg) {

                    }
                });


    }

    @NonNull
    private static IMMessage createCustomMessage(String account, MsgAttachment attachment, SessionTypeEnum sessionType, String sessionFrom, CustomMessageConfig config) {
        // Reorders the arguments for MessageBuilder, which takes the session type and source
        // before the attachment.
        return MessageBuilder.createCustomMessage(account, sessionType, sessionFrom, attachment, config);
    }

}
