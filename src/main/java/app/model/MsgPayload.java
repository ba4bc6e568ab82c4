/*
 * Message wrapper made of outgoing send_msg info, an IM envelope body and content text, plus a
 * messages key that Gson reads as a ChatBackground.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import app.chat.model.ImMessageEnvelope;

public class MsgPayload {

    @SerializedName("send_msg")
    public SendMsgInfo sendMsg;

    @SerializedName("body")
    public ImMessageEnvelope body;

    @SerializedName("messages")
    public ChatBackground messages;

    @SerializedName("content")
    public String content;
}
