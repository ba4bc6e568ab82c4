/*
 * Holds a list of NoticeMessage items and the send_message strings from one response.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageListResponse {

    @SerializedName("list")
    public List<NoticeMessage> list;

    @SerializedName("send_message")
    public List<String> sendMessage;
}
