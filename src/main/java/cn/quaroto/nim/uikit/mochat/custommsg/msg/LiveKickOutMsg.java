/*
 * Gson-mapped kick-out payload under command LIVE_INTERACTIVE, with a channel id, a code read as a
 * string and a message text.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 踢出房间
 */
public class LiveKickOutMsg extends BaseCustomMsg {

    @SerializedName("channelid")
    public String channelid;

    @SerializedName("code")
    public String code;

    @SerializedName("msg")
    public String msg;

    public LiveKickOutMsg() {
        super("LIVE_INTERACTIVE");
    }
}
