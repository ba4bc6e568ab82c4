package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftReward;

/**
 * A gift prize broadcast ("GIFT_WINNING"), the same fields as app.model.GiftRewardMessage.
 */
public class GiftPrizeMsg extends BaseCustomMsg {

    @SerializedName("from")
    public String from;

    @SerializedName("forward")
    public String forward;

    @SerializedName("reward")
    public GiftReward reward;

    public GiftPrizeMsg() {
        super("GIFT_WINNING");
    }
}
