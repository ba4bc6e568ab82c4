/*
 * Reward details attached to a gift message, all held as strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftReward implements Serializable{

    @SerializedName("gold")
    public String gold;
    @SerializedName("giftid")
    public String giftid;
    @SerializedName("image")
    public String image;
    @SerializedName("sign")
    public String sign;
    @SerializedName("style")
    public String style;
    @SerializedName("winning")
    public String winning;

    /**
     * Parses gold; null, non-numeric or out-of-range text gives 0, so "25" yields 25 and "2.5"
     * yields 0.
     */
    public int getGold() {
        try {
            return Integer.parseInt(gold);
        } catch (Exception e) {
            return 0;
        }
    }
}
