/*
 * Screen contract for the product page: ProductPresenter pushes wallet, product list, banner and
 * error results into it through these methods.
 */
package f.g.a.product.view;

import com.dalretec.modellib.data.model.Product;

import app.base.mvp.ApiPresenterContract;
import app.model.BannerConfig;
import app.model.StoreBanner;
import app.model.WalletInfo;

import java.util.List;

public interface ProductView extends ApiPresenterContract {
    void showAccount(WalletInfo myAccount);
    void showProducts(List<Product> products);

    void showPayInfo(BannerConfig payInfo);

    void showCollectShare(StoreBanner collectShare);

    void onTips(int ret);

    void onError(String msg);
}
