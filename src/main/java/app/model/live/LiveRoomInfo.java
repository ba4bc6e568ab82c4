/*
 * Gson model of one live room as listed by LiveRoomListResponse. It holds the room and chat ids,
 * playback URL, cover, the anchor's user fields, a viewer count and a category. Every scalar,
 * counts included, is kept as the String it arrives as.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.AnchorInfo;

import java.util.List;

public class LiveRoomInfo {
    /**
     * Read from the upper-case "ID" key, separate from roomId.
     */
    @SerializedName("ID")
    public String liveId;
    @SerializedName("playurl")
    public String playUrl;
    @SerializedName("roomid")
    public String roomId;
    @SerializedName("cover")
    public String cover;
    @SerializedName("msgroomid")
    public String chatRoomId;
    @SerializedName("roomname")
    public String roomName;
    @SerializedName("username")
    public String userName;
    @SerializedName("nickname")
    public String anchorNickName;
    @SerializedName("userid")
    public String userId;
    @SerializedName("city")
    public String city;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("usernum")
    public String userNum;
    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;
    @SerializedName("pic")
    public String pic;
    @SerializedName("live_category")
    public String liveCategory;
    @SerializedName("target")
    public String target;
    @SerializedName("right_icons")
    public List<String> rightIcons;
    /**
     * Users given only as an id and an avatar.
     */
    @SerializedName("con_list")
    public List<UserBrief> conList;
}
