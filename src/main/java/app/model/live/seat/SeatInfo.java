/*
 * Gson model of one seat in a live room, read by SeatUser.ofSeat and buildSeatList. It holds the
 * seat position, occupant ids, a LiveUserInfo, and video, audio and mute flags.
 */
package app.model.live.seat;

import com.google.gson.annotations.SerializedName;

import app.model.live.LiveUserInfo;

public class SeatInfo {
    @SerializedName("location")
    public int location;
    @SerializedName("ban_speak")
    public int banSpeak;
    @SerializedName("userid")
    public String userId;
    /**
     * buildSeatList treats a seat as empty and skips it when uid is 0 or userId is empty.
     */
    @SerializedName("uid")
    public int uid;
    @SerializedName("voice_id")
    public String voiceId;
    @SerializedName("userinfo")
    public LiveUserInfo userInfo;

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("live_type")
    public String liveType;
    @SerializedName("isvideo")
    public int isVideo;
    @SerializedName("isaudio")
    public int isAudio;
    @SerializedName("videoMuted")
    public boolean videoMuted;
    @SerializedName("dicePoint")
    public int dicePoint;
}
