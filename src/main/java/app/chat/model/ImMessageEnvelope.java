/*
 * Gson model that pairs a type string with the ImCommand under info.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

public class ImMessageEnvelope {
    @SerializedName("info")
    public ImCommand info;
    @SerializedName("type")
    public String type;


}
