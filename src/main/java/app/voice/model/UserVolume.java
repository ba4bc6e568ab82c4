/*
 * Gson model that pairs a user id with an integer volume value.
 */
package app.voice.model;

import com.google.gson.annotations.SerializedName;

public class UserVolume {
    @SerializedName("uid")
    public String userId;
    @SerializedName("volume")
    public int volume;
}
