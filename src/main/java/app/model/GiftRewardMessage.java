/*
 * Reward notice carrying the sender in from, a forward string and the GiftReward object.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftReward;

public class GiftRewardMessage {

    @SerializedName("from")
    public String from;

    @SerializedName("forward")
    public String forward;

    @SerializedName("reward")
    public GiftReward reward;
}
