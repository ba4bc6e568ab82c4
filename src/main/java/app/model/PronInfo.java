package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** The "pron" entry of the live config; Realm table "InitConfigPronInfo". */
public class PronInfo extends RealmObject {

    public PronInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
