/*
 * Gson model of a user inside a live room, used by LiveUserState and SeatInfo. Gender is an int,
 * while the "xingguang_value" figure stays a String.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveUserInfo {
    @SerializedName("userid")
    public String userId;
    @SerializedName("username")
    public String userName;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public int gender;
    @SerializedName("xingguang_value")
    public String starLightValue;
}
