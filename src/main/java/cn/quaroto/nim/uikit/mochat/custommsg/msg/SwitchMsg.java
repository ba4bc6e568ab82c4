/*
 * Gson-mapped message under command switch holding two strings read from the JSON keys ca and dm.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SwitchMsg extends BaseCustomMsg {

    public SwitchMsg() {
        super("switch");
    }

    @SerializedName("ca")
    public String ca;

    @SerializedName("dm")
    public String dm;
}
