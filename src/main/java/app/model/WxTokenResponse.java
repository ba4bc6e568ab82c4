/*
 * Token reply with access and refresh tokens, expires_in, openid, unionid and scope, plus errcode
 * and errmsg.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class WxTokenResponse {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    /**
     * Gson keeps this initialiser when errcode is absent, so a reply without that key reads as 0.
     */
    @SerializedName("errcode")
    public int errCode = 0;

    @SerializedName("expires_in")
    public int expiresIn;

    @SerializedName("openid")
    public String openId;

    @SerializedName("unionid")
    public String unionId;

    @SerializedName("scope")
    public String scope;

    @SerializedName("errmsg")
    public String errMsg;
}
