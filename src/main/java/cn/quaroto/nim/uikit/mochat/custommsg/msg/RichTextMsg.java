/*
 * Gson-mapped rich text under command RICH_TEXT, combining a sender UserExtension from userinfo
 * with text, an href and an image string.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import app.live.model.UserExtension;

public class RichTextMsg extends BaseCustomMsg {


    @SerializedName("userinfo")
    public UserExtension userinfo;

    @SerializedName("msg")
    public String msg;

    @SerializedName("href")
    public String href;

    @SerializedName("image")
    public String image;

    public RichTextMsg() {
        super("RICH_TEXT");
    }

}
