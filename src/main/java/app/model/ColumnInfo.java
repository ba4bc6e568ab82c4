package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** A tab column of the sys-init config (hometab, blogtab, livetab, liveshowtab); Realm table "InitConfigTab". */
public class ColumnInfo extends RealmObject {

    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;

    public ColumnInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$title() {
        return this.title;
    }
}
