package cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom attachment of a type the app does not know: its type and its data as JSON text.
 */
public class DefaultCustomAttachment implements MsgAttachment {

    private final int type;
    private final String content;

    public DefaultCustomAttachment(int type, JsonObject data) {
        this.type = type;
        this.content = data == null ? null : data.toString();
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, content == null ? null : JsonParser.parseString(content).getAsJsonObject());
    }
}
