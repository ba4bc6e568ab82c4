/*
 * Holds a user's charm rating (level, value, icon and name) as a Realm object filled from JSON by
 * Gson. UserInfo2 links one through its charm field and deletes it in its own cascadeDelete.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.CharmRealmInterface;

public class Charm extends io.realm.RealmObject implements CharmRealmInterface {

    /**
     * level and value are ints, so a key missing from the JSON leaves them at 0 rather than null.
     */
    @SerializedName("level")
    public int level;
    @SerializedName("value")
    public int value;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;

    public Charm() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public String realmGet$icon() {
        return this.icon;
    }

    @Override
    public int realmGet$level() {
        return this.level;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public int realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
