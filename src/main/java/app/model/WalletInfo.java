/*
 * Realm and Gson model of the wallet: gold balance, points, money amounts kept as strings, coupon
 * text, a target and an optional withdraw account.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.cache.Cascadable;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WalletInfo extends RealmObject implements Cascadable {

    /**
     * Fixes the primary key at 1, so every instance has the same key and at most one wallet row
     * can exist.
     */
    public WalletInfo() {
        recordId = 1;
    }

    @PrimaryKey
    public int recordId;

    @SerializedName("text")
    public String text;

    @SerializedName("gold")
    public int gold;

    @SerializedName("minmoney")
    public String minMoney;

    @SerializedName("jifen")
    public int points;

    @SerializedName("usemoney")
    public String useMoney;

    @SerializedName("coupon_text")
    public String couponText;

    @SerializedName("target")
    public String target;


    @SerializedName("withdraw")
    public WithdrawAccount withdraw;

    @SerializedName("bound")
    public String bound;

    // GiftShopActivity
    public int getBalance() {
        // The balance is the gold field, returned unchanged.
        return gold;
    }

    @Override
    public void cascadeDelete() {
        // The linked withdraw account is deleted first, while this object can still be read.
        if (withdraw != null)
            withdraw.deleteFromRealm();
        deleteFromRealm();
    }
}
