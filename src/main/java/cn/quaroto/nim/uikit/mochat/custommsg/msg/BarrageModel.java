package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;

/**
 * One danmu line: who sent it and what it says; isGift is set by the parser from the command.
 */
public class BarrageModel implements Serializable {

    @SerializedName("msg")
    public String msg;

    @SerializedName("from")
    public String from;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;

    public transient boolean isGift;
}
