/*
 * Gson model of one voice seat in a room, listed by VoiceSeatListResponse and
 * VoiceSeatListWrapper. It holds the seat id, a connection flag, the occupant's profile and two
 * LevelBadge values.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.AnchorInfo;

import app.model.Photo;

import java.util.List;

public class VoiceSeat {
    //位置id
    @SerializedName("voice_id")
    public String voiceId;

    //是否连接
    @SerializedName("isconnection")
    public int connected;

    //用户id
    @SerializedName("userid")
    public String userId;

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gender")
    public int gender;

    //年龄
    @SerializedName("age")
    public String age;

    @SerializedName("xingguang")
    public AnchorInfo anchorInfo;

    //贡献金币值
    @SerializedName("giftgold")
    public String giftGold;

    @SerializedName("tags")
    public List<Photo> tags;
    /**
     * The "tuhao" key fills the wealth badge, and "charm" fills a second badge of the same type.
     */
    @SerializedName("tuhao")
    public LevelBadge wealth;
    @SerializedName("charm")
    public LevelBadge charm;
}
