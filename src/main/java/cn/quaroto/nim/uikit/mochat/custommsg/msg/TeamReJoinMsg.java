/*
 * Passes command room_abnormal_out to CustomCmdMsg and carries only the room id msgroomid.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class TeamReJoinMsg extends CustomCmdMsg{

    @SerializedName("msgroomid")
    public String msgroomid;

    public TeamReJoinMsg() {
        super("room_abnormal_out");
    }
}
