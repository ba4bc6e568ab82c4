package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** The secondary live mode of the live config (JSON "LiveSecondaryMode"); Realm table "InitConfigLiveMode". */
public class VideoInfo extends RealmObject {

    public VideoInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
