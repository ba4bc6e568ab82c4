/*
 * Gson holder for a list reply: one UserBrief2 under "userinfo" plus a list of them under "list".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse {
    @SerializedName("userinfo")
    public UserBrief2 userInfo;
    @SerializedName("list")
    public List<UserBrief2> list;
}
