package cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * The NIM demo's attachment parser, for what CustomMsgParser does not know: {"type":int,"data":{...}}.
 * Type 3 is a sticker; any other type, or JSON without a type, becomes a DefaultCustomAttachment
 * (type 0 holding the whole JSON). What is not a JSON object gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    public static final int TYPE_STICKER = 3;

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            JsonElement type = object.get(KEY_TYPE);
            JsonElement data = object.get(KEY_DATA);
            if (type == null || !type.isJsonPrimitive() || !type.getAsJsonPrimitive().isNumber()) {
                return new DefaultCustomAttachment(0, object);
            }
            JsonObject body = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
            if (type.getAsInt() == TYPE_STICKER) {
                StickerAttachment sticker = new StickerAttachment();
                sticker.parseData(body);
                return sticker;
            }
            return new DefaultCustomAttachment(type.getAsInt(), body);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String packData(int type, JsonObject data) {
        JsonObject object = new JsonObject();
        object.addProperty(KEY_TYPE, type);
        if (data != null) {
            object.add(KEY_DATA, data);
        }
        return object.toString();
    }
}
