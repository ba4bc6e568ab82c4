/*
 * Gson-mapped message under command MSGROOMNAME, carrying a single msgroomname string read into
 * msgRoomName.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class RoomChangeMsg extends BaseCustomMsg {

    @SerializedName("msgroomname")
    public String msgRoomName;

    public RoomChangeMsg() {
        super("MSGROOMNAME");
    }
}
