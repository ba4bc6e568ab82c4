package app.model;

import com.google.gson.annotations.SerializedName;

/** One user of the fans list (POST /nearby/funs.php). */
public class UserSummary {

    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;
}
