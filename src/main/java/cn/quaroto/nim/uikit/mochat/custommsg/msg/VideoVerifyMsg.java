/*
 * Gson-mapped message under command video_verify that carries one integer status, 0 when absent.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class VideoVerifyMsg extends BaseCustomMsg {

    @SerializedName("status")
    public int status;

    public VideoVerifyMsg() {
        super("video_verify");
    }

}
