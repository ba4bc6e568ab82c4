/*
 * Holds two image strings read from the chat_top and chat_screen keys.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ChatBackground {

    @SerializedName("chat_top")
    public String chatTop;

    @SerializedName("chat_screen")
    public String chatScreen;
}
