/*
 * Realm and Gson model pairing a send_msg request object with a content string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;

import io.realm.RealmObject;

public class ChatMessage extends RealmObject {

    @SerializedName("send_msg")
    public ChatRequest_SendMsg sendMsg;

    @SerializedName("content")
    public String content;
}
