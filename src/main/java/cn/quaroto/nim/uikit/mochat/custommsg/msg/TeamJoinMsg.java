/*
 * Gson-mapped message under command CHATROOM_JOIN that pairs a UserExtension from userinfo with a
 * text message.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import app.live.model.UserExtension;

public class TeamJoinMsg extends BaseCustomMsg {


    @SerializedName("userinfo")
    public UserExtension userinfo;

    @SerializedName("msg")
    public String msg;

    public TeamJoinMsg() {
        super("CHATROOM_JOIN");
    }

}
