/*
 * Gson-mapped message under command chatroom_top that wraps a single ChatBubbleInfo read from the
 * info key.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import app.chat.model.ChatBubbleInfo;

public class MsgPlacement extends BaseCustomMsg {

    @SerializedName("info")
    public ChatBubbleInfo info;

    public MsgPlacement() {
        super("chatroom_top");
    }

}
