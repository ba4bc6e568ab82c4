/*
 * Gson-mapped notice under command live_notice, holding a color, a message and an href, all read
 * as plain strings.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveNoticeMsg extends BaseCustomMsg {

    @SerializedName("color")
    public String color;

    @SerializedName("msg")
    public String msg;

    @SerializedName("href")
    public String href;

    public LiveNoticeMsg() {
        super("live_notice");
    }



}
