package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// The guard state of a user's info ("guardstat"); Realm table "UserInfo_Guardstat". No file reads its fields.
public class GuardInfo extends RealmObject {

    public GuardInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
