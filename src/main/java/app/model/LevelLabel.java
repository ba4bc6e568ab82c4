/*
 * Holds a name, icon, value and level from JSON, all kept as strings, unlike the integer level and
 * value in LevelInfo and BadgeInfo. Gson turns a numeric JSON value for these keys into its text.
 * The eight realmGet$/realmSet$ methods are direct reads and writes of the matching fields,
 * exposed through FriendTuhaoInterface.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.FriendTuhaoInterface;
import io.realm.RealmObject;

public class LevelLabel extends RealmObject implements FriendTuhaoInterface{
    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("value")
    public String value;

    @SerializedName("level")
    public String level;

    @Override
    public String realmGet$icon() {
        return this.icon;
    }

    @Override
    public String realmGet$level() {
        return this.level;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$icon(String value) {
        this.icon = value;
    }

    @Override
    public void realmSet$level(String value) {
        this.level = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
