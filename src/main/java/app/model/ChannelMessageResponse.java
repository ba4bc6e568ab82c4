/*
 * Gson target for a channel message reply: a result code, content text, a channel id from the key
 * channelid, and a button description.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class ChannelMessageResponse {

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("code")
    public int code;

    @SerializedName("content")
    public String content;

    @SerializedName("channelid")
    public String channelId;
}
