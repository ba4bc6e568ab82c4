/*
 * Gson envelope whose "data" object parses into the nested Detail. Detail holds profile fields,
 * follow state, VIP level, an AnchorInfo, tag photos, share info and recommended rooms.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveShareInfo;

import app.model.Photo;

import java.util.List;

public class UserDetailResponse {

    @SerializedName("data")
    public Detail data;

    public static class Detail {
        @SerializedName("userid")
        public String userId;
        @SerializedName("username")
        public String userName;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("gender")
        public int gender;
        @SerializedName("age")
        public String age;
        @SerializedName("address")
        public String address;
        /**
         * Kept as the raw int from "isfollow", with no conversion to a boolean.
         */
        @SerializedName("isfollow")
        public int following;
        @SerializedName("viplevel")
        public String vipLevel;
        /**
         * Here "xingguang" is parsed as an AnchorInfo object, while UserProfileResponse reads the
         * same key as a float. The two classes therefore expect different JSON shapes for it.
         */
        @SerializedName("xingguang")
        public AnchorInfo starLight;
        @SerializedName("tags")
        public List<Photo> tags;
        @SerializedName("share")
        public LiveShareInfo share;
        @SerializedName("recommend")
        public List<RecommendRoom> recommend;
    }
}
