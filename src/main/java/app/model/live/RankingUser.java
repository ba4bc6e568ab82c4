/*
 * Gson model of one ranking entry. It holds the user's id, nickname, avatar and role name, plus an
 * AnchorInfo under "xingguang" and a Photo under "ranking_day".
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.AnchorInfo;

import app.model.Photo;

public class RankingUser {

    @SerializedName("userid")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    //主播星光等级
    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;

    //日排行
    @SerializedName("ranking_day")
    public Photo dayRanking;

    @SerializedName("rolename")
    public String roleName;
}
