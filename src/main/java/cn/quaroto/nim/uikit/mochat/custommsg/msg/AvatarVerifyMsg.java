package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * The result of the avatar review (avatar_status "2": refused, refuse_avatar to show instead).
 */
public class AvatarVerifyMsg extends BaseCustomMsg {

    @SerializedName("avatar_status")
    public String avatar_status;

    @SerializedName("refuse_avatar")
    public String refuse_avatar;

    public AvatarVerifyMsg() {
        super("avatar_verify");
    }
}
