/*
 * Gson-mapped warning under command LIVE_WARNING, with text, a text color, a background color and
 * an opacity.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveWarnMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    @SerializedName("color")
    public String color;

    @SerializedName("bgcolor")
    public String bgcolor;

    /**
     * Stays 0 when opacity is absent from the JSON.
     */
    @SerializedName("opacity")
    public float opacity;

    public LiveWarnMsg() {
        super("LIVE_WARNING");
    }
}
