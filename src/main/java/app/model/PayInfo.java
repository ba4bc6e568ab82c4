/*
 * Carries the server's parameters for starting a payment: payMode plus one field per channel.
 * wxPayArgs and huaweiPayArgs are nested argument objects, while unionPayTn and alipaySign are
 * single strings. Gson fills only the keys present, so any channel not sent stays null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PayInfo {

    /**
     * payMode is a plain string, and nothing in this class ties its value to which channel field
     * is filled.
     */
    @SerializedName("paymode")
    public String payMode;

    @SerializedName("wxpay_args")
    public WxPayArgs wxPayArgs;

    @SerializedName("unionpay_tn")
    public String unionPayTn;

    @SerializedName("huaweipay_sign")  // 华为支付签名
    public HuaweiPayArgs huaweiPayArgs;

    @SerializedName("alipay_sign")     // 支付宝签名
    public String alipaySign;

    public static class WxPayArgs {

        @SerializedName("appid")
        public String appId;

        @SerializedName("noncestr")
        public String nonceStr;

        @SerializedName("package")
        public String packageName;

        @SerializedName("prepayid")
        public String prepayId;

        @SerializedName("partnerid")
        public String partnerId;

        @SerializedName("timestamp")
        public String timestamp;

        @SerializedName("sign")
        public String sign;
    }

    public static class HuaweiPayArgs {

        @SerializedName("productName")
        public String productName;

        @SerializedName("appid")
        public String appId;

        @SerializedName("applicationID")
        public String applicationId;

        @SerializedName("productDesc")
        public String productDesc;

        @SerializedName("serviceCatalog")
        public String serviceCatalog;

        @SerializedName("requestId")
        public String requestId;

        @SerializedName("country")
        public String country;

        @SerializedName("sign")
        public String sign;

        @SerializedName("currency")
        public String currency;

        /**
         * sdkChannel is the only int in HuaweiPayArgs, so a missing key leaves it at 0, while
         * amount and the rest stay strings.
         */
        @SerializedName("sdkChannel")
        public int sdkChannel;

        @SerializedName("merchantName")
        public String merchantName;

        @SerializedName("merchantId")
        public String merchantId;

        @SerializedName("amount")
        public String amount;

        @SerializedName("url")
        public String url;

        @SerializedName("extReserved")
        public String extReserved;
    }
}
