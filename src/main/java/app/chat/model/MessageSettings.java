/*
 * Gson model that reads the chat_top and chat_screen settings as strings.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

/**
 * 消息设置
 */
public class MessageSettings {
    @SerializedName("chat_top")
    public String chatTop;
    @SerializedName("chat_screen")
    public String chatScreen;
}
