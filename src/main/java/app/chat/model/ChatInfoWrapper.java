/*
 * Wraps a single ChatBubbleInfo under the JSON key info, so Gson can parse the nested bubble
 * object and Realm can store it. The info accessors read and write the same public field.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.model2.ChatInfoWrapperRealmInterface;

public class ChatInfoWrapper extends RealmObject implements ChatInfoWrapperRealmInterface {

    @SerializedName("info")
    public ChatBubbleInfo info;

    public ChatInfoWrapper() {
        // Realm代理对象需要注入对象上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$info(ChatBubbleInfo info) {
        this.info = info;
    }

    @Override
    public ChatBubbleInfo realmGet$info() {
        return info;
    }
}
