/*
 * Holds one badge entry (integer level, name, icon string and integer value) from JSON keys of the
 * same names, stored in Realm behind BadgeRealmInterface. Each realmGet$/realmSet$ method is a
 * direct read or write of the field named after the $.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.BadgeRealmInterface;
import io.realm.RealmObject;

public class BadgeInfo extends RealmObject implements BadgeRealmInterface{
    @SerializedName("level")
    public int level;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("value")
    public int value;

    /**
     * The interface writes value through setValue, since this class has no realmSet$value. The
     * getter realmGet$value reads the same field.
     */
    @Override
    public void setValue(int value) {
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
    public void realmSet$icon(String value) {
        this.icon = value;
    }

    @Override
    public void realmSet$level(int value) {
        this.level = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }
}
