/*
 * Gson-mapped payload for a live dice message that passes command LIVE_DICE to BaseCustomMsg and
 * carries text, a type, sender and receiver ids and sender user info.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveDiceMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    /**
     * Gson leaves this at 0 when the JSON has no dicePoint key.
     */
    @SerializedName("dicePoint")
    public int dicePoint; //骰子结果

    @SerializedName("type")
    public String type;

    @SerializedName("to")
    public String to;

    @SerializedName("from")
    public String from;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;

    public LiveDiceMsg() {
        super("LIVE_DICE");
    }
}
