/*
 * Share settings read from JSON: title, content, target_url and two image strings, plus weixin and
 * qq blocks that hold their app ids.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ShareConfig {

    @SerializedName("weixin")
    public WeixinConfig weixin;

    @SerializedName("img")
    public String img;

    @SerializedName("content")
    public String content;

    @SerializedName("image")
    public String image;

    @SerializedName("qq")
    public QqConfig qq;

    @SerializedName("title")
    public String title;

    @SerializedName("target_url")
    public String targetUrl;

    public static class QqConfig {

        @SerializedName("appid")
        public String appId;
    }

    public static class WeixinConfig {

        @SerializedName("appid")
        public String appId;

        /**
         * Renaming the field does no harm, because Gson matches on the annotation key.
         */
        @SerializedName("secrect")
        public String secret;

        @SerializedName("platform")
        public String platform;
    }
}
