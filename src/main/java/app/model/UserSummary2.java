/*
 * Plain Gson holder for a user summary row, not stored in Realm. Unlike UserBrief2, userid and
 * gender are ints here while age is a String. isfollowed is an int, and dateline, distance and
 * lastlogin are kept as text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserSummary2 {
    @SerializedName("userid")
    public int userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public String age;

    @SerializedName("signtext")
    public String signText;

    @SerializedName("goldcoin")
    public String goldCoin;

    @SerializedName("isfollowed")
    public int isFollowed;

    @SerializedName("dateline")
    public String dateline;

    @SerializedName("distance")
    public String distance;

    @SerializedName("lastlogin")
    public String lastLogin;


}
