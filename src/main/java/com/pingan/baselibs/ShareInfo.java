package com.pingan.baselibs;

/**
 * What is shared to another app: type 0 an image (imgUrl a local file), 2 a link (title, content, targetUrl,
 * imgUrl its thumbnail); shareType the channel's scene.
 */
public class ShareInfo {
    public int type;
    public String title;
    public String content;
    public String targetUrl;
    public String imgUrl;
    public int shareType;
}
