/*
 * Realm and Gson model of reward counters, each kept as a string: zuan, xin, hua, and jingdu
 * stored as degree.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RewardCounts extends RealmObject {

    @SerializedName("zuan")//钻石
    public String diamond;
    @SerializedName("xin")//心
    public String heart;
    @SerializedName("hua")//小黄花
    public String flower;
    @SerializedName("jingdu")
    public String degree;
}
