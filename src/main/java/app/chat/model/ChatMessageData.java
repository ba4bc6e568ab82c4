/*
 * Carries the data part of an IM command (ImCommand.datas): the message type, the sender's
 * nickname color and a dice value, parsed by Gson and persisted through Realm. Each
 * realmGet$/realmSet$ pair is a plain read or write of the matching public field.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.model2.ChatMessageDataRealmInterface;

public class ChatMessageData extends RealmObject implements ChatMessageDataRealmInterface {
    @SerializedName("msg_type")
    public String msgType;

    @SerializedName("nickname_color")
    public String nicknameColor;

    @SerializedName("dicePoint")
    public int dicePoint;//摇骰子的点数

    public ChatMessageData() {
        // Realm代理对象需要注入对象上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$dicePoint(int dicePoint) {
        this.dicePoint = dicePoint;
    }

    @Override
    public int realmGet$dicePoint() {
        return dicePoint;
    }

    @Override
    public String realmGet$msgType() {
        return msgType;
    }

    /**
     * The accessor name keeps the underscore spelling, but it reads the camel-case nicknameColor
     * field that Gson fills from nickname_color.
     */
    @Override
    public String realmGet$nickname_color() {
        return nicknameColor;
    }

    @Override
    public void realmSet$nickname_color(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }

    @Override
    public void realmSet$msgType(String msgType) {
        this.msgType = msgType;
    }
}
