/*
 * Realm and Gson model holding the wx and alipay account strings used for withdrawals.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class WithdrawAccount extends RealmObject {

    @SerializedName("wx")
    public String wx;

    @SerializedName("alipay")
    public String alipay;
}
