/*
 * Message under command room_admin_out that carries a room id and text; it extends CustomCmdMsg
 * rather than BaseCustomMsg.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class TeamKickOutMsg extends CustomCmdMsg{

    @SerializedName("msgroomid")
    public String msgroomid;

    @SerializedName("msg")
    public String msg;

    public TeamKickOutMsg() {
        super("room_admin_out");
    }
}
