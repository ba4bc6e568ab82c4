/*
 * Holds a flattened set of room fields, built by the toCommonInfo methods of LiveRoomResult and
 * StartLiveResult.StartLiveInfo or filled by Gson through the @SerializedName keys.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveCommonInfo implements Serializable {
    // 头像
    @SerializedName("avatar")
    public String avatar;
    //  昵称
    @SerializedName("nickname")
    public String nickname;
    // 用户id
    @SerializedName("userid")
    public String userid;
    // 用户名
    @SerializedName("username")
    public String username;
    // 是否已关注
    @SerializedName("isfollow")
    public int isfollow;
    @SerializedName("ID")
    public String ID;
    // 用户对应的msgroomid
    @SerializedName("msgroomid")
    public String msgroomId;
    /**
     * roomId and msgroomId come from separate keys, and both converters copy each one into its own
     * field.
     */
    @SerializedName("roomid")
    public String roomId;
    // 通知内容
    @SerializedName("notice")
    public String notice;
    // 红包金币输入框暗文提示语
    @SerializedName("redpack_goldnum_placeholder")
    public String redpack_goldnum_placeholder;
    // 红包个数输入框暗文提示语
    @SerializedName("redpack_num_placeholder")
    public String redpack_num_placeholder;
    // 红包备注输入框暗文提示语
    @SerializedName("redpack_remark_placeholder")
    public String redpack_remark_placeholder;

    @SerializedName("playurl")
    public String playurl;
    @SerializedName("pushurl")
    public String pushurl;

    /**
     * Neither toCommonInfo method sets channelId or role, so objects built that way hold null and
     * 0 here until a Gson parse or a later assignment fills them.
     */
    @SerializedName("channelId")
    public String channelId;

    @SerializedName("role")
    public int role;
}
