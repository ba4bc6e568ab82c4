/*
 * Gson-mapped tip under command TIPS_TEXT with text, a nested icon that is null when absent, and a
 * pick_up string.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 提示信息
 */
public class TipsTextMsg extends BaseCustomMsg {

    public TipsTextMsg() {
        super("TIPS_TEXT");
    }

    @SerializedName("msg")
    public String msg;

    @SerializedName("icon")
    public IconInfo icon;

    @SerializedName("pick_up")
    public String pick_up;

    /**
     * Maps the short keys w, h and url; width and height are kept as strings, not numbers.
     */
    public static class IconInfo {
        @SerializedName("w")
        public String iconWidth;
        @SerializedName("h")
        public String iconHeight;
        @SerializedName("url")
        public String iconUrl;
    }
}
