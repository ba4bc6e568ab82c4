package com.dalretec.modellib.enumdata;

import com.mo.chat.R;

/**
 * The ways to pay for a charge product: the label the server uses (a product's pay_modes, an order's paymode),
 * the name shown and its icon.
 */
public enum PayWayEnum {
    WxPay("wxpay", "微信支付", R.mipmap.ic_pay_wx),
    AliPay("alipay", "支付宝支付", R.mipmap.ic_pay_ali),
    HwPay("huaweipay", "华为支付", R.mipmap.ic_pay_hw);

    private final String payLabel;
    private final String payName;
    private final int payRes;

    PayWayEnum(String payLabel, String payName, int payRes) {
        this.payLabel = payLabel;
        this.payName = payName;
        this.payRes = payRes;
    }

    /** The way with this server label, or null. */
    public static PayWayEnum getPayEnumByLabel(String label) {
        for (PayWayEnum way : values()) {
            if (way.payLabel.equals(label)) return way;
        }
        return null;
    }

    public String getPayLabel() {
        return payLabel;
    }

    public String getPayName() {
        return payName;
    }

    public int getPayRes() {
        return payRes;
    }
}
