/*
 * Gson model of one comment on a blog post. It holds the commenter's id, nickname, avatar and
 * icon, plus the text, time, blog id and optional pictures or video.
 */
package app.model.dynamic;

import com.google.gson.annotations.SerializedName;

import app.model.Photo;

import java.util.List;

public class DynamicComment {
    @SerializedName("icon")
    public Photo icon;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("userid")
    public String userId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("time")
    public String time;
    @SerializedName("msg")
    public String message;

    /**
     * Stays null when the JSON omits the field.
     */
    @SerializedName("picturelist")
    public List<String> pictureList;

    @SerializedName("video_url")
    public String videoUrl;

    @SerializedName("blogid")
    public String blogId;
}
