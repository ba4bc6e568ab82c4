package cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A sticker: its catalog and its chartlet (the sticker's name in the catalog).
 */
public class StickerAttachment implements MsgAttachment {

    private static final String KEY_CATALOG = "catalog";
    private static final String KEY_CHARTLET = "chartlet";

    private String catalog;
    private String chartlet;

    void parseData(JsonObject data) {
        catalog = string(data.get(KEY_CATALOG));
        chartlet = string(data.get(KEY_CHARTLET));
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }

    @Override
    public String toJson(boolean send) {
        JsonObject data = new JsonObject();
        data.addProperty(KEY_CATALOG, catalog);
        data.addProperty(KEY_CHARTLET, chartlet);
        return CustomAttachParser.packData(CustomAttachParser.TYPE_STICKER, data);
    }
}
