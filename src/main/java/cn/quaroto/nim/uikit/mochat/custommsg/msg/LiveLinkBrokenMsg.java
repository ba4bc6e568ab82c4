/*
 * Gson-mapped payload under command AUTO_SHUTDOWN, with a channel id, an integer code, display
 * content and button info.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * 主播断网后，连麦主播的直播结束通知
 */
public class LiveLinkBrokenMsg extends BaseCustomMsg {

    @SerializedName("channelid")
    public String channelid;

    /**
     * Read as an int, whereas LiveKickOutMsg reads its code key as a string, so a non-numeric
     * value here makes Gson's parse fail.
     */
    @SerializedName("code")
    public int code;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;//显示按钮信息

    public LiveLinkBrokenMsg() {
        super("AUTO_SHUTDOWN");
    }
}
