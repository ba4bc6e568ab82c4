package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * The app-store review reward state of the user.
 */
public class CollectMsg extends BaseCustomMsg {

    @SerializedName("is_app_save")
    public String is_app_save;

    public CollectMsg() {
        super("pay_store");
    }
}
