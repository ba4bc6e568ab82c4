/*
 * Gson model of a minimal user with just an id and an avatar, used by LiveRoomInfo.conList.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;

public class UserBrief {
    @SerializedName("userid")
    public String userId;
    @SerializedName("avatar")
    public String avatar;
}
