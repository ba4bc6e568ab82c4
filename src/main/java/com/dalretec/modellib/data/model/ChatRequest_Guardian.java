package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** The guardian entry of a ChatRequest (Realm model, proxy com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy). */
public class ChatRequest_Guardian extends RealmObject {

    public ChatRequest_Guardian() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
