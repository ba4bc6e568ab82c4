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

import j.a.i0;
import j.a.j_2;
import j.a.u0.a_2;
import j.a.u0.g_2;
import j.a.u0.o_2;
import j.a.u0.r;
import app.model2.u2;
import app.model2.w1;

import o.e.b_2;

import java.util.List;

public class ShopRepository {

    public interface PayType {
        String WXPAY = "wxpay";
        String ALIPAY = "alipay";
        String HUAWEIPAY = "huaweipay";
    }

    private static WalletInfo cachedAccount;

    public static WalletInfo getCurrentAccount() {
        if (cachedAccount == null) {
            w1 realm = w1.V1();
            cachedAccount = realm.p2(WalletInfo.class).r0();
            if (cachedAccount != null) {
                cachedAccount = realm.i1(cachedAccount);
            }
            realm.close();
        }
        return cachedAccount;
    }

    public static j_2<WalletInfo> getAccount(boolean readCache) {
        return readCache ? j_2.x0(queryAccountCache(),
                fetchAccount().r1()) : fetchAccount().r1();
    }

    public static j_2<WalletInfo> queryAccountCache() {

        final w1 realm = w1.V1();

        return realm.p2(WalletInfo.class)
                .s0().asFlowable()
                .j2(new r<WalletInfo>() {
                    @Override
                    public boolean test(WalletInfo myAccount) throws Exception {
                        return myAccount.isLoaded();
                    }
                })
                .m2()
                .r1()
                .n2(new o_2<WalletInfo, o.e.b_2<WalletInfo>>() {
                    @Override
                    public o.e.b_2<WalletInfo> apply(WalletInfo myAccount) throws Exception {
                        if (myAccount.isValid()) {
                            return j_2.r3(realm.i1(myAccount));
                        } else {
                            return j_2.g2();
                        }
                    }
                }).c2(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .S1(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    public static i0<WalletInfo> fetchAccount() {
        return ApiGenerator.create(PayApi.class)
                .getAccount(null)
                .l(ResponseTransformer.getInstance(WalletInfo.class))
                .U(new g_2<WalletInfo>() {
                    @Override
                    public void accept(final WalletInfo myAccount) throws Exception {
                        saveAccount(myAccount);
                    }
                });
    }

    public static i0<PayInfo> createOrder(String productid,String paymode, int quantity, String cardpwd, String cardno) {
        return ApiGenerator.create(PayApi.class)
                .createOrder(productid, paymode, quantity, cardpwd, cardno)
                .l(ResponseTransformer.getInstance(PayInfo.class));
    }

    public static i0<UrlInfo> submitPayment(String requestHeader, String responseHeader,String body, String paymode) {
        return ApiGenerator.create(PayApi.class)
                .submitPayment(RequestSigner.encode(requestHeader),
                        RequestSigner.encode(responseHeader),
                        RequestSigner.encode(body),
                        paymode)
                .l(ResponseTransformer.getInstance(UrlInfo.class));
    }

    public static  j_2<ProductList2> getDeviceInfo(boolean readCache){
        return readCache ? j_2.x0(queryDeviceInfoCache(),
                fetchDeviceInfo().r1()) : fetchDeviceInfo().r1();
    }
    public static j_2<ProductList2> queryDeviceInfoCache(){
        final w1 realm = w1.V1();
        return realm.p2(ProductList2.class).s0()
                .asFlowable()
                .j2(new r<ProductList2>() {
                    @Override
                    public boolean test(ProductList2 result) throws Exception {
                        return result.isLoaded();
                    }
                })
                .m2()
                .r1()
                .n2(new o_2<ProductList2, b_2<ProductList2>>() {
                    @Override
                    public b_2<ProductList2> apply(ProductList2 result) throws Exception {
                        if (result.isValid()) {
                            return j_2.r3(realm.i1(result));
                        } else {
                            return j_2.g2();
                        }
                    }
                }).c2(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .S1(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }
    public static i0<ProductList2> fetchDeviceInfo(){
        return ApiGenerator.create(PayApi.class)
                .getDeviceInfo(Build.MANUFACTURER)
                .l(ResponseTransformer.getInstance(ProductList2.class))
                .U(new g_2<ProductList2>() {
                    @Override
                    public void accept(final ProductList2 result) throws Exception {
                        w1 realm = w1.V1();
                        realm.O1(new w1.d_2() {
                            @Override
                            public void a(w1 bgRealm) {
                                ProductList2 value = bgRealm.p2(ProductList2.class).r0();
                                if (value != null) {
                                    value.deleteFromRealm();
                                }
                                bgRealm.i2(result);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static void saveAccount(final WalletInfo myAccount) {

        cachedAccount = myAccount;

        final w1 realm = w1.V1();

        realm.O1(new w1.d_2() {
            @Override
            public void a(w1 bgrealm) {
                    WalletInfo oldAccount = bgrealm.p2(WalletInfo.class).r0();
                    if (oldAccount != null) {
                        oldAccount.cascadeDelete();
                    }
                    bgrealm.i2(myAccount);
            }
        });
        realm.close();
    }


    public static j_2<List<Product>> getProducts(boolean readCache) {
        return readCache ? j_2.x0(queryProductCache(),
                fetchProducts().r1()) : fetchProducts().r1();
    }

    private static j_2<List<Product>> queryProductCache() {
        final w1 realm = w1.V1();
        return realm.p2(Product.class)
                .q0().l()
                .j2(new r<u2<Product>>() {
                    @Override
                    public boolean test(u2<Product> products) throws Exception {
                        return products.isLoaded();
                    }
                })
                .m2()
                .r1()
                .n2(new o_2<u2<Product>, b_2<List<Product>>>() {
                    @Override
                    public b_2<List<Product>> apply(u2<Product> products) throws Exception {
                        if (products.isValid() && !products.isEmpty()) {
                            return j_2.r3(realm.k1(products));
                        } else {
                            return j_2.g2();
                        }
                    }
                }).c2(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                })
                .S1(new a_2() {
                    @Override
                    public void run() throws Exception {
                        realm.close();
                    }
                });
    }

    private static i0<List<Product>> fetchProducts() {
        return ApiGenerator.create(PayApi.class)
                .getProducts(0, 0,Build.MANUFACTURER).l(ResponseTransformer.getInstance(ProductList.class))
                .r0(new o_2<ProductList, List<Product>>() {
                    @Override
                    public List<Product> apply(ProductList chargeShop) throws Exception {
                        return chargeShop.products;
                    }
                }).U(new g_2<List<Product>>() {
                    @Override
                    public void accept(final List<Product> products) throws Exception {
                        w1 realm = w1.V1();
                        realm.O1(new w1.d_2() {
                            @Override
                            public void a(w1 bgrealm) {
                                bgrealm.M1(Product.class);
                                bgrealm.h2(products);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static void updateGold(int gold) {
        if (cachedAccount != null) {
            cachedAccount.setGold(gold);
        }

    }

}
