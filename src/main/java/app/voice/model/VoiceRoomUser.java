/*
 * Gson model for one user in a voice room, with seat location, channel, volume and profile. Its
 * equals compares only userId, status and the profile avatar.
 */
package app.voice.model;

import com.google.gson.annotations.SerializedName;

//房间内用户信息
public class VoiceRoomUser {
    @SerializedName("status")
    public int status = 0;

    @SerializedName("userinfo")
    public UserProfile userInfo;

    @SerializedName("userid")
    public String userId;

    @SerializedName("voice_id")
    public String voiceId;

    @SerializedName("location")
    public int location;
    //语音id
    @SerializedName("channelid")
    public String channelId;
    @SerializedName("live_userid")
    public String liveUserId;
    @SerializedName("speakVolume")
    public int speakVolume;

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof VoiceRoomUser)) {
            return false;
        }
        VoiceRoomUser other = (VoiceRoomUser) obj;
        // userId is compared only when this object's userId is non-null. If it is null, any other
        // userId passes this check.
        if ((userId != null && !userId.equals(other.userId)) || other.status != status) {
            return false;
        }

        if (other.userInfo == null && userInfo == null) {
            return true;
        }
        if (other.userInfo == null || userInfo == null) {
            return false;
        }
        // Example: if the other avatar is "a" and this one is null, the result is true. With the
        // two swapped it is false.
        if (other.userInfo.avatar != null && other.userInfo.avatar.equals(userInfo.avatar)) {
            return true;
        }

        if (userInfo.avatar == null) {
            return true;
        }

        return false;
    }
}
