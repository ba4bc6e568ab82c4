/*
 * Gson-mapped payment prompt under command payment, with text, an href, and recharge and goldcoin
 * integers that stay 0 when absent.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class PaymentMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    @SerializedName("href")
    public String href;

    @SerializedName("recharge")
    public int recharge;

    @SerializedName("goldcoin")
    public int goldcoin;

    public PaymentMsg() {
        super("payment");
    }

}
