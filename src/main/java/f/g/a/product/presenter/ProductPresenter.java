package f.g.a.product.presenter;

import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.Product;

import lib.base.core.ui.mvp.presenter.BasePresenter;
import app.call.ShopRepository;
import app.call.UserRepository;
import app.model.StoreBanner;
import app.model.WalletInfo;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.TipErrorObserver;

import f.g.a.product.view.ProductView;

import j.a.j_2;
import j.a.u0.c_2;

import java.util.List;

public class ProductPresenter extends BasePresenter<ProductView> {
    public ProductPresenter(ProductView view) {
        super(view);
    }

    public void loadAccountAndProducts() {
        boolean cache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false);
        addSubscribe(j_2.d0(
                ShopRepository.getMyAccount(cache),
                ShopRepository.getProducts(cache),
                new c_2<WalletInfo, List<Product>, Boolean>() {
                    @Override
                    public Boolean apply(WalletInfo myAccount, List<Product> products) throws Exception {
                        mView.showAccount(myAccount);
                        mView.showProducts(products);
                        return Boolean.TRUE;
                    }
                })
                .j6(new TipErrorObserver<Boolean>() {
                    @Override
                    public void showTip(String errorTips) {
                        super.showTip(errorTips);
                        if(mView != null) {
                            mView.showErrorTips(errorTips);
                        }
                    }
                }));
    }

    public void loadCollectShare() {
        UserRepository.getInstance().getCollectShare(new AbstractTipSingleObserver<StoreBanner>() {
            @Override
            public void onErrorTip(String msg) {
                // 忽略错误
            }
            @Override
            public void onSuccess(StoreBanner collectShare) {
                super.onSuccess(collectShare);
                mView.showCollectShare(collectShare);
            }
        });
    }
}
