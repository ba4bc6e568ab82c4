package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom IM message of the app: a command string and the fields of that command.
 * On the wire (what CustomMsgParser reads back) a message is {"info":{"cmd":..., fields...}};
 * a message whose own body sits in an "info" object (gift, chatroom_top) is sent as it is,
 * with the command inside that "info" object.
 */
public class BaseCustomMsg implements MsgAttachment {

    protected static final Gson GSON = new Gson();

    @SerializedName("cmd")
    public String cmd;

    public BaseCustomMsg(String cmd) {
        this.cmd = cmd;
    }

    @Override
    public String toJson(boolean send) {
        JsonObject body = GSON.toJsonTree(this).getAsJsonObject();
        JsonElement info = body.get("info");
        if (info != null && info.isJsonObject()) {
            if (!info.getAsJsonObject().has("cmd") && cmd != null) {
                info.getAsJsonObject().addProperty("cmd", cmd);
            }
            return body.toString();
        }
        JsonObject root = new JsonObject();
        root.add("info", body);
        return root.toString();
    }
}
