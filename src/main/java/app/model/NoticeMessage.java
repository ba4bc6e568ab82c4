/*
 * Gson model of a notice: the user in userinfo, a target string and an unChecked flag.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class NoticeMessage {
    @SerializedName("userinfo")
    public NoticeUser userInfo;
    @SerializedName("target")
    public String target;
    @SerializedName("unChecked")
    public boolean unchecked;

    /**
     * Avatar, nickname and user id read from the nested userinfo object.
     */
    public static class NoticeUser {

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("userid")
        public String userId;
    }
}
