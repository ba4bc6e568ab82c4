/*
 * Carries a user profile plus errcode and errmsg values, all filled by Gson from the JSON keys
 * named in @SerializedName, and implements TPUserInfo.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WXUserInfo implements TPUserInfo {

    @SerializedName("city")
    public String city;
    @SerializedName("country")
    public String country;
    @SerializedName("headimgurl")
    public String headimgurl;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("openid")
    public String openid;
    @SerializedName("province")
    public String province;
    @SerializedName("sex")
    public int sex;
    @SerializedName("unionid")
    public String unionid;
    @SerializedName("privilege")
    public List<String> privilege;

    /**
     * The initializer keeps errcode at 0 when the JSON has no errcode key, because Gson builds the
     * object through the default constructor before it sets fields.
     */
    @SerializedName("errcode")
    public int errcode = 0;
    @SerializedName("errmsg")
    public String errmsg;


}
