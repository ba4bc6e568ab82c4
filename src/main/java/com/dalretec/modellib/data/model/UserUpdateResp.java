/*
 * Describes a response body that Gson fills from JSON: a config object, an optional nested
 * Redpacket and two int flags, each bound to the key in its @SerializedName.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import app.model.AppConfig;

import java.io.Serializable;

public class UserUpdateResp implements Serializable {

    @SerializedName("sysinit")
    public AppConfig sysinit;
    @SerializedName("redpacket")
    public Redpacket redpacket;
    /**
     * Gson leaves setbind and videoVerifyTip at 0 when their keys are missing, so a missing key
     * reads the same as a 0 sent in the JSON.
     */
    @SerializedName("setbind")
    public int setbind;
    @SerializedName("video_verify_tip")
    public int videoVerifyTip;


    public static class Redpacket implements Serializable {

        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("content")
        public String content;
        @SerializedName("description")
        public String description;
        @SerializedName("money")
        public String money;
        @SerializedName("redpacket_id")
        public String redpacketId;
        @SerializedName("button")
        public ButtonInfo button;
    }
}
