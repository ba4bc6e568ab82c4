/*
 * Gson model of the gift popup: title and description texts, a guard score kept as a string, a
 * gift with its count, and nested guard detail popup info.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.Gift;

/**
 * 礼物弹窗的内容
 */
public class GuardGiftInfo {

    @SerializedName("description")
    public String description;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("guardscore")
    public String guardScore;

    @SerializedName("gift_num")
    public int giftNum;
    @SerializedName("gift")
    public Gift gift;
    @SerializedName("guarddetail")
    public PopupInfo guardDetail;


}
