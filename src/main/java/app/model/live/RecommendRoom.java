/*
 * Gson model of a recommended live room, as listed in UserDetailResponse.Detail. It holds the
 * owner's profile fields and the room's ids, play address, cover, category, status and viewer
 * count, all as Strings.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;

public class RecommendRoom {
    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("gender")
    public String gender;
    @SerializedName("age")
    public String age;

    @SerializedName("roomid")
    public String roomId;

    /**
     * Uses the same upper-case "ID" key as LiveRoomInfo.liveId.
     */
    @SerializedName("ID")
    public String liveId;

    @SerializedName("playaddr")
    public String playAddress;
    @SerializedName("cover")
    public String cover;

    @SerializedName("live_category")
    public String liveCategory;
    @SerializedName("status")
    public String status;

    @SerializedName("usernum")
    public String userNum;
}
