/*
 * Gson-mapped video chat text under command videotext, laid out like LiveTextMsg but with the
 * sender info field named msgUserInfo instead of fromUser.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class VideoTextMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    @SerializedName("to")
    public String to;

    @SerializedName("from")
    public String from;

    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;

    public VideoTextMsg() {
        super("videotext");
    }

}
