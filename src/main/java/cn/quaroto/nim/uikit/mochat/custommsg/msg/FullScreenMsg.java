package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Opens a full-screen web page on the main screen.
 */
public class FullScreenMsg extends BaseCustomMsg {

    @SerializedName("target")
    public String target;

    public FullScreenMsg() {
        super("FULLSCREEN");
    }
}
