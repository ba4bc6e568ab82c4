/*
 * A Gson model of the JSON extension stored on an IM user. Each @SerializedName maps a JSON key to
 * a field, for example "top" to topRank, which the recent-contacts comparator uses for ranking.
 * Keys absent from the JSON leave their field at 0 or null.
 */
package app.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserExtension {
    @SerializedName("gender")
    public int gender;

    @SerializedName("userid")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("top")
    public int topRank;

    @SerializedName("wealth")
    public String wealth;

    @SerializedName("charm")
    public String charm;

    @SerializedName("vip")
    public String vip;

    @SerializedName("target")
    public String target;

    @SerializedName("delete_disabled")
    public int deleteDisabled;

    @SerializedName("icons")
    public List<String> icons;

    @SerializedName("room_nickname_color")
    public String roomNicknameColor;

    @SerializedName("collude_icon")
    public List<String> colludeIcon;
}
