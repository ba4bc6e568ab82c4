/*
 * Pairs a name with a string value, both read from JSON keys of the same names and kept as a Realm
 * object. The four realmGet$/realmSet$ methods read and write those two fields directly for
 * LabelInfoProxyInterface.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.LabelInfoProxyInterface;
import io.realm.RealmObject;

public class KeyValue extends RealmObject implements LabelInfoProxyInterface {
    @SerializedName("value")
    public String value;

    @SerializedName("name")
    public String name;

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$value() {
        return this.value;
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
