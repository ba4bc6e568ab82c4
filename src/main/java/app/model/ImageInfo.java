package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// One growth value of a user's info ("growing"); Realm table "UserInfo_Growing"; accessors named as UserInfoProxy overrides them.
public class ImageInfo extends RealmObject {

    @SerializedName("name")
    public String name;

    @SerializedName("label")
    public String label;

    @SerializedName("src")
    public String src;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    @SerializedName("value")
    public int value;

    @SerializedName("level")
    public int level;

    public ImageInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ImageInfo(String label) {
        this();
        setName(label);
    }

    // "name" column
    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    // "label" column
    public String getName() {
        return label;
    }

    public void setName(String label) {
        this.label = label;
    }

    // "src" column
    public String realmGet$src() {
        return src;
    }

    public void realmSet$src(String src) {
        this.src = src;
    }

    // "width" column
    public int getLevel() {
        return width;
    }

    public void setRank(int width) {
        this.width = width;
    }

    // "height" column
    public int getValue() {
        return height;
    }

    public void setValue(int height) {
        this.height = height;
    }

    // "value" column
    public int realmGet$value() {
        return value;
    }

    public void setLevel(int value) {
        this.value = value;
    }

    // "level" column
    public int realmGet$level() {
        return level;
    }

    public void realmSet$level(int level) {
        this.level = level;
    }
}
