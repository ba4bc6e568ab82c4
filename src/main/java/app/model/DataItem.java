package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// An element of the data list of app.model2.DataListHolder. No file reads its fields.
public class DataItem extends RealmObject {

    public DataItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
