/*
 * Holds the share card for a live room: image URL, title, body and link, each a string from its
 * key and null when absent.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 直播间分享的组件
 */
public class LiveShareInfo implements Serializable {
    /**
     * imgurl : 图片地址
     * title : 分享组件标题
     * body : 分享组件内容
     * url : "分享组件链接"
     */
    @SerializedName("imgurl")
    public String imgurl;
    @SerializedName("title")
    public String title;
    @SerializedName("body")
    public String body;
    @SerializedName("url")
    public String url;

}
