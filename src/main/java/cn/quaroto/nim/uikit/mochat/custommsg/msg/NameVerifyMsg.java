/*
 * Gson-mapped message under command nickname_verify that carries one pass_nickname string.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class NameVerifyMsg extends BaseCustomMsg {

    public NameVerifyMsg(){
        super("nickname_verify");
    }

    @SerializedName("pass_nickname")
    public String pass_nickname;
}
