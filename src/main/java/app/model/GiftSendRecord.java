/*
 * Flat record of one sent gift: sender id, name and picture, receiver name, gift name, image,
 * count and reward, plus combo and animation fields. Gson maps each field by its annotated key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftReward;

public class GiftSendRecord {

    @SerializedName("id")
    public String id;

    @SerializedName("sendUserPic")
    public String sendUserPic;

    /**
     * breakCombo is a boolean flag, while startCombo is an int.
     */
    @SerializedName("breakCombo")
    public boolean breakCombo;

    @SerializedName("forward")
    public String forward;

    @SerializedName("multi_amount")
    public int multiAmount;

    /**
     * Stored as a long, so values beyond the int range still fit.
     */
    @SerializedName("receiveTime")
    public long receiveTime;

    @SerializedName("startCombo")
    public int startCombo;

    @SerializedName("receiveUserName")
    public String receiveUserName;

    @SerializedName("reward")
    public GiftReward reward;

    @SerializedName("giftCount")
    public int giftCount;

    @SerializedName("animType")
    public String animType;

    @SerializedName("sendUserName")
    public String sendUserName;

    @SerializedName("sendUserId")
    public String sendUserId;

    @SerializedName("image")
    public String image;

    @SerializedName("name")
    public String name;
}
