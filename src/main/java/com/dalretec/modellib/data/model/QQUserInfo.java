/*
 * Account profile decoded from JSON, with a status code and message, openid and unionid, location,
 * gender, nickname, picture URLs and vip values; it can be passed wherever a TPUserInfo is
 * expected.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QQUserInfo implements TPUserInfo {
    /**
     * is_lost and ret are the only numeric fields; all the others stay strings, including level
     * and the vip flags.
     */
    @SerializedName("is_lost")
    public int isLost;
    @SerializedName("ret")
    public int ret;
    @SerializedName("msg")
    public String msg;
    @SerializedName("yellow_vip_level")
    public String yellowVipLevel;
    @SerializedName("city")
    public String city;
    @SerializedName("unionid")
    public String unionid;
    @SerializedName("openid")
    public String openid;
    @SerializedName("province")
    public String province;
    @SerializedName("level")
    public String level;
    @SerializedName("is_yellow_year_vip")
    public String isYellowYearVip;
    @SerializedName("gender")
    public String gender;
    /**
     * Each picture key maps to a camel-case field.
     */
    @SerializedName("figureurl_1")
    public String figureurl1;
    @SerializedName("figureurl_2")
    public String figureurl2;
    @SerializedName("figureurl_qq_1")
    public String figureurlQq1;
    @SerializedName("figureurl_qq_2")
    public String figureurlQq2;
    @SerializedName("is_yellow_vip")
    public String isYellowVip;
    @SerializedName("figureurl")
    public String figureurl;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("vip")
    public String vip;
}
