/*
 * Gson-mapped red packet under command redpacket_normal, holding the sender's avatar and nickname,
 * a packet id, a description and an amount.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserUpdateResp;

public class RedPacketMsg extends BaseCustomMsg {

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("redpacket_id")
    public String redpacketId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("description")
    public String description;

    /**
     * Kept as the raw JSON string and never parsed into a number here.
     */
    @SerializedName("money")
    public String money;

    public RedPacketMsg() {
        super("redpacket_normal");
    }

    /**
     * Builds a fresh Redpacket on each call and copies the five fields one by one, nulls included;
     * the command string is not carried over.
     */
    public UserUpdateResp.Redpacket toRedpacket() {
        UserUpdateResp.Redpacket redpacket = new UserUpdateResp.Redpacket();
        redpacket.redpacketId = redpacketId;
        redpacket.avatar = avatar;
        redpacket.nickname = nickname;
        redpacket.description = description;
        redpacket.money = money;
        return redpacket;
    }
}
