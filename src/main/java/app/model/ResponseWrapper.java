/*
 * Code and info envelope whose data object holds only the send_message string list, which Gson
 * reads into the nested MessageData.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseWrapper {

    @SerializedName("info")
    public String info;

    @SerializedName("code")
    public int code;

    @SerializedName("data")
    public MessageData data;

    public static class MessageData {

        @SerializedName("send_message")
        public List<String> sendMessage;
    }
}
