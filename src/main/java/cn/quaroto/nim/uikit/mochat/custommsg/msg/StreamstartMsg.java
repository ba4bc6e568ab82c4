/*
 * Gson-mapped stream-start message under command streamstart, with a channel id, caller and called
 * user ids and a stream type.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class StreamstartMsg extends BaseCustomMsg {
    @SerializedName("channelid")
    public String channelid;

    @SerializedName("caller_userid")
    public String caller_userid;

    @SerializedName("called_userid")
    public String called_userid;

    @SerializedName("streamtype")
    public String streamtype;

    public StreamstartMsg() {
        super("streamstart");
    }

    /**
     * Values to compare streamtype against; the field is a plain String, so Gson also accepts
     * values other than VIDEO and AUDIO.
     */
    public interface StreamType {
        // 视频模式
        String VIDEO_TYPE = "VIDEO";
        // 语音模式
        String AUDIO_TYPE = "AUDIO";
    }
}
