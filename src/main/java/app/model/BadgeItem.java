/*
 * Badge stored in Realm with image, name and desc strings, which Gson fills from JSON keys of the
 * same names; it is the element type of RankHeaderRealm's medallist.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.model2.BadgeItemRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class BadgeItem extends RealmObject implements BadgeItemRealmInterface {
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String desc;

    /**
     * Realm needs a public no-argument constructor; when the instance is a generated proxy, its
     * object context is injected before any field is used.
     */
    public BadgeItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On an unmanaged instance these accessors read and write the public fields directly.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }
}
