/*
 * Plain Gson model for one drift bottle entry, holding the sender's profile, a description, a
 * sound reference and pictures. Apart from gender, which is an int, every field is read as a
 * String, including age, soundtime and is_send_drift.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

/* <p>DriftBottle info model class </p>
 */
public class DriftBottleInfo {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("gender")
    public int gender;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("age")
    public String age;
    @SerializedName("description")
    public String description;
    @SerializedName("status")
    public String status;
    @SerializedName("id")
    public String bottleId;
    @SerializedName("sound")
    public String sound;
    @SerializedName("soundtime")
    public String soundTime;

    @SerializedName("userid")
    public String userId;
    @SerializedName("is_send_drift")
    public String isSendDrift;
    @SerializedName("pictures")
    public String pictures;

}
