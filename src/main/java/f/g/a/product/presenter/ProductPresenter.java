/*
 * Loads the product page data for ProductView: wallet and product list are fetched together and
 * shown as a pair, and a separate store banner request fills the share area. Whether the
 * repositories may read cache comes from a stored preference.
 */
package f.g.a.product.presenter;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.Product;

import app.mvp.BasePresenter;
import app.call.ShopRepository;
import app.call.UserRepository;
import app.model.StoreBanner;
import app.model.WalletInfo;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.TipErrorObserver;

import f.g.a.product.view.ProductView;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class ProductPresenter extends BasePresenter<ProductView> {
    public ProductPresenter(ProductView view) {
        super(view);
    }

    public void loadAccountAndProducts() {
        boolean cache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false);
        // combineLatest emits only after both sources have emitted, then again whenever either
        // emits, each time showing the latest account and product list together; the Boolean
        // result only marks that step as done.
        addDisposable(Flowable.combineLatest(
                ShopRepository.getAccount(cache),
                ShopRepository.getProducts(cache),
                new BiFunction<WalletInfo, List<Product>, Boolean>() {
                    @Override
                    public Boolean apply(WalletInfo myAccount, List<Product> products) throws Exception {
                        view.showAccount(myAccount);
                        view.showProducts(products);
                        return Boolean.TRUE;
                    }
                })
                .subscribeWith(new TipErrorObserver<Boolean>() {
                    @Override
                    public void showTip(String errorTips) {
                        super.showTip(errorTips);
                        if(view != null) {
                            view.onError(errorTips);
                        }
                    }
                }));
    }

    public void loadCollectShare() {
        // Errors here produce no tip and no view callback; only a successful result reaches the
        // view.
        UserRepository.getHomeInfo().subscribe(new AbstractTipSingleObserver<StoreBanner>() {
            @Override
            public void showTip(String msg) {
                // 忽略错误
            }
            @Override
            public void onSuccess(StoreBanner collectShare) {
                super.onSuccess(collectShare);
                view.showCollectShare(collectShare);
            }
        });
    }
}
