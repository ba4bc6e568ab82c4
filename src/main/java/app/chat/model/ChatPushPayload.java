/*
 * Top level of a pushed chat message as parsed by Gson. The body field leads through
 * ImMessageEnvelope.info to an ImCommand, alongside text, a sent message and message settings.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

public class ChatPushPayload {
    //消息体
    @SerializedName("body")
    public ImMessageEnvelope body;
    @SerializedName("content")
    public String content;

    @SerializedName("send_msg")
    public SendMsgInfo sendMsg;

    //消息设置
    @SerializedName("messages")
    public MessageSettings messages;
}
