/*
 * Plain Gson holder for a short user record in list replies, not stored in Realm. Every field is a
 * String, gender included, except isOptimal, which is an int. UserListResponse uses this type both
 * for its single userinfo entry and for each list entry.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserBrief2 {
    @SerializedName("userid")
    public String userId;
    @SerializedName("pactext")
    public String pacText;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("description")
    public String description;
    @SerializedName("gender")
    public String gender;
    @SerializedName("updatetime")
    public String updateTime;
    @SerializedName("remark")
    public String remark;
    @SerializedName("goldnum")
    public String goldNum;
    @SerializedName("isoptimal")
    public int isOptimal;

}
