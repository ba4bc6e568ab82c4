/*
 * Gson-mapped message under command UPDATE_SESSION_DATA with a targetUsers list, which is null
 * when the key is absent.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateSessionDataMsg extends BaseCustomMsg{


    @SerializedName("targetUsers")
    public List<String> targetUsers;

    public UpdateSessionDataMsg() {
        super("UPDATE_SESSION_DATA");
    }

}
