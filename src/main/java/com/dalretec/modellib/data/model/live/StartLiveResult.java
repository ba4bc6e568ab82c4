/*
 * Holds the Gson-mapped reply to a start-live request, whose room details sit in the nested
 * StartLiveInfo under the "data" key. StartLiveInfo.toCommonInfo copies those details into a
 * LiveCommonInfo for the rest of the app.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartLiveResult implements Serializable{

    /**
     * Gson leaves this null when the JSON has no "data" key, and toCommonInfo then returns null.
     */
    @SerializedName("data")
    public StartLiveInfo data;

    public static class StartLiveInfo implements Serializable{
        /**
         * 标记ID
         */
        @SerializedName("ID")
        public String ID;
        /**
         * 房间公告
         */
        @SerializedName("notice")
        public String notice;
        /**
         * 聊天组id
         */
        @SerializedName("msgroomid")
        public String msgroomId;
        /**
         * 房间ID
         */
        @SerializedName("roomid")
        public String roomId;
        /**
         * 推流地址
         */
        @SerializedName("pushaddr")
        public String pushaddr;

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
         * Share details are not carried into the LiveCommonInfo built by toCommonInfo.
         */
        @SerializedName("share")
        public LiveShareInfo share;


        /**
         * Returns null for null input; otherwise builds a new LiveCommonInfo and copies each
         * string reference across, so later changes to either object's fields do not affect the
         * other.
         */
        public static LiveCommonInfo toCommonInfo(StartLiveInfo roomInfo) {
            LiveCommonInfo liveCommonInfo = null;
            if (roomInfo != null) {
                liveCommonInfo = new LiveCommonInfo();
                liveCommonInfo.ID = roomInfo.ID;
                liveCommonInfo.msgroomId = roomInfo.msgroomId;
                liveCommonInfo.roomId = roomInfo.roomId;
                liveCommonInfo.notice = roomInfo.notice;
                liveCommonInfo.redpack_goldnum_placeholder = roomInfo.redpack_goldnum_placeholder;
                liveCommonInfo.redpack_num_placeholder = roomInfo.redpack_num_placeholder;
                liveCommonInfo.redpack_remark_placeholder = roomInfo.redpack_remark_placeholder;
                // The push address is stored under a different field name in the copy.
                liveCommonInfo.pushurl = roomInfo.pushaddr;
            }
            return liveCommonInfo;
        }
    }
}
