/*
 * Gson-mapped message under command TOOLTIP_DOT with a count, content, an avatar, a nickname and a
 * position string.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ToolTipsMsg extends BaseCustomMsg {

    /**
     * Stays 0 when number is absent from the JSON.
     */
    @SerializedName("number")
    public int number;

    @SerializedName("content")
    public String content;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("position")
    public String position;//TooltipType

    public ToolTipsMsg() {
        super("TOOLTIP_DOT");
    }

    /**
     * Known position values; because position is a plain String, other values still deserialize
     * without error.
     */
    public interface TooltipType{
        //有新评论
        String BLOG_COMMENT_TYPE = "blog_comment";
        //新的博客
        String NEW_BLOGS_TYPE = "new_blogs";

    }
}
