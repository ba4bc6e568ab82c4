package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * The end of a call (501: not enough gold, 202: show the end-of-call screen).
 */
public class EndcallMsg extends BaseCustomMsg {

    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String msg;

    @SerializedName("channelid")
    public String channelid;

    @SerializedName("button")
    public ButtonInfo button;

    public EndcallMsg() {
        super("endcall");
    }
}
