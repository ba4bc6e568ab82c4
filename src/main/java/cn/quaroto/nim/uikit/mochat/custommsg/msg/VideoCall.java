/*
 * Message under command random_videocall that wraps a VideoUserInfo read from userinfo.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class VideoCall extends BaseCustomMsg {

    public VideoCall() {
        super("random_videocall");
    }

    @SerializedName("userinfo")
    public VideoUserInfo userinfo;
}
