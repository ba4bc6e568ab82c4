/*
 * Holds one in-room broadcast bubble, parsed by Gson from the JSON keys in the annotations and
 * stored through Realm. Gson writes the public fields directly, and the realmGet$/realmSet$ pairs
 * from ChatBubbleInfoRealmInterface read and write those same fields, so both paths share one
 * value. The sender is kept as a nested UserBrief, and ChatInfoWrapper holds an instance under its
 * info key.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

import app.model.UserBrief;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.model2.ChatBubbleInfoRealmInterface;

/**
 * 房间内广播信息
 */
public class ChatBubbleInfo extends RealmObject implements ChatBubbleInfoRealmInterface {

    @SerializedName("content")
    public String content;

    @SerializedName("content_color")
    public String contentColor;

    @SerializedName("bubble_color")
    public String bubbleColor;

    /**
     * A missing residue_time key leaves this int at 0.
     */
    @SerializedName("residue_time")
    public int residueTime;

    @SerializedName("senduserinfo")
    public UserBrief sendUserInfo;

    /**
     * Only a Realm proxy subclass passes the instanceof test, so a plain new ChatBubbleInfo()
     * skips the context injection.
     */
    public ChatBubbleInfo() {
        // Realm代理对象需要注入对象上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$bubbleColor(String bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    @Override
    public UserBrief realmGet$sendUserInfo() {
        return sendUserInfo;
    }

    @Override
    public void realmSet$residueTime(int residueTime) {
        this.residueTime = residueTime;
    }

    @Override
    public int realmGet$residueTime() {
        return residueTime;
    }

    @Override
    public void realmSet$contentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    @Override
    public String realmGet$contentColor() {
        return contentColor;
    }


    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$sendUserInfo(UserBrief sendUserInfo) {
        this.sendUserInfo = sendUserInfo;
    }

    @Override
    public String realmGet$bubbleColor() {
        return bubbleColor;
    }
}
