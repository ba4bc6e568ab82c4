/*
 * Gson-mapped chatroom text under command livetext, carrying the text, receiver and sender ids and
 * the sender's info read from from_userinfo.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

/**
 * 聊天室文字消息
 */
public class LiveTextMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    @SerializedName("to")
    public String to;

    @SerializedName("from")
    public String from;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;

    public LiveTextMsg() {
        super("livetext");
    }



}
