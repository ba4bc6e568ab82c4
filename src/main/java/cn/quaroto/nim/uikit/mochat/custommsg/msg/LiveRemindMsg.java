/*
 * Gson-mapped tip under command REMIND_MSG, with a list of icon strings, tip text and a receiver
 * id.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 提示文字消息
 */
public class LiveRemindMsg extends BaseCustomMsg {

    @SerializedName("icons")
    public List<String> icons;

    @SerializedName("tipMsg")
    public String tipMsg;

    @SerializedName("to")
    public String to;

    public LiveRemindMsg() {
        super("REMIND_MSG");
    }
}
