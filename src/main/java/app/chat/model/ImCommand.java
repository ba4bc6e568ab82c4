/*
 * Gson model for the command inside a message envelope: the cmd name, its ChatMessageData payload,
 * extra text and a message.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

public class ImCommand {
    @SerializedName("cmd")
    public String cmd;
    @SerializedName("datas")
    public ChatMessageData datas;
    @SerializedName("text_ext")
    public String textExt;
    @SerializedName("msg")
    public String msg;
}
