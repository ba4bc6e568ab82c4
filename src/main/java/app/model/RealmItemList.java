/*
 * Realm and Gson wrapper for a list of StatusRecord rows.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.cache.Cascadable;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmItemList extends RealmObject implements Cascadable {

    @SerializedName("list")
    public RealmList<StatusRecord> list;

    @Override
    public void cascadeDelete() {
        // Only the list entries are deleted; the wrapper object itself stays in the Realm.
        RealmList in = list;
        if (in != null)
            in.deleteAllFromRealm();
    }
}
