/*
 * Serves a gift-sending screen: it loads gift categories for a scene, the user's wallet, or both
 * at once, and pages the user's message contacts. Every result or tip is delivered to a
 * ChatUserView, and each subscription is registered through addDisposable.
 */
package app.presenter;

import com.dalretec.modellib.data.model.MsgUserInfo;

import app.call.GiftApi;
import app.call.ShopRepository;
import app.call.UserRepository;
import app.contract.ChatUserView;
import app.model.GiftCategory;
import app.model.WalletInfo;
import app.net.response.TipErrorObserver;

import app.mvp.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class FriendGiftPresenter extends BasePresenter<ChatUserView> {
    public FriendGiftPresenter(ChatUserView view) {
        super(view);
    }

    /**
     * zip pairs the gift shop result with the account, so the view updates only once both arrive:
     * onDetail with the wallet first, then showList. The Boolean exists only for zip, and unlike
     * the combiner the tip handler does not check the view for null.
     */
    public void loadGiftsWithAccount(final String scene) {
        // 将服务器数据直接返回，转换为View能接收的结果通知接口
        addDisposable(Flowable.zip(GiftApi.getGiftShop(scene),
                ShopRepository.fetchAccount().toFlowable(),
                new BiFunction<List<GiftCategory>, WalletInfo, Boolean>() {
                    @Override
                    public Boolean apply(List<GiftCategory> giftShopInfos, WalletInfo accountInfo) throws Exception {
                        if (view != null) {
                            view.onDetail(accountInfo);
                            view.showList(giftShopInfos);
                        }
                        return true;
                    }
                }).subscribeWith(new TipErrorObserver<Boolean>() {
            @Override
            public void showTip(String message) {
                super.showTip(message);
                view.showErrorTip(message);
            }
        }));
    }

    /**
     * Same category request as the combined load but without the wallet; the result goes to
     * showList.
     */
    public void loadGiftShop(String scene) {
        addDisposable(GiftApi.getGiftShop(scene)
                .subscribeWith(new TipErrorObserver<List<GiftCategory>>() {
                    @Override
                    public void showTip(String message) {
                        super.showTip(message);
                        view.showErrorTip(message);
                    }

                    @Override
                    public void onNext(List<GiftCategory> value) {
                        super.onNext(value);
                        view.showList(value);
                    }
                }));
    }

    /**
     * Offset and size are sent as strings; the contact list goes to showUserInfos and tips go to
     * showMessage.
     */
    public void loadFriends(int mOffset, int size) {
        addDisposable(
                UserRepository.getMsgUserList(String.valueOf(mOffset), String.valueOf(size))
                        .subscribeWith(new TipErrorObserver<List<MsgUserInfo>>() {
                            @Override
                            public void showTip(String message) {
                                super.showTip(message);
                                view.showMessage(message);
                            }

                            @Override
                            public void onNext(List<MsgUserInfo> value) {
                                super.onNext(value);
                                view.showUserInfos(value);
                            }
                        }));
    }

    /**
     * Wallet only: tips skip the base showTip and go to showErrorTip, and the result goes to
     * onDetail.
     */
    public void loadMyAccount() {
        addDisposable(ShopRepository.fetchAccount().toFlowable()
                .subscribeWith(new TipErrorObserver<WalletInfo>() {
                    @Override
                    public void showTip(String message) {
                        view.showErrorTip(message);
                    }

                    @Override
                    public void onNext(WalletInfo value) {
                        view.onDetail(value);
                    }
                }));
    }
}
