/*
 * Gson envelope whose "data" object parses into the nested UserProfile. It holds name, avatar,
 * gender, age, address, a follow flag, viewer count, VIP level, points, duration, tag photos and
 * share info.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.LiveShareInfo;

import app.model.Photo;

import java.util.List;

public class UserProfileResponse {

    @SerializedName("data")
    public UserProfile data;

    public static class UserProfile {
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
        @SerializedName("isfollow")
        public int following;
        @SerializedName("usernum")
        public String userNum;
        @SerializedName("viplevel")
        public String vipLevel;
        /**
         * Read as a float here, while UserDetailResponse reads the same "xingguang" key as an
         * AnchorInfo object. Gson fails if this key holds a JSON object.
         */
        @SerializedName("xingguang")
        public float starLight;
        @SerializedName("jifen")
        public String points;
        /**
         * Kept as the raw String from "timelong", with no parsing into a number.
         */
        @SerializedName("timelong")
        public String timeLong;
        @SerializedName("tags")
        public List<Photo> tags;
        @SerializedName("share")
        public LiveShareInfo share;
    }
}
