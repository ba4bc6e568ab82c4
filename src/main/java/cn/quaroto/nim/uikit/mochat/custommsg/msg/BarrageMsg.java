package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.JsonObject;

/**
 * A danmu message ("DANMU_GENERAL"): its fields are those of the barrage, next to the cmd.
 */
public class BarrageMsg extends BaseCustomMsg {

    public BarrageModel barrage;

    public BarrageMsg(String cmd) {
        super(cmd);
    }

    @Override
    public String toJson(boolean send) {
        JsonObject info = barrage == null ? new JsonObject() : GSON.toJsonTree(barrage).getAsJsonObject();
        info.addProperty("cmd", cmd);
        JsonObject root = new JsonObject();
        root.add("info", info);
        return root.toString();
    }
}
