/*
 * Plain Gson model for a user's id, avatar, nickname and video rate text, marked Serializable so
 * it works with Java serialization.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoUserInfo implements Serializable {
    @SerializedName("userid")
    public String userid;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("video_rate_text")
    public String video_rate_text;
}
