/*
 * Gives static access to the wallet account, product lists, a device-specific product list, order
 * creation and payment submission, as RxJava streams over a PayApi client. Cached reads follow one
 * pattern: a one-shot async Realm query emits an unmanaged copy when data is stored,
 * Flowable.concat then appends the network fetch, and each fetch result is written into Realm
 * before subscribers see it. The wallet account is also kept in a static field. saveAccount sets
 * it, getCurrentAccount fills it from Realm when it is empty, and updateGold changes only that
 * in-memory object.
 */
package app.call;

import android.os.Build;

import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.net.ApiGenerator;

import app.model.ProductList;
import app.model.ProductList2;
import app.model.PayInfo;
import app.model.UrlInfo;
import app.model.WalletInfo;

import app.network.api.PayApi;
import app.net.response.ResponseTransformer;
import app.resource.RequestSigner;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.RealmResults;
import io.realm.Realm;

import org.reactivestreams.Publisher;

import java.util.List;

public class ShopRepository {

    /**
     * Payment mode strings of the kind createOrder and submitPayment take as paymode.
     */
    public interface PayType {
        String WXPAY = "wxpay";
        String ALIPAY = "alipay";
        String HUAWEIPAY = "huaweipay";
    }

    /**
     * Unmanaged copy of the wallet shared by the static methods; it stays readable after the Realm
     * that loaded it is closed, and is null until it is loaded or saved.
     */
    private static WalletInfo cachedAccount;

    /**
     * Realm is queried only while the field is null, so later changes to the stored row are not
     * seen here unless saveAccount replaces the field. If nothing is stored, the method returns
     * null and queries again on the next call.
     */
    public static WalletInfo getCurrentAccount() {
        if (cachedAccount == null) {
            Realm realm = Realm.getDefaultInstance();
            cachedAccount = realm.where(WalletInfo.class).findFirst();
            if (cachedAccount != null) {
                cachedAccount = realm.copyFromRealm(cachedAccount);
            }
            realm.close();
        }
        return cachedAccount;
    }

    /**
     * Emits the stored account first when one exists, then the fetched one; with readCache false
     * only the fetched account.
     */
    public static Flowable<WalletInfo> getAccount(boolean readCache) {
        return readCache ? Flowable.concat(queryAccountCache(),
                fetchAccount().toFlowable()) : fetchAccount().toFlowable();
    }

    public static Flowable<WalletInfo> queryAccountCache() {

        final Realm realm = Realm.getDefaultInstance();

        // The filter skips the not-yet-loaded object from findFirstAsync, and firstElement
        // completes the stream after one loaded emission.
        return realm.where(WalletInfo.class)
                .findFirstAsync().<WalletInfo>asFlowable()
                .filter(new Predicate<WalletInfo>() {
                    @Override
                    public boolean test(WalletInfo myAccount) throws Exception {
                        return myAccount.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<WalletInfo, org.reactivestreams.Publisher<WalletInfo>>() {
                    @Override
                    public org.reactivestreams.Publisher<WalletInfo> apply(WalletInfo myAccount) throws Exception {
                        // A loaded but invalid object means no account row is stored, so nothing
                        // is emitted and concat moves on to the fetch.
                        if (myAccount.isValid()) {
                            return Flowable.just(realm.copyFromRealm(myAccount));
                        } else {
                            return Flowable.empty();
                        }
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * Passes null to getMyAccount, and on success hands the account to saveAccount, which updates
     * both the static field and the stored row.
     */
    public static Single<WalletInfo> fetchAccount() {
        return ApiGenerator.create(PayApi.class)
                .getMyAccount(null)
                .compose(ResponseTransformer.getInstance(WalletInfo.class))
                .doOnSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(final WalletInfo myAccount) throws Exception {
                        saveAccount(myAccount);
                    }
                });
    }

    /**
     * Passes every argument through to the server and returns the parsed PayInfo; nothing is
     * cached.
     */
    public static Single<PayInfo> createOrder(String productid,String paymode, int quantity, String cardpwd, String cardno) {
        return ApiGenerator.create(PayApi.class)
                .createOrder(productid, paymode, quantity, cardpwd, cardno)
                .compose(ResponseTransformer.getInstance(PayInfo.class));
    }

    /**
     * The two headers and the body each go through RequestSigner.encryptString before sending,
     * while paymode is sent as given.
     */
    public static Single<UrlInfo> submitPayment(String requestHeader, String responseHeader,String body, String paymode) {
        return ApiGenerator.create(PayApi.class)
                .prepayRequest(RequestSigner.encryptString(requestHeader),
                        RequestSigner.encryptString(responseHeader),
                        RequestSigner.encryptString(body),
                        paymode)
                .compose(ResponseTransformer.getInstance(UrlInfo.class));
    }

    /**
     * Same cache-then-network order as getAccount, for the list fetched by device manufacturer.
     */
    public static  Flowable<ProductList2> getDeviceInfo(boolean readCache){
        return readCache ? Flowable.concat(queryDeviceInfoCache(),
                fetchDeviceInfo().toFlowable()) : fetchDeviceInfo().toFlowable();
    }
    public static Flowable<ProductList2> queryDeviceInfoCache(){
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(ProductList2.class).findFirstAsync()
                .<ProductList2>asFlowable()
                .filter(new Predicate<ProductList2>() {
                    @Override
                    public boolean test(ProductList2 result) throws Exception {
                        return result.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<ProductList2, Publisher<ProductList2>>() {
                    @Override
                    public Publisher<ProductList2> apply(ProductList2 result) throws Exception {
                        // Only a valid loaded object is copied out; otherwise the cache part
                        // completes empty.
                        if (result.isValid()) {
                            return Flowable.just(realm.copyFromRealm(result));
                        } else {
                            return Flowable.empty();
                        }
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }
    /**
     * The list is requested with Build.MANUFACTURER, so each device maker may receive a different
     * list.
     */
    public static Single<ProductList2> fetchDeviceInfo(){
        return ApiGenerator.create(PayApi.class)
                .getQuickList(Build.MANUFACTURER)
                .compose(ResponseTransformer.getInstance(ProductList2.class))
                .doOnSuccess(new Consumer<ProductList2>() {
                    @Override
                    public void accept(final ProductList2 result) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm bgRealm) {
                                // The old list is removed first, so only one ProductList2 stays
                                // stored and the findFirst in queryDeviceInfoCache returns the
                                // newest.
                                ProductList2 value = bgRealm.where(ProductList2.class).findFirst();
                                if (value != null) {
                                    value.deleteFromRealm();
                                }
                                bgRealm.insertOrUpdate(result);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Runs synchronously on the caller's thread. The static field is set before the write, so
     * getCurrentAccount returns this object even if the transaction then fails.
     */
    public static void saveAccount(final WalletInfo myAccount) {

        cachedAccount = myAccount;

        final Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgrealm) {
                    WalletInfo oldAccount = bgrealm.where(WalletInfo.class).findFirst();
                    if (oldAccount != null) {
                        // The stored account is removed through its cascadeDelete before the new
                        // one is inserted, so findFirst queries see only the new account.
                        oldAccount.cascadeDelete();
                    }
                    bgrealm.insertOrUpdate(myAccount);
            }
        });
        realm.close();
    }


    /**
     * A stored list is emitted only when it has at least one product, then the fetched list
     * follows; with readCache false only the fetched list.
     */
    public static Flowable<List<Product>> getProducts(boolean readCache) {
        return readCache ? Flowable.concat(queryProductCache(),
                fetchProducts().toFlowable()) : fetchProducts().toFlowable();
    }

    private static Flowable<List<Product>> queryProductCache() {
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(Product.class)
                .findAllAsync().asFlowable()
                .filter(new Predicate<RealmResults<Product>>() {
                    @Override
                    public boolean test(RealmResults<Product> products) throws Exception {
                        return products.isLoaded();
                    }
                })
                .firstElement()
                .toFlowable()
                .flatMap(new Function<RealmResults<Product>, Publisher<List<Product>>>() {
                    @Override
                    public Publisher<List<Product>> apply(RealmResults<Product> products) throws Exception {
                        // An empty or invalid result emits nothing, so an empty table never
                        // reaches subscribers as a cached value.
                        if (products.isValid() && !products.isEmpty()) {
                            return Flowable.just(realm.copyFromRealm(products));
                        } else {
                            return Flowable.empty();
                        }
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    /**
     * getShop replies with a ProductList; map keeps only its products field, and that list
     * replaces every stored Product before subscribers see it.
     */
    private static Single<List<Product>> fetchProducts() {
        return ApiGenerator.create(PayApi.class)
                .getShop(0, 0,Build.MANUFACTURER).compose(ResponseTransformer.getInstance(ProductList.class))
                .map(new Function<ProductList, List<Product>>() {
                    @Override
                    public List<Product> apply(ProductList chargeShop) throws Exception {
                        return chargeShop.products;
                    }
                }).doOnSuccess(new Consumer<List<Product>>() {
                    @Override
                    public void accept(final List<Product> products) throws Exception {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm bgrealm) {
                                // Clearing the whole table first means products missing from the
                                // response are dropped from the cache.
                                bgrealm.delete(Product.class);
                                bgrealm.insertOrUpdate(products);
                            }
                        });
                        realm.close();
                    }
                });
    }

    /**
     * Only the in-memory account changes; the stored row keeps its old gold until saveAccount
     * writes again. With no cached account the call does nothing.
     */
    public static void updateGold(int gold) {
        if (cachedAccount != null) {
            cachedAccount.gold = gold;
        }

    }

}
