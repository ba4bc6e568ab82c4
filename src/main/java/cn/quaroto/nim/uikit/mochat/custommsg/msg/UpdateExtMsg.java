/*
 * Gson-mapped update under command UPDATE_EX, with a target, a user id, and top and
 * delete_disabled integers that stay 0 when absent.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class UpdateExtMsg extends BaseCustomMsg{
    @SerializedName("top")
    public int top;

    @SerializedName("target")
    public String target;

    @SerializedName("userid")
    public String userid;

    @SerializedName("delete_disabled")
    public int delete_disabled;

    public UpdateExtMsg() {
        super("UPDATE_EX");
    }
}
