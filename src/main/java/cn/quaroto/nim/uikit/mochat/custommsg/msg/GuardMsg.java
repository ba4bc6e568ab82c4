package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

/**
 * Someone became a guard: user1 guards user2.
 */
public class GuardMsg extends BaseCustomMsg {

    @SerializedName("user1")
    public MsgUserInfo user1;

    @SerializedName("user2")
    public MsgUserInfo user2;

    public GuardMsg() {
        super("guard");
    }
}
