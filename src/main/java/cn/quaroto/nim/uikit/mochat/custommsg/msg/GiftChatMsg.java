package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftInfo;

import app.model.GiftSendRecord;

/**
 * A gift message ("gift"): the gift itself in info (whose cmd is "gift"), sent at the top level.
 */
public class GiftChatMsg extends BaseCustomMsg {

    @SerializedName("info")
    public GiftInfo info;

    @SerializedName("multi_amount")
    public int multi_amount;

    @SerializedName("type")
    public int type;

    public GiftChatMsg() {
        super("gift");
    }

    public static GiftSendRecord toGiftModel(GiftChatMsg msg) {
        if (msg == null) {
            return null;
        }
        GiftSendRecord record = GiftInfo.toGiftModel(msg.info);
        if (record != null) {
            record.multiAmount = msg.multi_amount;
        }
        return record;
    }
}
