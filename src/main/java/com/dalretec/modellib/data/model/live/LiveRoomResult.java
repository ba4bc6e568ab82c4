/*
 * Models the room-entry response: Gson reads the JSON data object into LiveRoomInfo, which carries
 * profile fields, chat and stream addresses, a role code, follow state, red-packet hints and
 * nested lists for seats, rankings and packets. toCommonInfo then copies the subset that
 * LiveCommonInfo shares with the start-live response, so one type can hold room details from
 * either source. Fields missing from the JSON keep Java defaults: null for objects and lists, 0
 * for ints.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserUpdateResp;

import app.model.live.LiveUserState;
import app.model.live.RankingUser;
import app.model.live.seat.SeatInfo;
import app.voice.model.VoiceRoomUser;

import java.io.Serializable;
import java.util.List;

public class LiveRoomResult implements Serializable {

    @SerializedName("data")
    public LiveRoomInfo roomInfo;

    public static class LiveRoomInfo implements Serializable {
        /**
         *  头像
         */
        @SerializedName("avatar")
        public String avatar;
        /**
         *  昵称
         */
        @SerializedName("nickname")
        public String nickname;

        /**
         * userid and username come from separate keys, and toCommonInfo copies both.
         */
        @SerializedName("userid")
        public String userid;

        @SerializedName("username")
        public String username;
        /**
         *  是否已关注（ 0未关注  1已关注  ）
         */
        @SerializedName("isfollow")
        public int isfollow;
        /**
         *  pk 的id（ 观众端 进入直播间 返回该字段）
         */
        @SerializedName("ID")
        public String ID;
        /**
         *  聊天组（ 聊天组id ）
         */
        @SerializedName("msgroomid")
        public String msgroomid;
        /**
         *  聊天组名字
         */
        @SerializedName("msgroomname")
        public String msgRoomName;
        /**
         *  退播  退播
         */
        @SerializedName("status")
        public String status;
        /**
         *  观众数人数
         */
        @SerializedName("usernum")
        public String usernum;
        /**
         *  推流地址
         */
        @SerializedName("pushurl")
        public String pushurl;
        /**
         *  播放地址
         */
        @SerializedName("playurl")
        public String playurl;
        /**
         *  直播间ID（ 房屋id，加入聊天室，关播，发言，切换直播间 该字段 必传）
         */
        @SerializedName("roomid")
        public String roomid;
        /**
         *  状态， 1 禁言  2房管  3 黑名单  4场控
         */
        @SerializedName("role")
        public int role;
        /**
         * 房间公告
         */
        @SerializedName("notice")
        public String notice;
        /**
         * 展示层数
         */
        @SerializedName("charm")
        public String charm;
        /**
         * 红包金币输入框暗文提示语
         */
        @SerializedName("redpack_goldnum_placeholder")
        public String redpack_goldnum_placeholder;
        /**
         * 红包个数输入框暗文提示语
         */
        @SerializedName("redpack_num_placeholder")
        public String redpack_num_placeholder;
        /**
         * 红包备注输入框暗文提示语
         */
        @SerializedName("redpack_remark_placeholder")
        public String redpack_remark_placeholder;

        /**
         * 小编推荐数组
         */
        @SerializedName("list")
        public List<RankingUser> list;

        /**
         * 星光值 星光等级
         */
        @SerializedName("xingguang")
        public AnchorInfo xingguang;

        /**
         * 查看星光等级是否有在线挂
         */
        @SerializedName("activity")
        public LiveAdInfo activity;

        /**
         *  可领新人红包的正整数（无默认为1） 该字段 可为空
         */
        @SerializedName("ispackets")
        public int ispackets;

        /**
         * up_audio and up_video are read as ints and kept as sent; an absent key leaves 0.
         */
        @SerializedName("up_audio")
        public int up_audio;

        @SerializedName("up_video")
        public int up_video;
        /**
         * 直播间分享的分享组件
         */
        @SerializedName("share")
        public LiveShareInfo share;

        /**
         * shake is an int read straight from JSON; nothing in this class interprets it.
         */
        @SerializedName("shake")
        public int shake;

        /**
         * Each element is parsed with UserUpdateResp.Redpacket's own mapping; an absent key leaves
         * the list null rather than empty, so readers must check for null before iterating.
         */
        @SerializedName("packets")
        public List<UserUpdateResp.Redpacket> packets;
        /**
         * 语音房固定房间id
         */
        @SerializedName("voice_id")
        public String voice_id;

        /**
         * 语音房麦位数组
         */
        @SerializedName("fixed_location")
        public List<VoiceRoomUser> fixed_location;

        /**
         * 直播间是否连线中（0-未连线 1-连线）
         */
        @SerializedName("live_connection")
        public int liveConnection;
        /**
         * 视频连线麦位数组
         */
        @SerializedName("host_location")
        public List<SeatInfo> videoSeats;
        /**
         * 用户等级
         */
        @SerializedName("vip_seats")
        public List<LiveUserState> vipSeats;
        /**
         * 秀场封面
         */
        @SerializedName("pic")
        public String pic;

        /**
         * live_category stays a raw string and is not mapped to any enum here.
         */
        @SerializedName("live_category")
        public String live_category;
        /**
         * icons 当前支持
         * 1、MALE FEMALE 性别
         * 2、VIP3 VIP 等级
         * 3、DEFAULT_ROOM 默认房间
         * 4、LUCK_ROOM 幸运房间
         * 5、RED_HOT 火热
         * 6、GOOD_DOUBLE 音视频齐开
         * 7、GOOD_AUDIO 只开音频
         * 8、GOOD_VIDEO 只开视频
         */
        @SerializedName("icons")
        public List<String> iconsKey;
    }


    /**
     * Returns null for a null room; otherwise returns a new LiveCommonInfo with 14 fields copied
     * by reference. channelId and role are not set, so they stay null and 0 even though
     * LiveRoomInfo has its own role, and the lists, share, activity, xingguang and status are
     * dropped.
     */
    public static LiveCommonInfo toCommonInfo(LiveRoomInfo roomInfo) {
        // Stays null when roomInfo is null, so callers get null back and must check before use.
        LiveCommonInfo liveCommonInfo = null;
        if (roomInfo != null) {
            liveCommonInfo = new LiveCommonInfo();
            liveCommonInfo.avatar = roomInfo.avatar;
            liveCommonInfo.nickname = roomInfo.nickname;
            liveCommonInfo.userid = roomInfo.userid;
            liveCommonInfo.username = roomInfo.username;
            liveCommonInfo.isfollow = roomInfo.isfollow;
            liveCommonInfo.ID = roomInfo.ID;
            // Field names differ in case between the two types (msgroomid to msgroomId, roomid to
            // roomId), while the JSON keys are the same.
            liveCommonInfo.msgroomId = roomInfo.msgroomid;
            liveCommonInfo.roomId = roomInfo.roomid;
            liveCommonInfo.notice = roomInfo.notice;
            liveCommonInfo.redpack_goldnum_placeholder = roomInfo.redpack_goldnum_placeholder;
            liveCommonInfo.redpack_num_placeholder = roomInfo.redpack_num_placeholder;
            liveCommonInfo.redpack_remark_placeholder = roomInfo.redpack_remark_placeholder;
            // playurl and pushurl are copied as given, with no check that either is non-empty.
            liveCommonInfo.playurl = roomInfo.playurl;
            liveCommonInfo.pushurl = roomInfo.pushurl;
        }
        return liveCommonInfo;
    }
}
