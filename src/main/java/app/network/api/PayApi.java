/*
 * Declares the Retrofit payment endpoints: wallet lookup, product lists, order creation, payment
 * history and notification, a web prepay request and withdrawal. Every call is a form-encoded POST
 * returning a Single, so nothing is sent until subscribed. In several places the Java parameter
 * names differ from the form field names, and the annotations decide what the server receives.
 */
package app.network.api;

import app.model.WalletInfo;
import app.model.PayInfo;
import app.model.UrlInfo;
import app.model.ProductList2;

import app.model.ProductList;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.net.response.BaseResponse;
import app.net.response.InstanceHolder;

/**
 * 交易相关API
 */

public interface PayApi {

    @FormUrlEncoded
    @POST("https://server.example/pay/myaccount.php")
    Single<BaseResponse<WalletInfo>> getMyAccount(@Field("type") String brand);

    /**
     * The first argument is sent as limit and the second as offset, whatever the Java names say.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/shop.php")
    Single<BaseResponse<ProductList>> getShop(@Field("limit") int page,
                                                           @Field("offset") int offset,
                                                           @Field("brand") String brand);

    @FormUrlEncoded
    @POST("https://server.example/pay/quicklist.php")
    Single<BaseResponse<ProductList2>> getQuickList(@Field("brand") String brand);

    /**
     * cardpwd and cardno are left out of the form when null, while quantity, an int, is always
     * sent.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/order.php")
    Single<BaseResponse<PayInfo>> createOrder(@Field("productid") String productId,
                                          @Field("paymode") String payMode,
                                          @Field("quantity") int quantity,
                                          @Field("cardpwd") String cardpwd,
                                          @Field("cardno") String cardno);
    /**
     * The brand argument is posted as type, as in getMyAccount.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/history.php")
    Single<BaseResponse<InstanceHolder>> getPayHistory(@Field("type") String brand);

    /**
     * brand is sent as paymode and sign as receiptdata.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/notify.php")
    Single<BaseResponse<InstanceHolder>> notifyPayment(@Field("paymode") String brand,
                                                   @Field("receiptdata") String sign);

    /**
     * Posts the request headers, response headers and body as three strings with the paymode, and
     * replies with a UrlInfo.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/web_order/prepay_request.php")
    Single<BaseResponse<UrlInfo>> prepayRequest(@Field("request_headers") String headers,
                                            @Field("response_headers") String responseHeader,
                                            @Field("body") String request,
                                            @Field("paymode") String payMode);
    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/withdraw.php")
    Single<BaseResponse<InstanceHolder>> withdraw(@Field("userid") String userid,
                                                              @Field("type") String paymode);
}
