/*
 * Has the same fields as PaymentMsg plus a vip integer, under command payment_vip; neither class
 * extends the other, so a field added to one is not seen by the other.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class PaymentVIPMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    @SerializedName("href")
    public String href;

    @SerializedName("recharge")
    public int recharge;

    @SerializedName("goldcoin")
    public int goldcoin;

    @SerializedName("vip")
    public int vip;

    public PaymentVIPMsg() {
        super("payment_vip");
    }

}
