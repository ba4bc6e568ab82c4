/*
 * Gson-mapped message under command signtext_verify that carries one pass_signtext string.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SignVerifyMsg extends BaseCustomMsg {
    public SignVerifyMsg() {
        super("signtext_verify");
    }

    @SerializedName("pass_signtext")
    public String pass_signtext;
}
