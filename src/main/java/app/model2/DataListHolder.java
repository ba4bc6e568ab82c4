/*
 * Exposes a Realm list of DataItem objects for reading and replacing it.
 */
package app.model2;

import app.model.DataItem;
import io.realm.RealmList;

public interface DataListHolder {
    RealmList<DataItem> realmGet$data();
    void setData(RealmList<DataItem> data);
}
