/*
 * Gson model of one user's state in a live room. It holds ban and state flags as ints, a voice
 * seat id, an anchor flag, a numeric uid and a profile.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveUserState {
    @SerializedName("ban_speak")
    public int banSpeak;
    @SerializedName("profile")
    public LiveUserInfo profile;
    @SerializedName("state")
    public int state;
    @SerializedName("voice_id")
    public String voiceId;
    @SerializedName("isAnchor")
    public boolean isAnchor;
    @SerializedName("uid")
    public int uid;
}
