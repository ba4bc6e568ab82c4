package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// One photo of a user's album (RealmItemList.list); Realm table "Plist".
public class StatusRecord extends RealmObject {

    @SerializedName("src")
    public String src;

    public StatusRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$src() {
        return src;
    }
}
