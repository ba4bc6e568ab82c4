/*
 * Gson model for a room user's public profile, with age and gender read as strings.
 */
package app.voice.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("age")
    public String age;

    @SerializedName("gender")
    public String gender;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;
}
