/*
 * JSON response bundling the fee rate and its text, tips and review tags, limits, gold, guardian
 * data, a nested product, and a list of top gifts as Gift objects.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class JoinInfo implements Serializable {

    @SerializedName("fee_rate")
    public int  feeRate;
    @SerializedName("fee_rate_text")
    public String  fee_rate_text;
    @SerializedName("tips")
    public List<String> tips;
    @SerializedName("review_tags")
    public List<String> review_tags;
    @SerializedName("jifen")
    public String jifen;
    /**
     * A string, like jifen and gold, so callers that need a number must parse it.
     */
    @SerializedName("text_max_length")
    public String textMaxLength;

    @SerializedName("gold")
    public String gold;
    @SerializedName("avatar_video")
    public String avatar_video;
    @SerializedName("guardian")
    public Guardian guardian;

    /**
     * Inside JoinInfo the name Product means the nested class below, not the Realm Product type in
     * this package.
     */
    @SerializedName("product")
    public Product product;
    @SerializedName("topgifts")
    public List<Gift> topgifts;

    /**
     * Plain Serializable holder with no Realm support; it lacks the top-level Product's cou_id,
     * target, usable and one fields.
     */
    public static class Product implements Serializable {
        @SerializedName("title_color")
        public String titleColor;
        @SerializedName("icon")
        public String icon;
        @SerializedName("id")
        public String id;
        @SerializedName("currency")
        public String currency;
        @SerializedName("pay_modes")
        public String payModes;
        @SerializedName("price")
        public String price;
        @SerializedName("description")
        public String description;
        @SerializedName("subtitle_color")
        public String subtitleColor;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("title")
        public String title;
        @SerializedName("appstore_buyid")
        public String appstoreBuyid;
        @SerializedName("price_text")
        public String priceText;
    }

}
