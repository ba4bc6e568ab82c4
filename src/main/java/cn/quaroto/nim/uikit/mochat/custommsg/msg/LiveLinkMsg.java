/*
 * Gson-mapped stream-link payload that defaults to command Living_PushVideo and holds a link type,
 * a position, sender and receiver ids and sender info.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveLinkMsg extends BaseCustomMsg {

    @SerializedName("linkType")
    public String linkType;

    @SerializedName("position")
    public int position;

    @SerializedName("to")
    public String to;

    @SerializedName("from")
    public String from;

    @SerializedName("from_userinfo")
    public MsgUserInfo from_userinfo;

    public LiveLinkMsg() {
        super("Living_PushVideo");
    }

    /**
     * Passes cmd straight to BaseCustomMsg, so new LiveLinkMsg("X") has the same link fields under
     * command X instead of Living_PushVideo.
     */
    public LiveLinkMsg(String cmd) {
        super(cmd);
    }

}
