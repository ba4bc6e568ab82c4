/*
 * Conversation entry that Gson fills from a JSON list item and that Realm can persist: display
 * name, subtitle, avatar, target, room id, dot marker and unread count. Each realmGet$/realmSet$
 * pair reads or writes the matching public field directly, so on an unmanaged object the field and
 * the accessor always agree. A Realm proxy subclass may override these non-final accessors.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.ConversationRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ConversationRealm extends RealmObject implements ConversationRealmInterface {
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("dot")
    public String dot;
    /**
     * Mapped from the JSON key roomid.
     */
    @SerializedName("roomid")
    public String roomId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("name")
    public String name;
    @SerializedName("target")
    public String target;
    /**
     * A reply without an unread key leaves the count at 0.
     */
    @SerializedName("unread")
    public int unread;

    /**
     * Realm needs a public no-argument constructor; for a generated proxy instance, the object
     * context is injected before any field is accessed.
     */
    public ConversationRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }


    @Override
    public void realmSet$roomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public int realmGet$unread() {
        return unread;
    }

    @Override
    public void realmSet$dot(String dot) {
        this.dot = dot;
    }

    @Override
    public void realmSet$unread(int unread) {
        this.unread = unread;
    }

    @Override
    public String realmGet$dot() {
        return dot;
    }

    @Override
    public String realmGet$roomId() {
        return roomId;
    }
}
