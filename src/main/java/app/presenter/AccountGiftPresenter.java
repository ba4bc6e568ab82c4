/*
 * Loads the user's wallet and the gift list together and hands both to the view in a single call,
 * or passes a request tip to the view as an error.
 */
package app.presenter;

import com.dalretec.modellib.data.model.Gift;

import app.call.GiftApi;
import app.call.ShopRepository;
import app.contract.GiftView;
import app.model.WalletInfo;
import app.net.response.TipErrorObserver;

import app.mvp.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class AccountGiftPresenter extends BasePresenter<GiftView> {
    public AccountGiftPresenter(GiftView view) {
        super(view);
    }

    /**
     * zip pairs one item from each source, so showGifts runs only after both the account and the
     * gifts for streamId arrive; readCache goes to both sources. The Boolean result only satisfies
     * zip's signature, and addDisposable registers the subscription with the presenter.
     */
    public void loadAccountAndGifts(boolean readCache, String streamId) {
        // 将服务器数据直接返回，转换为View能接收的结果通知接口
        addDisposable(Flowable.zip(ShopRepository.getAccount(readCache),
                GiftApi.getGifts(readCache, streamId),
                new BiFunction<WalletInfo, List<Gift>, Boolean>() {
                    @Override
                    public Boolean apply(WalletInfo accountInfo, List<Gift> data) throws Exception {
                        if (view != null) {
                            view.showGifts(accountInfo, data);
                        }
                        return true;
                    }
                }).subscribeWith(new TipErrorObserver<Boolean>() {
            @Override
            public void showTip(String message) {
                super.showTip(message);
                if (view != null) {
                    view.showErrorTip(message);
                }
            }
        }));
    }
}
